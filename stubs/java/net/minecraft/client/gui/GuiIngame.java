// Stand-in of Minecraft's GuiIngame: holds the chat.
package net.minecraft.client.gui;

public class GuiIngame {
	private final GuiNewChat persistantChatGUI = new GuiNewChat();

	public GuiNewChat func_146158_b() {
		return persistantChatGUI;
	}
}
