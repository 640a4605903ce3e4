// Bukkit stand-in: the server; loads the plugin that plugin.yml names and runs players' actions.
package org.bukkit;

import java.io.File;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.inventory.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	final Map<String, Player> online = new HashMap<>();
	final PluginManager pluginManager = new PluginManager();
	final Map<?, ?> commands;
	final JavaPlugin plugin;

	public Server(File plugins) throws ReflectiveOperationException {
		Bukkit.server = this;
		Map<?, ?> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		commands = (Map<?, ?>) yml.get("commands");
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
		plugin.init(this, new File(plugins, (String) yml.get("name")));
		plugin.onEnable();
	}

	public static void main(String[] args) throws ReflectiveOperationException {
		Server server = new Server(new File("plugins"));
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) server.run(in.nextLine());
		server.shutdown();
	}

	// NAME join [PERMISSION...], NAME bed X Y Z, NAME wear or NAME COMMAND [ARGS...]
	public void run(String line) {
		Scanner words = new Scanner(line);
		String name = words.next(), action = words.next();
		Player player = online.get(name);
		switch (action) {
			case "join" -> online.put(name, new Player(name, words.tokens().toList()));
			case "bed" -> ((OfflinePlayer) player).bed = new Location(words.nextDouble(), words.nextDouble(), words.nextDouble());
			case "wear" -> {
				ItemStack[] slots = player.getInventory().getStorageContents();
				player.getInventory().setBoots(slots[0]);
				slots[0] = null;
			}
			// Unknown commands are ignored, and a false result sends no usage text, unlike Bukkit.
			default -> { if (commands.containsKey(action)) plugin.onCommand(player, new Command(action), action, words.tokens().toArray(String[]::new)); }
		}
	}

	public void shutdown() { plugin.onDisable(); }
	public PluginManager getPluginManager() { return pluginManager; }
	/**
	 * Prints the recipe; Bukkit's addRecipe registers it and returns whether it was added.
	 */
	public void addRecipe(ShapedRecipe recipe) { System.out.println("recipe: " + recipe); }
	public Player getPlayer(String name) { return online.get(name); }
	public OfflinePlayer getOfflinePlayer(String name) { return online.containsKey(name) ? online.get(name) : new OfflinePlayer(name); }
}
