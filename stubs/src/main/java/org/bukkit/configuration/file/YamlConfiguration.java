// Stand-in: Bukkit's YAML configuration; paths stay flat ("x.Item").
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.bukkit.inventory.ItemStack;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {
	public Map<String, Object> map = new LinkedHashMap<>();
	public static YamlConfiguration loadConfiguration(File f) {
		YamlConfiguration c = new YamlConfiguration();
		try {
			Map<String, Object> map = new Yaml().load(new String(Files.readAllBytes(f.toPath())));
			if (map != null)
				c.map = map;
		} catch (IOException e) {
		}
		return c;
	}
	public void save(File f) throws IOException { Files.write(f.toPath(), new Yaml().dump(map).getBytes()); }
	public boolean contains(String path) { return map.containsKey(path); }
	public void set(String path, Object value) { map.put(path, value); }
	public String getString(String path) { return (String) map.get(path); }
	public int getInt(String path) { return (int) getDouble(path); }
	public double getDouble(String path) { return ((Number) map.getOrDefault(path, 0)).doubleValue(); }
	/**
	 * A missing path throws here; Bukkit returns an empty list.
	 */
	public List<String> getStringList(String path) { return new ArrayList<>((List<String>) map.get(path)); }
	public ItemStack getItemStack(String path) { return (ItemStack) map.get(path); }
	/**
	 * Ignores the path and returns this whole configuration, whereas Bukkit returns the named
	 * section or null.
	 */
	public YamlConfiguration getConfigurationSection(String path) { return this; }
	public Set<String> getKeys(boolean deep) {
		Set<String> keys = new LinkedHashSet<>();
		for (String key : map.keySet())
			keys.add(key.split("\\.")[0]);
		return keys;
	}
}
