// Stand-in.
package org.bukkit;

public class World {
	public String name;
	public World(String name) { this.name = name; }
	public String getName() { return name; }
}
