// Stand-in of Forge's ClientChatReceivedEvent: a chat line from the server, before the client shows it.
package net.minecraftforge.client.event;

import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.fml.common.eventhandler.Event;

public class ClientChatReceivedEvent extends Event {
	private final ITextComponent message;

	public ClientChatReceivedEvent(ITextComponent message) {
		this.message = message;
	}

	public ITextComponent getMessage() {
		return message;
	}
}
