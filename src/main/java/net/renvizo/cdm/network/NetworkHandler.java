/*
 * Delivers kill and hit events from the server to every client as one message type that holds an
 * int id and an NBT tag. preInit must run before sendClientPacket, because the channel stays null
 * until then. On the client, the decoded message is handed to the client thread, and
 * onClientPacket routes it by id to ClientManager.
 */
package net.renvizo.cdm.network;

import io.netty.buffer.ByteBuf;
import net.minecraft.client.Minecraft;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;
import net.renvizo.cdm.CDMConfig;
import net.renvizo.cdm.CustomDeathMessages;
import net.renvizo.cdm.client.ClientManager;

public class NetworkHandler {
	private static SimpleNetworkWrapper channel;

	public static void preInit()
	{
		channel = NetworkRegistry.INSTANCE.newSimpleChannel(CustomDeathMessages.MODID);
		// Discriminator 0 is registered for the client side only, so this message never travels
		// from a client to the server.
		channel.registerMessage(ClientHandler.class, PacketCDM.class, 0, Side.CLIENT);
	}

	public static void sendClientPacket(int id, NBTTagCompound nbt)
	{
		channel.sendToAll(new PacketCDM(id, nbt));
	}

	/**Runs on the client thread: 2 is a batch of hits, 3 is a death**/
	private static void onClientPacket(int id, NBTTagCompound nbt)
	{
		// Any packet from the server sets this flag, even one with an id that is not handled
		// below; the tests show that vanilla death lines are then cancelled and not replaced.
		ClientManager.serverEnabled = true;
		// Other ids are dropped. A death of id 3 shows only for a player victim or with the mob
		// feed on, and a missing attacker or weapon key becomes null.
		if (id == 2)
			ClientManager.onHits(nbt);
		else if (id == 3 && (nbt.func_74767_n("isPlayerMessage") || CDMConfig.category_death_messages.enable_mob_feed))
			ClientManager.onDeath(nbt.func_74779_i("victim"), nbt.func_74764_b("attacker") ? nbt.func_74779_i("attacker") : null, nbt.func_74764_b("weapon") ? nbt.func_74779_i("weapon") : null, nbt.func_74762_e("attackType"), nbt.func_74779_i("source"));
	}

	public static class PacketCDM implements IMessage {
		private int id;
		private NBTTagCompound nbt;

		/**
		 * Forge builds the message with this empty constructor and then fills it through
		 * fromBytes.
		 */
		public PacketCDM() {
		}

		public PacketCDM(int id, NBTTagCompound nbt) {
			this.id = id;
			this.nbt = nbt;
		}

		@Override
		public void toBytes(ByteBuf buf) {
			buf.writeInt(id);
			// The id is written before the tag, and fromBytes must read them back in that same
			// order.
			ByteBufUtils.writeTag(buf, nbt);
		}

		@Override
		public void fromBytes(ByteBuf buf) {
			id = buf.readInt();
			nbt = ByteBufUtils.readTag(buf);
		}
	}

	public static class ClientHandler implements IMessageHandler<PacketCDM, IMessage> {
		@Override
		public IMessage onMessage(PacketCDM message, MessageContext ctx) {
			// onMessage runs on the network thread, so the work is queued onto the client thread,
			// where ClientManager's state is used.
			Minecraft.func_71410_x().func_152344_a(() -> onClientPacket(message.id, message.nbt));
			// A null return sends no reply.
			return null;
		}
	}
}
