/*
 * Reads four texts from config.yml once, so main.filemanager must be built first; applyPrefix puts
 * the configured prefix in front of a text.
 */
package obmevex.FunnyWarps;

import org.bukkit.configuration.file.YamlConfiguration;

/** The texts sent to players, read from config.yml. */
public class Messages {
	public String prefix, nowarps, unknownwarp, cooldown;
	public Messages(Main main) {
		YamlConfiguration c = main.filemanager.configFile;
		prefix = c.getString("Prefix");
		nowarps = c.getString("No-warps");
		unknownwarp = c.getString("Unknown-warp");
		cooldown = c.getString("Cooldown");
	}
	public String applyPrefix(String s) {
		return prefix + s;
	}
}
