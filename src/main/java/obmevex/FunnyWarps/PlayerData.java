/*
 * Keeps each online player's favorite warp names in memory, keyed by player name, and stores them
 * in a per-player YAML file named by UUID under the player folder. load and unload run loadPlayer
 * or unloadPlayer for every online player. loadPlayer has to run for a player before addFavorites,
 * getFavorites or remFavorites, because those read the cached list directly.
 */
package obmevex.FunnyWarps;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class PlayerData {
	Main main;
	/**
	 * Maps player name to favorite warp list; an entry exists only between loadPlayer and
	 * unloadPlayer.
	 */
	HashMap<String, List<String>> favorites;
	public PlayerData(Main main) {
		this.main = main;
		favorites = new HashMap<>();
	}
	public void load() {
		for (Player pl : Bukkit.getOnlinePlayers())
			loadPlayer(pl);
	}
	public void unload() {
		for (Player pl : Bukkit.getOnlinePlayers())
			unloadPlayer(pl);
	}
	public void loadPlayer(Player pl) {
		File f = new File(main.filemanager.playerFolder.getPath() + "/" + pl.getUniqueId() + ".yml");
		try {
			if (!f.exists())
				f.createNewFile();
			YamlConfiguration yml = YamlConfiguration.loadConfiguration(f);
			// A new or empty file gets an empty Favorites list, so the key is present when the
			// file is saved and read back.
			if (!yml.contains("Favorites"))
				yml.set("Favorites", new ArrayList<>());
			yml.save(f);
			favorites.put(pl.getName(), yml.getStringList("Favorites"));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public void addFavorites(Player pl, String warp) {
		favorites.get(pl.getName()).add(warp);
	}
	public List<String> getFavorites(Player pl) {
		return favorites.get(pl.getName());
	}
	public void remFavorites(Player pl, String warp) {
		favorites.get(pl.getName()).remove(warp);
	}
	public void unloadPlayer(Player pl) {
		File f = new File(main.filemanager.playerFolder.getPath() + "/" + pl.getUniqueId() + ".yml");
		try {
			if (!f.exists())
				f.createNewFile();
			YamlConfiguration yml = YamlConfiguration.loadConfiguration(f);
			// The cached list is written back before the entry is dropped; if an exception occurs
			// first, the removal is skipped and the entry stays cached.
			yml.set("Favorites", favorites.get(pl.getName()));
			yml.save(f);
			favorites.remove(pl.getName());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
