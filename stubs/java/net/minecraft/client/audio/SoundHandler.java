// Stand-in of Minecraft's SoundHandler: prints "[SOUND] <sound name>" instead of playing it.
package net.minecraft.client.audio;

public class SoundHandler {
	public void func_147682_a(ISound sound) {
		System.out.println("[SOUND] " + sound.func_147650_b());
	}
}
