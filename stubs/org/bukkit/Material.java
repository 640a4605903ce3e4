// Bukkit stand-in.
package org.bukkit;

public enum Material {
	LEATHER_BOOTS, REDSTONE;

	public static Material matchMaterial(String name) {
		// Bukkit also strips a minecraft: prefix and swaps spaces for underscores.
		try { return valueOf(name.toUpperCase()); } catch (IllegalArgumentException e) { return null; }
	}
}
