// Stand-in of Minecraft's GuiNewChat: prints each chat line as "[CHAT] text".
package net.minecraft.client.gui;

import net.minecraft.util.text.ITextComponent;

public class GuiNewChat {
	public void func_146227_a(ITextComponent chatComponent) {
		System.out.println("[CHAT] " + chatComponent.func_150260_c());
	}
}
