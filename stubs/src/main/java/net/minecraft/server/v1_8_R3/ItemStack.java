// Stand-in: the server's item, holding a Bukkit item copy and its tag.
package net.minecraft.server.v1_8_R3;

public class ItemStack {
	public org.bukkit.inventory.ItemStack item;
	public ItemStack(org.bukkit.inventory.ItemStack item) { this.item = item; }
	public boolean hasTag() { return item.tag != null; }
	public NBTTagCompound getTag() { return item.tag; }
	public void setTag(NBTTagCompound tag) { item.tag = tag; }
}
