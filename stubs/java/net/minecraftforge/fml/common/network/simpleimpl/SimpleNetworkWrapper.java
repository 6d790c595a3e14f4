// Stand-in of Forge's SimpleNetworkWrapper as an integrated (single-player) server runs it: a packet sent to all goes through bytes to the client's handler.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
	private final Map<Class<?>, IMessageHandler<IMessage, ?>> clientHandlers = new HashMap<Class<?>, IMessageHandler<IMessage, ?>>();

	public SimpleNetworkWrapper(String channelName) {
	}

	@SuppressWarnings("unchecked")
	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side) {
		if (side == Side.CLIENT)
			clientHandlers.put(requestMessageType, (IMessageHandler<IMessage, ?>) instantiate(messageHandler));
	}

	/**
	 * This stub calls the client handler directly and drops its reply, unlike Forge, which sends
	 * the packet to every player's client.
	 */
	public void sendToAll(IMessage message) {
		ByteBuf buf = Unpooled.buffer();
		message.toBytes(buf);
		IMessage received = instantiate(message.getClass());
		received.fromBytes(buf);
		clientHandlers.get(message.getClass()).onMessage(received, new MessageContext(Side.CLIENT));
	}

	private static <T> T instantiate(Class<T> type) {
		try {
			return type.getConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
