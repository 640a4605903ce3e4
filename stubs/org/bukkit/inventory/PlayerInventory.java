// Bukkit stand-in: 36 storage slots, null where empty, then the armor and off-hand slots, of which only boots are kept.
package org.bukkit.inventory;

import java.util.Arrays;

public class PlayerInventory {
	final ItemStack[] slots = new ItemStack[36];
	ItemStack boots;

	public ItemStack[] getStorageContents() { return slots; }
	public ItemStack[] getContents() {
		ItemStack[] all = Arrays.copyOf(slots, 41);
		all[36] = boots;
		return all;
	}
	public ItemStack getBoots() { return boots; }
	public void setBoots(ItemStack boots) { this.boots = boots; }
	public void addItem(ItemStack... items) {
		for (ItemStack item : items) {
			int slot = Arrays.asList(slots).indexOf(null);
			if (slot >= 0) slots[slot] = item; // what finds no room is left out
		}
	}
}
