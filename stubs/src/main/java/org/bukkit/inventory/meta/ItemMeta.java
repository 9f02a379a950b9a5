// Stand-in: Bukkit's item meta; with no tooltip, flags are dropped.
package org.bukkit.inventory.meta;

import java.util.*;

import org.bukkit.inventory.ItemFlag;

public class ItemMeta {
	public String displayName;
	public List<String> lore;
	public void setDisplayName(String name) { displayName = name; }
	public boolean hasLore() { return lore != null; }
	public List<String> getLore() { return new ArrayList<>(lore); }
	public void setLore(List<String> lore) { this.lore = lore; }
	/**
	 * Drops the flags, which Bukkit stores.
	 */
	public void addItemFlags(ItemFlag... flags) {}
	public ItemMeta clone() {
		ItemMeta m = new ItemMeta();
		m.displayName = displayName;
		m.lore = lore;
		return m;
	}
}
