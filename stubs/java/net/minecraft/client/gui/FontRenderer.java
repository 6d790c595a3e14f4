// Stand-in of Minecraft's FontRenderer: prints "[DRAW] text" instead of drawing it.
package net.minecraft.client.gui;

public class FontRenderer {
	/**
	 * Returns 0 here; Minecraft returns where the drawn text ends.
	 */
	public int func_175063_a(String text, float x, float y, int color) {
		System.out.println("[DRAW] " + text);
		return 0;
	}
}
