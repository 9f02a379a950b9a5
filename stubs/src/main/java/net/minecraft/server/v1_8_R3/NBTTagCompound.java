// Stand-in.
package net.minecraft.server.v1_8_R3;

import java.util.*;

public class NBTTagCompound extends NBTBase {
	public Map<String, NBTBase> map = new HashMap<>();
	public void set(String key, NBTBase tag) { map.put(key, tag); }
	public String getString(String key) {
		NBTBase tag = map.get(key);
		return tag instanceof NBTTagString ? ((NBTTagString) tag).data : "";
	}
}
