/*
 * Posts deaths on the server world and checks the chat line they produce once they have gone
 * through the packet path to the client.
 */
package net.renvizo.cdm.network;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.EnumHand;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.renvizo.cdm.CDMConfig;
import net.renvizo.cdm.Game;

public class NetworkHandlerTest {
	private final EntityLivingBase zombie = new EntityLivingBase(Game.SERVER, "Zombie");
	private final EntityPlayer alex = new EntityPlayer(Game.SERVER, "Alex");

	@BeforeEach
	public void reset() {
		Game.reset();
	}

	@Test
	public void playerDeathReachesTheChat() {
		// Renaming the held sword makes the weapon show as "Gravedigger" instead of "Iron Sword".
		zombie.func_184611_a(EnumHand.MAIN_HAND, new ItemStack("Iron Sword").func_151001_c("Gravedigger"));
		// An entity source gives attackType 2: "by Zombie" from while_fighting and "using
		// Gravedigger" from by_weapon.
		assertEquals(Arrays.asList("[CHAT] Alex was slain by Zombie using Gravedigger"), Game.output(() -> Game.post(new LivingDeathEvent(alex, new EntityDamageSource("mob", zombie)))));
		alex.func_70604_c(zombie);
		// A drown death has no entity behind it, yet after func_70604_c the message names Zombie
		// with the escaping wording and its weapon.
		assertEquals(Arrays.asList("[CHAT] Alex forgot how to breath while trying to escape Zombie using Gravedigger"), Game.output(() -> Game.post(new LivingDeathEvent(alex, new DamageSource("drown")))));
	}

	@Test
	public void mobKilledByMobShowsOnlyWithTheMobFeed() {
		EntityLivingBase skeleton = new EntityLivingBase(Game.SERVER, "Skeleton");
		// A mob killing a mob is not a player message, so the client drops it until
		// enable_mob_feed is on.
		assertEquals(Collections.emptyList(), Game.output(() -> Game.post(new LivingDeathEvent(zombie, new EntityDamageSource("mob", skeleton)))));
		CDMConfig.category_death_messages.enable_mob_feed = true;
		assertEquals(Arrays.asList("[CHAT] Zombie was slain by Skeleton"), Game.output(() -> Game.post(new LivingDeathEvent(zombie, new EntityDamageSource("mob", skeleton)))));
	}
}
