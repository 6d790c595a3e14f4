// Stand-in of Minecraft's client: one client with a player in a world, its chat, sounds and font.
package net.minecraft.client;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.multiplayer.WorldClient;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	/**Null outside a world*/
	public WorldClient field_71441_e = new WorldClient();
	/**Null outside a world*/
	public EntityPlayerSP field_71439_g = new EntityPlayerSP(field_71441_e, "Steve");
	public GuiIngame field_71456_v = new GuiIngame();
	public FontRenderer field_71466_p = new FontRenderer();
	private final SoundHandler soundHandler = new SoundHandler();

	public static Minecraft func_71410_x() {
		return INSTANCE;
	}

	public SoundHandler func_147118_V() {
		return soundHandler;
	}

	/**The stand-in has one thread, so the task runs at once, as on the client thread.*/
	public ListenableFuture<Object> func_152344_a(Runnable runnableToSchedule) {
		runnableToSchedule.run();
		return Futures.immediateFuture(null);
	}
}
