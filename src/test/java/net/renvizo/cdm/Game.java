/*
 * The static block runs the mod's preInit and sound registration once per JVM, the first time a
 * test touches Game. reset puts back the default config and the client state before each test.
 * Tests then drive the mod only by posting events, and they read the result through output: the
 * stubs print chat, sound and draw lines to System.out, and output captures them.
 */
package net.renvizo.cdm;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.logging.log4j.LogManager;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/**Loads the mod once, as Forge does, and plays the game's part for the tests.*/
public class Game {
	public static final List<SoundEvent> SOUNDS = new ArrayList<SoundEvent>();
	/**
	 * The false flag marks a server-side world, unlike WorldClient, and this one world is shared
	 * by every test.
	 */
	public static final World SERVER = new World(false);

	static {
		new CustomDeathMessages().preInit(new FMLPreInitializationEvent(LogManager.getLogger(CustomDeathMessages.MODID)));
		// Every sound the mod registers is collected into SOUNDS, which the tests expect to hold
		// 20.
		post(new RegistryEvent.Register<SoundEvent>(SOUNDS::add));
	}

	/**Default settings, and a new world with nothing remembered.*/
	public static void reset() {
		CDMConfig.enable_mod = true;
		CDMConfig.category_death_messages = new CDMConfig.DeathConfig();
		CDMConfig.category_killstreaks = new CDMConfig.KillstreakConfig();
		CDMConfig.category_hit_combo = new CDMConfig.HitComboConfig();
		CDMConfig.refresh();
		ticks(5);
		// A tick with no client world is how the tests leave a world, which drops what was
		// remembered there.
		Minecraft.func_71410_x().field_71441_e = null;
		ticks(1);
		Minecraft.func_71410_x().field_71441_e = new WorldClient();
		// The client player is named Steve, and the stub player's UUID comes from its name, so a
		// server-side "Steve" counts as the local player.
		Minecraft.func_71410_x().field_71439_g = new EntityPlayerSP(Minecraft.func_71410_x().field_71441_e, "Steve");
		ticks(1);
	}

	public static boolean post(Event event) {
		// Gives true when a cancelable event was cancelled, which the chat tests use.
		return MinecraftForge.EVENT_BUS.post(event);
	}

	public static void ticks(int ticks) {
		for (int i = 0; i < ticks; i++) {
			// In each round the server tick is posted before the client tick.
			post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
			post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		}
	}

	public static void frame() {
		post(new RenderGameOverlayEvent.Post(RenderGameOverlayEvent.ElementType.ALL));
	}

	/**The chat, sound and draw lines that the game shows while the action runs.*/
	public static List<String> output(Runnable action) {
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setOut(new PrintStream(bytes, true));
		try {
			action.run();
		} finally {
			// System.out is restored even if the action throws, so a failed assertion inside it
			// doesn't leave stdout captured.
			System.setOut(out);
		}
		// Splitting an empty string would give one empty line, so an empty capture becomes an
		// empty list.
		return bytes.size() == 0 ? new ArrayList<String>() : Arrays.asList(bytes.toString().split(System.lineSeparator()));
	}
}
