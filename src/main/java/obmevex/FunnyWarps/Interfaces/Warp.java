package obmevex.FunnyWarps.Interfaces;

import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;

/** A warp: its menu item, where it leads and its price. */
public class Warp {
	public ItemStack item;
	public Location loc;
	/**
	 * Set from /setwarp's second argument; 0 when it is left out.
	 */
	public double price;
	public Warp(ItemStack item, Location loc, double price) {
		this.item = item;
		this.loc = loc;
		this.price = price;
	}
}
