/*
 * Holds all warps in memory by name, loads them from the warp file and writes the whole set back
 * on unload. Each warp's item carries its name as a Warp NBT string, set through reflection on
 * server classes named by main.version, so getWarpMeta can match an item back to its warp. load
 * also reads the cooldown time and fpp, which is Inv-rows times nine.
 */
package obmevex.FunnyWarps.Warps;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.ItemStack;

import obmevex.FunnyWarps.Interfaces.Warp;
import obmevex.FunnyWarps.Main;

public class WarpsManager {
	Main main;
	HashMap<String, Warp> warps;
	public HashMap<String, Integer> cooldown;
	public int cd, fpp;
	public WarpsManager(Main main) {
		this.main = main;
		warps = new HashMap<>();
		cooldown = new HashMap<>();
	}
	public void load() {
		// Each top-level key of the warp file is a warp name, with Item, Location and Price stored
		// beneath it.
		for (String warp : main.filemanager.warpFile.getConfigurationSection("").getKeys(false)) {
			ItemStack i = main.filemanager.warpFile.getItemStack(warp + ".Item");
			// An item whose Warp tag reads as empty is tagged during load; items that already
			// carry a tag are kept as stored.
			warps.put(warp, new Warp(getWarpMeta(i).equals("") ? addWarpMeta(i, warp) : i, main.locParse(main.filemanager.warpFile.getString(warp + ".Location")), main.filemanager.warpFile.getDouble(warp + ".Price")));
		}
		cd = main.filemanager.configFile.getInt("Cooldown-time");
		fpp = main.filemanager.configFile.getInt("Inv-rows") * 9;
	}
	public void unload() {
		try {
		// A fresh configuration holds only the warps now in the map, so removed warps vanish from
		// the saved file. The map is cleared only after the save succeeds.
		YamlConfiguration yml = new YamlConfiguration();
		for (String warp : warps.keySet()) {
			Warp w = warps.get(warp);
			yml.set(warp + ".Item", w.item);
			yml.set(warp + ".Location", main.locParse(w.loc));
			yml.set(warp + ".Price", w.price);
		}
		yml.save(main.filemanager.warpPath);
		warps.clear();
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	public void addWarp(String warp, ItemStack item, Location l, double price) {
		// The stored item is the tagged copy returned by addWarpMeta, not the item that was passed
		// in.
		warps.put(warp, new Warp(addWarpMeta(item, warp), l, price));
	}
	public boolean existsWarp(String warp) {
		return warps.containsKey(warp);
	}
	public Warp getWarp(String warp) {
		return warps.get(warp);
	}
	public List<String> getWarps() {
		return new ArrayList<>(warps.keySet());
	}
	public void removeWarp(String warp) {
		warps.remove(warp);
	}
	public ItemStack addWarpMeta(ItemStack item, String warp) {
		try {
			Object nmsStack = Class.forName("org.bukkit.craftbukkit." + main.version + ".inventory.CraftItemStack").getMethod("asNMSCopy", ItemStack.class).invoke(null, item);
			// Reuses the item's existing tag so its other NBT data survives; otherwise it starts
			// from an empty compound.
			Object compound =  (boolean) nmsStack.getClass().getMethod("hasTag").invoke(nmsStack) ? nmsStack.getClass().getMethod("getTag").invoke(nmsStack) : Class.forName("net.minecraft.server." + main.version + ".NBTTagCompound").newInstance();
			Method set = compound.getClass().getMethod("set", String.class, Class.forName("net.minecraft.server." + main.version + ".NBTBase"));
			set.invoke(compound, "Warp", Class.forName("net.minecraft.server." + main.version + ".NBTTagString").getConstructor(String.class).newInstance(warp));
			nmsStack.getClass().getMethod("setTag", Class.forName("net.minecraft.server." + main.version + ".NBTTagCompound")).invoke(nmsStack, compound);
			// The result is a new Bukkit copy; if any reflection step fails, the untagged input
			// item is returned.
			item = (ItemStack) Class.forName("org.bukkit.craftbukkit." + main.version + ".inventory.CraftItemStack").getMethod("asBukkitCopy", Class.forName("net.minecraft.server." + main.version + ".ItemStack")).invoke(null, nmsStack);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return item;
	}
	public String getWarpMeta(ItemStack i) {
		try {
			Object nmsStack = Class.forName("org.bukkit.craftbukkit." + main.version + ".inventory.CraftItemStack").getMethod("asNMSCopy", ItemStack.class).invoke(null, i);
			Object compound =  (boolean) nmsStack.getClass().getMethod("hasTag").invoke(nmsStack) ? nmsStack.getClass().getMethod("getTag").invoke(nmsStack) : Class.forName("net.minecraft.server." + main.version + ".NBTTagCompound").newInstance();
			return (String) compound.getClass().getMethod("getString", String.class).invoke(compound, "Warp");
		} catch (Exception e) {
			// An exception yields an empty string, which load treats as an untagged item.
			return "";
		}
	}
}
