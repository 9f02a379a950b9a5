// Stand-in: the server's item bridge; each way copies.
package org.bukkit.craftbukkit.v1_8_R3.inventory;

import org.bukkit.inventory.ItemStack;

public class CraftItemStack {
	public static net.minecraft.server.v1_8_R3.ItemStack asNMSCopy(ItemStack item) {
		return new net.minecraft.server.v1_8_R3.ItemStack(item.clone());
	}
	public static ItemStack asBukkitCopy(net.minecraft.server.v1_8_R3.ItemStack item) {
		return item.item.clone();
	}
}
