// Bukkit stand-in.
package org.bukkit;

public class OfflinePlayer {
	final String name;
	Location bed;

	public OfflinePlayer(String name) { this.name = name; }
	public String getName() { return name; }
	public boolean isOnline() { return Bukkit.getServer().getPlayer(name) == this; }
	public Location getBedSpawnLocation() { return bed; }
}
