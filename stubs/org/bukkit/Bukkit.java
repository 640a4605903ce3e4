// Bukkit stand-in.
package org.bukkit;

public class Bukkit {
	static Server server;

	public static Server getServer() { return server; }
	public static OfflinePlayer getOfflinePlayer(String name) { return server.getOfflinePlayer(name); }
}
