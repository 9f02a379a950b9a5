// Stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerJoinEvent {
	public Player player;
	public PlayerJoinEvent(Player player) { this.player = player; }
	public Player getPlayer() { return player; }
}
