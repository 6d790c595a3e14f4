// Stand-in of Minecraft's GlStateManager: there is no OpenGL here, so it does nothing.
package net.minecraft.client.renderer;

public class GlStateManager {
	public static void func_179094_E() {
	}

	public static void func_179121_F() {
	}

	public static void func_179152_a(float x, float y, float z) {
	}
}
