// Stand-in.
package net.minecraft.server.v1_8_R3;

import java.util.*;

public class NBTTagList extends NBTBase {
	public List<NBTBase> list = new ArrayList<>();
	/**
	 * Accepts mixed tag types, which the server's list refuses.
	 */
	public void add(NBTBase tag) { list.add(tag); }
}
