// Stand-in.
package org.bukkit.inventory;

public class Inventory {
	public String title;
	public ItemStack[] items;
	public Inventory(int size, String title) {
		items = new ItemStack[size];
		this.title = title;
	}
	public String getTitle() { return title; }
	public void setItem(int slot, ItemStack item) { items[slot] = item; }
	/**
	 * Lists the filled slots as slot=item, a format of this stub and not Bukkit's.
	 */
	public String toString() {
		String s = title + ":";
		for (int i = 0; i < items.length; i++)
			if (items[i] != null)
				s += " " + i + "=" + items[i];
		return s;
	}
}
