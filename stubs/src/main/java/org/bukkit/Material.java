// Stand-in.
package org.bukkit;

/**
 * Only four materials, unlike Bukkit.
 */
public enum Material {
	AIR, STONE, DIAMOND, STAINED_GLASS_PANE
}
