// Stand-in: the Bukkit server; main plays players' actions from standard input (see README).
package org.bukkit.craftbukkit.v1_8_R3;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.inventory.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class CraftServer {
	public Map<String, Player> players = new LinkedHashMap<>();
	List<Listener> listeners = new ArrayList<>();
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
	void callEvent(Object event) throws Exception {
		for (Listener l : listeners)
			for (Method m : l.getClass().getMethods())
				if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event))
					m.invoke(l, event);
	}
	/**
	 * Bukkit's CraftServer has no such main; this one loads the plug-in named in plugin.yml, plays
	 * each stdin line "player action args" and prints that player's position and open window.
	 */
	public static void main(String[] args) throws Exception {
		Map<String, Object> yml = new Yaml().load(CraftServer.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		plugin.dataFolder = new File(args.length > 0 ? args[0] : "plugins", (String) yml.get("name"));
		CraftServer server = Bukkit.server = new CraftServer();
		plugin.onEnable();
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			String[] w = in.nextLine().trim().split(" +");
			Player p = w.length < 2 ? null : w[1].equals("join") ? new Player(w[0]) : server.players.get(w[0]);
			if (p == null)
				continue;
			switch (w[1]) {
			case "join":
				p.perms.addAll(Arrays.asList(w).subList(2, w.length));
				server.players.put(p.name, p);
				server.callEvent(new PlayerJoinEvent(p));
				break;
			case "quit":
				server.callEvent(new PlayerQuitEvent(p));
				server.players.remove(p.name);
				break;
			case "move":
				p.loc = new Location(Bukkit.getWorld(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]), Double.parseDouble(w[5]));
				break;
			case "hold":
				p.hand = new ItemStack(Material.valueOf(w[2]), 1, (short) 0);
				break;
			case "click":
				if (p.open != null)
					server.callEvent(new InventoryClickEvent(p, Integer.parseInt(w[2]), w[3].equals("right")));
				break;
			case "wait":
				Thread.sleep(Long.parseLong(w[2]) * 1000);
				break;
			default:
				String name = w[1].substring(1);
				Map<String, String> c = ((Map<String, Map<String, String>>) yml.get("commands")).get(name);
				if (c.containsKey("permission") && !p.hasPermission(c.get("permission")))
					p.sendMessage("You do not have permission.");
				else if (!plugin.onCommand(p, new Command(name), name, Arrays.copyOfRange(w, 2, w.length)))
					p.sendMessage(c.get("usage"));
			}
			System.out.println(p.name + " at " + p.loc + ", window " + p.open);
		}
		plugin.onDisable();
	}
}
