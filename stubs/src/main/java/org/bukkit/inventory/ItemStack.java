// Stand-in: a Bukkit item; * marks a glint.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

import net.minecraft.server.v1_8_R3.NBTTagCompound;

public class ItemStack {
	public Material type;
	public short durability;
	public ItemMeta itemMeta = new ItemMeta();
	public NBTTagCompound tag;
	public ItemStack() {}
	/**
	 * Ignores amount, unlike Bukkit, so every stack here counts one.
	 */
	public ItemStack(Material type, int amount, short durability) {
		this.type = type;
		this.durability = durability;
	}
	public short getDurability() { return durability; }
	public ItemMeta getItemMeta() { return itemMeta.clone(); }
	public boolean setItemMeta(ItemMeta meta) { return (this.itemMeta = meta.clone()) != null; }
	public ItemStack clone() {
		ItemStack i = new ItemStack(type, 1, durability);
		i.itemMeta = itemMeta.clone();
		if (tag != null)
			(i.tag = new NBTTagCompound()).map.putAll(tag.map);
		return i;
	}
	/**
	 * Shows the type, the quoted display name and a * for an ench tag; Bukkit's text differs.
	 */
	public String toString() {
		return type + (itemMeta.displayName == null ? "" : "'" + itemMeta.displayName + "'") + (tag != null && tag.map.containsKey("ench") ? "*" : "");
	}
}
