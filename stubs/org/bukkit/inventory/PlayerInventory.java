// Bukkit stand-in: 36 storage slots, null where empty, and the boots worn.
package org.bukkit.inventory;

import java.util.Arrays;

public class PlayerInventory {
	final ItemStack[] slots = new ItemStack[36];
	ItemStack boots;

	/**
	 * The live array; Bukkit returns a copy.
	 */
	public ItemStack[] getStorageContents() { return slots; }
	public ItemStack getBoots() { return boots; }
	public void setBoots(ItemStack boots) { this.boots = boots; }
	public void addItem(ItemStack... items) {
		for (ItemStack item : items) slots[Arrays.asList(slots).indexOf(null)] = item;
	}
}
