// Bukkit stand-in.
package org.bukkit.inventory.meta;

import org.bukkit.Color;

public class LeatherArmorMeta extends ItemMeta {
	Color color = new Color(0xA06540);

	public Color getColor() { return color; }
	public void setColor(Color color) { this.color = color; }
}
