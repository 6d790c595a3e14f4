// Stand-in of Forge's FMLCommonHandler: single player, so the effective side is the client.
package net.minecraftforge.fml.common;

import net.minecraftforge.fml.relauncher.Side;

public class FMLCommonHandler {
	private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();

	public static FMLCommonHandler instance() {
		return INSTANCE;
	}

	/**
	 * Always CLIENT here; Forge gives SERVER on the server thread.
	 */
	public Side getEffectiveSide() {
		return Side.CLIENT;
	}
}
