// Stand-in: a click in a window; no item moves, so none is cancelled.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.*;

public class InventoryClickEvent {
	public Player who;
	public int slot;
	public boolean right;
	public InventoryClickEvent(Player who, int slot, boolean right) {
		this.who = who;
		this.slot = slot;
		this.right = right;
	}
	public Inventory getInventory() { return who.open; }
	public Player getWhoClicked() { return who; }
	public int getRawSlot() { return slot; }
	public ItemStack getCurrentItem() { return who.open.items[slot]; }
	public boolean isLeftClick() { return !right; }
	public boolean isRightClick() { return right; }
	/**
	 * Does nothing, unlike Bukkit, where cancelling stops the item from moving.
	 */
	public void setCancelled(boolean cancelled) {}
}
