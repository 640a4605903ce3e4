// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Server;
import org.bukkit.command.*;
import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	Server server;
	Path config;
	ConfigurationSection loaded;

	public final void init(Server server, File dataFolder) { this.server = server; config = dataFolder.toPath().resolve("config.yml"); }
	public Server getServer() { return server; }
	public void saveDefaultConfig() {
		if (Files.notExists(config)) try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
			Files.createDirectories(config.getParent());
			Files.copy(in, config);
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}
	public ConfigurationSection getConfig() {
		// A missing file throws here; Bukkit returns an empty config and uses the jar's config.yml
		// as defaults.
		if (loaded == null) try (Reader in = Files.newBufferedReader(config)) {
			loaded = new ConfigurationSection(new Yaml().load(in));
		} catch (IOException e) { throw new UncheckedIOException(e); }
		return loaded;
	}
	public void onEnable() {}
	public void onDisable() {}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
}
