// Bukkit stand-in.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player extends OfflinePlayer implements CommandSender {
	final List<String> permissions;
	final PlayerInventory inventory = new PlayerInventory();

	public Player(String name, List<String> permissions) { super(name); this.permissions = permissions; }
	public boolean hasPermission(String permission) { return permissions.contains(permission); }
	public PlayerInventory getInventory() { return inventory; }
	public void sendMessage(String message) { System.out.println(getName() + ": " + message); }
	/**
	 * Only prints; Bukkit's teleport moves the player and returns a boolean.
	 */
	public void teleport(Location to) { System.out.println(getName() + " is at " + to); }
}
