// Stand-in of Minecraft's PositionedSoundRecord: a sound played to the player wherever they stand.
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class PositionedSoundRecord implements ISound {
	private final ResourceLocation location;

	private PositionedSoundRecord(ResourceLocation location) {
		this.location = location;
	}

	/**
	 * Pitch is ignored here, unlike Minecraft.
	 */
	public static PositionedSoundRecord func_184371_a(SoundEvent soundIn, float pitchIn) {
		return new PositionedSoundRecord(soundIn.func_187503_a());
	}

	public ResourceLocation func_147650_b() {
		return location;
	}
}
