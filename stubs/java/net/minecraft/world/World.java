// Stand-in of Minecraft's World: the server's (isRemote false) or a client's (true).
package net.minecraft.world;

public class World {
	public final boolean field_72995_K;

	public World(boolean isRemote) {
		this.field_72995_K = isRemote;
	}
}
