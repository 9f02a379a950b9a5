/*
 * Wires the plug-in together: onEnable builds FileManager before Messages, which reads its config,
 * and loads warps and player data, which onDisable unloads. Join and quit load and drop a player's
 * data, clicks in windows titled "Warps ..." drive the menu, and the commands open the menu or set
 * or delete warps.
 */
package obmevex.FunnyWarps;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

import obmevex.FunnyWarps.Warps.WarpsInv;
import obmevex.FunnyWarps.Warps.WarpsManager;

/** Starts the plug-in's parts, hears players and menu clicks, and runs the commands. */
public class Main extends JavaPlugin implements Listener {
	public FileManager filemanager;
	public Messages messages;
	public WarpsManager warpsmanager;
	public PlayerData playerdata;
	public WarpsInv warpsinv;
	public String version;
	@Override
	public void onEnable() {
		// Takes the fourth dot-separated part of the server class's package, e.g.
		// org.bukkit.craftbukkit.v1_8_R3.CraftServer gives v1_8_R3.
		version = Bukkit.getServer().getClass().getPackage().getName().split("\\.")[3];
		filemanager = new FileManager(this);
		messages = new Messages(this);
		warpsmanager = new WarpsManager(this);
		warpsmanager.load();
		playerdata = new PlayerData(this);
		playerdata.load();
		warpsinv = new WarpsInv(this);
		Bukkit.getPluginManager().registerEvents(this, this);
	}
	@Override
	public void onDisable() {
		warpsmanager.unload();
		playerdata.unload();
	}
	/**
	 * Inverse of the method below: "w;1.0;2.0;3.0" gives a Location in world w at 1, 2, 3; yaw and
	 * pitch are not stored.
	 */
	public Location locParse(String s) {
		String[] l = s.split(";");
		return new Location(Bukkit.getWorld(l[0]), Double.parseDouble(l[1]), Double.parseDouble(l[2]), Double.parseDouble(l[3]));
	}
	public String locParse(Location l) {
		return l.getWorld().getName() + ";" + l.getX() + ";" + l.getY() + ";" + l.getZ();
	}
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		playerdata.loadPlayer(e.getPlayer());
	}
	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		playerdata.unloadPlayer(e.getPlayer());
	}
	@EventHandler
	public void onClick(InventoryClickEvent e) {
		String t = e.getInventory().getTitle();
		if (!t.startsWith("Warps "))
			return;
		e.setCancelled(true);
		Player pl = (Player) e.getWhoClicked();
		// The page number sits between "Warps " and '/', so "Warps 2/5" gives 2.
		int page = Integer.parseInt(t.substring(6, t.indexOf('/'))), s = e.getRawSlot(), fpp = warpsmanager.fpp;
		// Both values are in seconds; a player with no cooldown entry gets 0 as end, so the
		// cooldown check never blocks them.
		int now = (int) (System.currentTimeMillis() / 1000), end = warpsmanager.cooldown.getOrDefault(pl.getName(), 0);
		String warp = warpsmanager.getWarpMeta(e.getCurrentItem());
		// The arrows at fpp (back) and fpp + 8 (forward) act only when their item has durability
		// 5; other slots from fpp on, and items that name no warp, do nothing.
		if ((s == fpp || s == fpp + 8) && e.getCurrentItem().getDurability() == 5)
			warpsinv.openInv(pl, s == fpp ? page - 1 : page + 1);
		else if (s >= fpp || !warpsmanager.existsWarp(warp))
			return;
		else if (e.isRightClick()) {
			if (playerdata.getFavorites(pl).contains(warp))
				playerdata.remFavorites(pl, warp);
			else
				playerdata.addFavorites(pl, warp);
			warpsinv.openInv(pl, page);
		} else if (e.isLeftClick() && now < end)
			pl.sendMessage(messages.applyPrefix(messages.cooldown.replace("%time%", "" + (end - now))));
		else if (e.isLeftClick()) {
			pl.closeInventory();
			pl.teleport(warpsmanager.getWarp(warp).loc);
			// For example, now 1000 and cd 5 store 1005, so a left click at 1003 reports 2 seconds
			// left.
			warpsmanager.cooldown.put(pl.getName(), now + warpsmanager.cd);
		}
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player pl = (Player) sender;
		// Only /warps runs without arguments; other commands with none return false so the server
		// prints their usage. /setwarp uses the held item, the current spot and an optional price,
		// 0 by default; any other command removes the named warp.
		if (cmd.getName().equals("warps"))
			warpsinv.openInv(pl, 1);
		else if (args.length == 0)
			return false;
		else if (cmd.getName().equals("setwarp"))
			warpsmanager.addWarp(args[0], pl.getItemInHand(), pl.getLocation(), args.length > 1 ? Double.parseDouble(args[1]) : 0);
		else if (warpsmanager.existsWarp(args[0]))
			warpsmanager.removeWarp(args[0]);
		else
			pl.sendMessage(messages.applyPrefix(messages.unknownwarp));
		return true;
	}
}
