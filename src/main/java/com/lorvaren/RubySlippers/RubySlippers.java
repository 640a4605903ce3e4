package com.lorvaren.RubySlippers;

import java.util.List;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class RubySlippers extends JavaPlugin {

	/**
	 * Messages go to the shared server logger, so the plugin tag is written into the text itself.
	 */
	Logger log = Logger.getLogger("Minecraft");

	@Override
	public void onEnable() {

		PluginManager pm = this.getServer().getPluginManager();
		pm.registerEvents(new RubySlippersEventListener(this), this);
		//Create and Setup the default config if necessary
		saveDefaultConfig();
		// Loads the config written by saveDefaultConfig so the recipe reads user values or the
		// defaults.
		getConfig();
		//Create Ruby Slippers
		ItemStack boots = new ItemStack(Material.LEATHER_BOOTS);
		LeatherArmorMeta meta = (LeatherArmorMeta) boots.getItemMeta();
		meta.setColor(Color.RED);
		meta.setDisplayName(ChatColor.DARK_RED + "RubySlippers");
		boots.setItemMeta(meta);
		//load config values into recipe changing string values to Material
		ShapedRecipe rubySlippers = new ShapedRecipe(new ItemStack(boots));
		// Each string in Recipe is one crafting row; every character used in it except spaces
		// needs an entry under Ingredients.
		List<String> rows = getConfig().getStringList("Recipe");
		rubySlippers.shape(rows.toArray(new String[0]));
		// If the Ingredients section is absent this is null and the loop below throws.
		ConfigurationSection cs = getConfig().getConfigurationSection("Ingredients");
		// Only the first character of each Ingredients key is used, so keys longer than one
		// character map by their first letter.
		for (String k : cs.getKeys(false)) {
			// A material name the server does not recognize yields null here and breaks recipe
			// setup at enable.
			Material mat = Material.matchMaterial(cs.getString(k));
			rubySlippers.setIngredient(k.charAt(0), mat);
		}
		//add the recipe to the server recipe list
		this.getServer().addRecipe(rubySlippers);
	}

	@Override
	public void onDisable() {
		log.info("[RubySlippers] has been disabled.");
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd,
			String commandLabel, String[] args) {
		//Needs to be a player to use these commands
		if (!(sender instanceof Player))
			return true;
		//get the player sending the command
		Player player = (Player) sender;
		//check to see if the /rshome command was issued
		if (cmd.getName().equalsIgnoreCase("rshome")) {
			//check permissions of player
			if (player.hasPermission("rubyslippers.use")) {
				//get player inventory and the boots they are wearing
				PlayerInventory playerInventory = player.getInventory();
				ItemStack boots = playerInventory.getBoots();
				//only worn leather boots can be Ruby Slippers
				if ((boots != null) && (boots.getType().equals(Material.LEATHER_BOOTS))) {
					LeatherArmorMeta lam = (LeatherArmorMeta) boots.getItemMeta();
					Color bootsColor = lam.getColor();
						// The red color and the dark-red "RubySlippers" name must match what
						// onEnable and rsgive build; changing either one alone makes crafted or
						// given boots stop working here.
						if (bootsColor.equals(Color.RED) && boots.hasItemMeta()) {
							String displayName = boots.getItemMeta().getDisplayName();
							if (displayName != null) {
								// The stored name carries the color code prefix, so a plain
								// "RubySlippers" rename on an anvil does not pass this check.
								if (displayName.equalsIgnoreCase(ChatColor.DARK_RED + "RubySlippers")) {
									//boots are the right color, leather, & named, check the home point (bed), if no bed tell the player they need one
									Location playerHome = Bukkit.getOfflinePlayer(player.getName()).getBedSpawnLocation();
									if (playerHome != null) {
										//home point set, notify player
										sender.sendMessage(ChatColor.YELLOW + "There's no place like home.");
										//if one use, break the boots
										if (getConfig().getBoolean("OneUse")) {
											// Boots are removed before the teleport, so a one-use
											// pair is consumed even though the move happens after.
											player.getInventory().setBoots(null);
										}
										//teleport user to home point
										player.teleport(playerHome);
									} else {
										//no bed notify user of issue.
										sender.sendMessage(ChatColor.YELLOW + "You need to sleep in a bed to set your home location.");
									}
									// Returning here skips the "need to be wearing" message, which
									// every other failed check falls through to.
									return true;
								}
							}
						}

			    }
				//Not wearing Ruby Slippers, notify
				sender.sendMessage(ChatColor.YELLOW + "You need to be wearing Ruby Slippers to go home.");
			} else {
				//insufficient permissions, notify
				sender.sendMessage(ChatColor.YELLOW + "You aren't allowed to use Ruby Slippers.");
			}
			return true;
		}
		//check to see if the /rsgive command was issued
		if (cmd.getName().equalsIgnoreCase("rsgive")) {
			//check permissions of player 
			if (player.hasPermission("rubyslippers.admin")) {
				//do we have a player?
				if (args.length == 1) {
					//Check if Player is online (Offline Players don't have Bukkit.getPlayer() Objects)
					if (Bukkit.getOfflinePlayer(args[0]).isOnline()){
						//get a player object via Bukkit.getPlayer.
						Player playerTarget = Bukkit.getServer().getPlayer(args[0]);
						boolean openSlot = false;
						//Check to make sure there is room in the players bag
						for (ItemStack item : playerTarget.getInventory().getStorageContents()) {
							//if the item==null, there is an open slot
							if (item==null) {
								openSlot=true;
							}
						}
						//if there is a slot, place boots otherwise notify sender
						if (openSlot) {
							//Create a pair of Ruby Slippers
							ItemStack boots = new ItemStack(Material.LEATHER_BOOTS);
							LeatherArmorMeta meta = (LeatherArmorMeta) boots.getItemMeta();
							meta.setColor(Color.RED);
							meta.setDisplayName(ChatColor.DARK_RED + "RubySlippers");
							boots.setItemMeta(meta);
							//Give the target the Ruby Slippers and tell the sender
							playerTarget.getInventory().addItem(boots);
							player.sendMessage("Player was given a pair of Ruby Slippers.");
						} else {
							//Tell the sender the target has no room for the Ruby Slippers
							player.sendMessage("The player doesn't have any room in their Inventory");
						}
					} else {
						player.sendMessage("The player must be online to use the Give Command.");
					}
				} else {
					sender.sendMessage(ChatColor.YELLOW + "Syntax:  /rsgive {player}");
				}
			} else {
				sender.sendMessage(ChatColor.YELLOW + "You don't have permission to use the rsgive command");
			}
		}
		// Always reports the command as handled, so the server never prints the usage line.
		return true;
	}
}
