// Stand-in: a Bukkit player; its chat is printed.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.*;

public class Player implements CommandSender {
	public String name;
	public List<String> perms = new ArrayList<>();
	public Location loc = new Location(Bukkit.getWorld("world"), 0, 0, 0);
	public ItemStack hand = new ItemStack(Material.AIR, 1, (short) 0);
	public Inventory open;
	public Player(String name) { this.name = name; }
	public String getName() { return name; }
	public UUID getUniqueId() { return UUID.nameUUIDFromBytes(name.getBytes()); }
	/**
	 * Only names given at join count; Bukkit also grants op and default permissions.
	 */
	public boolean hasPermission(String perm) { return perms.contains(perm); }
	/**
	 * Prints to standard output; Bukkit sends the text to the player's chat.
	 */
	public void sendMessage(String message) { System.out.println(name + " <- " + message); }
	public Location getLocation() { return loc; }
	public boolean teleport(Location loc) { return (this.loc = loc) != null; }
	public ItemStack getItemInHand() { return hand; }
	public void openInventory(Inventory inv) { open = inv; }
	public void closeInventory() { open = null; }
}
