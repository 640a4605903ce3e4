// Bukkit stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.*;

public class ItemStack {
	final Material type;
	ItemMeta meta;

	public ItemStack(Material type) { this.type = type; }
	public ItemStack(ItemStack stack) { this(stack.type); meta = stack.meta; }
	public Material getType() { return type; }
	public boolean hasItemMeta() { return meta != null; }
	public ItemMeta getItemMeta() {
		// Returns the stored meta itself; Bukkit returns a copy.
		return meta != null ? meta : type == Material.LEATHER_BOOTS ? new LeatherArmorMeta() : new ItemMeta();
	}
	public void setItemMeta(ItemMeta meta) { this.meta = meta; }
}
