// Stand-in.
package org.bukkit;

import java.util.Collection;

import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class Bukkit {
	public static CraftServer server;
	public static CraftServer getServer() { return server; }
	public static CraftServer getPluginManager() { return server; }
	public static Collection<Player> getOnlinePlayers() { return server.players.values(); }
	/**
	 * Makes a world for any name; Bukkit returns null for a world that is not loaded.
	 */
	public static World getWorld(String name) { return new World(name); }
	public static Inventory createInventory(Object owner, int size, String title) { return new Inventory(size, title); }
}
