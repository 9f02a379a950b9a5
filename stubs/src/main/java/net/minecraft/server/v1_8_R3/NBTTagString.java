// Stand-in.
package net.minecraft.server.v1_8_R3;

public class NBTTagString extends NBTBase {
	public String data;
	public NBTTagString() {}
	public NBTTagString(String data) { this.data = data; }
}
