/*
 * Drives ClientManager with posted events (vanilla chat lines, leaving the world, and kills and
 * hits on the server world) and compares the printed chat and sound lines.
 */
package net.renvizo.cdm.client;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraftforge.client.event.ClientChatReceivedEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.renvizo.cdm.CDMConfig;
import net.renvizo.cdm.Game;

public class ClientManagerTest {
	/**
	 * Shares its name, and so its UUID, with the client player set up in Game.reset, so Steve's
	 * kills and hits count as the local player's.
	 */
	private final EntityPlayer steve = new EntityPlayer(Game.SERVER, "Steve");
	private final EntityLivingBase zombie = new EntityLivingBase(Game.SERVER, "Zombie");

	@BeforeEach
	public void reset() {
		Game.reset();
	}

	/**
	 * Builds an incoming vanilla chat line from a translation key.
	 */
	private static ClientChatReceivedEvent vanilla(String key, Object... args) {
		return new ClientChatReceivedEvent(new TextComponentTranslation(key, args));
	}

	@Test
	public void vanillaDeathLineIsReplacedUnlessTheServerSendsIt() {
		ClientChatReceivedEvent fall = vanilla("death.attack.fall", new TextComponentString("Alex"));
		// post gives true because the vanilla line is cancelled and replaced by the mod's fall
		// message, with the empty %t and %u closed up.
		assertEquals(Arrays.asList("[CHAT] Alex fell and couldn't get up"), Game.output(() -> assertTrue(Game.post(fall))));
		// A hit on the server world sends a packet, and serverEnabled is set when it arrives.
		// After that, vanilla death lines are still cancelled but print nothing.
		Game.post(new LivingHurtEvent(zombie, new DamageSource("cactus"), 1));
		Game.ticks(5);
		assertEquals(Collections.emptyList(), Game.output(() -> assertTrue(Game.post(vanilla("death.attack.fall", "Alex")))));
	}

	@Test
	public void unknownSourceIsAddedOnceAfterLeavingTheWorld() {
		// An unknown key prints a notice naming the part after "death.attack.".
		assertEquals("[CHAT] Custom Death Messages caught an unsupported damage source: id", Game.output(() -> Game.post(vanilla("death.attack.id", "Alex"))).get(0));
		// The world is left twice, yet the source is added only once, as "id=death.attack.id".
		for (int i = 0; i < 2; i++) {
			Minecraft.func_71410_x().field_71441_e = null;
			Game.ticks(1);
			Minecraft.func_71410_x().field_71441_e = new WorldClient();
			Game.ticks(1);
		}
		assertArrayEquals(new String[] {"id=death.attack.id"}, CDMConfig.category_death_messages.custom_sources);
	}

	private static void kill(EntityLivingBase victim, EntityLivingBase killer) {
		Game.post(new LivingDeathEvent(victim, new EntityDamageSource("player", killer)));
	}

	@Test
	public void killstreaksWithinTheirLifetimeAndTheirEnd() {
		CDMConfig.category_killstreaks.enable = CDMConfig.category_killstreaks.enable_sounds = true;
		// A streak counts kills that come less than ticks_killstreak ticks apart.
		int lifetime = CDMConfig.category_killstreaks.ticks_killstreak;
		kill(zombie, steve);
		// After the full lifetime the first kill has expired, so the next kill shows no streak.
		Game.ticks(lifetime);
		assertEquals(Arrays.asList("[CHAT] Zombie was slain by Steve"), Game.output(() -> kill(zombie, steve)));
		// One tick short of the lifetime, the next kill makes a streak of 2: "Double Kill" and
		// killstreak.1, so the sound number is the streak minus one.
		Game.ticks(lifetime - 1);
		assertEquals(Arrays.asList("[CHAT] Zombie was slain by Steve", "[CHAT] \u00a7eDouble Kill", "[SOUND] customdm:killstreak.1"), Game.output(() -> kill(zombie, steve)));
		// Neither player is the local one, so their streaks show the killer's name and play no
		// sound.
		EntityPlayer notch = new EntityPlayer(Game.SERVER, "Notch"), alex = new EntityPlayer(Game.SERVER, "Alex");
		kill(alex, notch);
		assertEquals(Arrays.asList("[CHAT] Alex was slain by Notch", "[CHAT] \u00a7eNotch - Double Kill"), Game.output(() -> kill(alex, notch)));
		// Killing Notch ends his streak of 2 and raises Steve's streak to 3, which plays
		// killstreak.2.
		assertEquals(Arrays.asList("[CHAT] Notch was slain by Steve", "[CHAT] Notch's 2 killstreak was put to an end by Steve", "[CHAT] \u00a7eTriple Kill", "[SOUND] customdm:killstreak.2"), Game.output(() -> kill(notch, steve)));
	}

	@Test
	public void hitCombosAcrossBatchesAndTheirReset() {
		CDMConfig.category_hit_combo.enable = CDMConfig.category_hit_combo.enable_sounds = true;
		DamageSource hit = new EntityDamageSource("player", steve);
		// Two hits, then five ticks for the batch to be sent; 2 hits bring no message.
		Game.post(new LivingHurtEvent(zombie, hit, 1));
		Game.post(new LivingHurtEvent(zombie, hit, 1));
		Game.ticks(5);
		Game.post(new LivingHurtEvent(zombie, hit, 1));
		// The third hit sends "Not Bad" only when the next batch goes out, on the ticks.
		assertEquals(Arrays.asList("[CHAT] \u00a7eNot Bad", "[SOUND] customdm:hitcombo.1"), Game.output(() -> Game.ticks(5)));
		Game.post(new LivingHurtEvent(zombie, hit, 1));
		// A fourth hit brings no line, so only some counts have a message.
		assertEquals(Collections.emptyList(), Game.output(() -> Game.ticks(5)));
		// Steve being hit resets his combo, and three hits sent in one batch reach "Not Bad"
		// again.
		Game.post(new LivingHurtEvent(steve, new EntityDamageSource("mob", zombie), 1));
		Game.ticks(5);
		Game.post(new LivingHurtEvent(zombie, hit, 1));
		Game.post(new LivingHurtEvent(zombie, hit, 1));
		Game.post(new LivingHurtEvent(zombie, hit, 1));
		assertEquals(Arrays.asList("[CHAT] \u00a7eNot Bad", "[SOUND] customdm:hitcombo.1"), Game.output(() -> Game.ticks(5)));
	}
}
