// Bukkit stand-in.
package org.bukkit.configuration;

import java.util.*;

public class ConfigurationSection {
	final Map<String, Object> map;

	public ConfigurationSection(Map<String, Object> map) { this.map = map; }
	public Set<String> getKeys(boolean deep) { return map.keySet(); }
	public String getString(String path) { return (String) map.get(path); }
	/**
	 * A missing path gives null here, an empty list in Bukkit.
	 */
	public List<String> getStringList(String path) { return (List<String>) map.get(path); }
	public boolean getBoolean(String path) { return Boolean.TRUE.equals(map.get(path)); }
	public ConfigurationSection getConfigurationSection(String path) {
		return map.get(path) instanceof Map m ? new ConfigurationSection(m) : null;
	}
}
