/*
 * Builds a paged chest menu of the warps a player has permission for, then either opens it or
 * sends the no-warps message. Warp items fill the first fpp slots, and a bottom row of nine filler
 * panes follows, with arrow panes at its ends when earlier or later pages exist. Warps in the
 * player's favorites get their item's NBT edited through reflection on server classes whose
 * package is named by main.version.
 */
package obmevex.FunnyWarps.Warps;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import obmevex.FunnyWarps.Main;

public class WarpsInv {
	Main main;
	public WarpsInv(Main main) {
		this.main = main;
	}
	@SuppressWarnings("deprecation")
	public Inventory getInventory(Player pl, int page) {
		// Filtering works on a copy of the warp names so the manager's map is untouched; the loop
		// walks a second copy because it removes from warps while iterating.
		List<String> warps = new ArrayList<>(main.warpsmanager.warps.keySet());
		for (String warp : new ArrayList<>(warps))
			if (!pl.hasPermission("FunnyWarps.Warp." + warp))
				warps.remove(warp);
		// Returning null tells openInv to send the no-warps message instead of opening a menu.
		if (warps.size() == 0)
			return null;
		List<String> favorites = main.playerdata.getFavorites(pl);
		int fpp = main.warpsmanager.fpp;
		// Rounds the page count up: 10 warps with fpp 9 give 1.11 + 0.99 = 2.10, so 2 pages, while
		// 9 warps give 1.99, so 1 page.
		int max = (int) ((double) warps.size() / fpp + 0.99);
		Inventory inv = Bukkit.createInventory(null, fpp + 9, "Warps " + page + "/" + max);
		ItemStack bp = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 15);
		ItemMeta bpm = bp.getItemMeta();
		bpm.setDisplayName(" ");
		bp.setItemMeta(bpm);
		for (int i = 0; i < fpp + 9; i++) {
			if (i < fpp) {
				// Page p starts at warp index (p-1)*fpp; with fpp 9, slot 0 of page 2 holds warp
				// 9, and slots past the end of the list stay empty.
				if (i + (page - 1) * fpp < warps.size()) {
					String warp = warps.get(i + (page - 1) * fpp);
					ItemStack it = main.warpsmanager.warps.get(warp).item.clone();
					ItemMeta im = it.getItemMeta();
					// Favorites get an empty ench list in their NBT tag and have enchantments
					// hidden, which marks them without listing any enchantment; if reflection
					// fails, the clone is used unchanged.
					if (favorites.contains(warp)) {
						try {
							Object nmsStack = Class.forName("org.bukkit.craftbukkit." + main.version + ".inventory.CraftItemStack").getMethod("asNMSCopy", ItemStack.class).invoke(null, it);
							Object compound = (boolean) nmsStack.getClass().getMethod("hasTag").invoke(nmsStack) ?  nmsStack.getClass().getMethod("getTag").invoke(nmsStack) : Class.forName("net.minecraft.server." + main.version + ".NBTTagCompound").newInstance();
							Method set = compound.getClass().getMethod("set", String.class, Class.forName("net.minecraft.server." + main.version + ".NBTBase"));
							Object list = Class.forName("net.minecraft.server." + main.version + ".NBTTagList").newInstance();
							list.getClass().getMethod("add", Class.forName("net.minecraft.server." + main.version + ".NBTBase")).invoke(list, Class.forName("net.minecraft.server." + main.version + ".NBTTagCompound").newInstance());
							set.invoke(compound, "ench", list);
							nmsStack.getClass().getMethod("setTag", Class.forName("net.minecraft.server." + main.version + ".NBTTagCompound")).invoke(nmsStack, compound);
							it = (ItemStack) Class.forName("org.bukkit.craftbukkit." + main.version + ".inventory.CraftItemStack").getMethod("asBukkitCopy", Class.forName("net.minecraft.server." + main.version + ".ItemStack")).invoke(null, nmsStack);
						} catch (Exception e) {
							e.printStackTrace();
						}
						im = it.getItemMeta();
						im.addItemFlags(ItemFlag.HIDE_ENCHANTS);
					}
					// Every warp item gets a blank line and a hint about right-clicking, appended
					// after any lore it already has.
					List<String> lore = im.hasLore() ? im.getLore() : new ArrayList<>();
					lore.add(" ");
					lore.add("§fRight click to add/remove from favorites");
					im.setLore(lore);
					it.setItemMeta(im);
					inv.setItem(i, it);
				}
			} else
				inv.setItem(i, bp);
		}
		// Arrow panes replace the filler at the bottom row's first and last slots, fpp and fpp +
		// 8.
		if (page > 1) {
			ItemStack lp = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 5);
			ItemMeta lm = lp.getItemMeta();
			lm.setDisplayName("§a§l<< LEFT");
			lp.setItemMeta(lm);
			inv.setItem(fpp, lp);
		}
		if (page < max) {
			ItemStack rp = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 5);
			ItemMeta rm = rp.getItemMeta();
			rm.setDisplayName("§a§lRIGHT >>");
			rp.setItemMeta(rm);
			inv.setItem(fpp + 8, rp);
		}
		return inv;
	}
	public void openInv(Player pl, int page) {
		Inventory inv = main.warpsinv.getInventory(pl, page);
		if (inv != null)
			pl.openInventory(inv);
		else
			pl.sendMessage(main.messages.applyPrefix(main.messages.nowarps));
	}
}
