// Stand-in of Forge's FakePlayer: a player that machines act as.
package net.minecraftforge.common.util;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class FakePlayer extends EntityPlayer {
	public FakePlayer(World world, String name) {
		super(world, name);
	}
}
