// Bukkit stand-in.
package org.bukkit;

public enum ChatColor {
	DARK_RED('4'), YELLOW('e');

	final char code;

	ChatColor(char code) { this.code = code; }
	public String toString() { return "\u00a7" + code; }
}
