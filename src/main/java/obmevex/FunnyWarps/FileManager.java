/*
 * Prepares the data folder: the default config.yml is saved before it is loaded, so a first run
 * reads the defaults; the playerdata folder is created and warps.yml is loaded alongside.
 */
package obmevex.FunnyWarps;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;

/** The plug-in's files: config.yml, warps.yml and the playerdata folder. */
public class FileManager {
	public File playerFolder, warpPath;
	public YamlConfiguration configFile, warpFile;
	public FileManager(Main main) {
		main.saveDefaultConfig();
		(playerFolder = new File(main.getDataFolder(), "playerdata")).mkdirs();
		configFile = YamlConfiguration.loadConfiguration(new File(main.getDataFolder(), "config.yml"));
		warpFile = YamlConfiguration.loadConfiguration(warpPath = new File(main.getDataFolder(), "warps.yml"));
	}
}
