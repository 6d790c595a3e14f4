/*
 * Checks the hit counter that the overlay draws each frame, with the combo chat messages emptied
 * so that only counter lines are printed.
 */
package net.renvizo.cdm.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EntityDamageSource;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.renvizo.cdm.CDMConfig;
import net.renvizo.cdm.Game;

public class GuiCDMTest {
	@BeforeEach
	public void reset() {
		Game.reset();
		CDMConfig.category_hit_combo.enable = CDMConfig.category_hit_combo.enable_counter = true;
		// With no combo messages, no chat or sound lines mix into the captured frames.
		CDMConfig.category_hit_combo.hit_combo_self = new String[0];
		CDMConfig.refresh();
	}

	@Test
	public void counterShowsFromTheFirstDisplayUntilTheComboExpires() {
		EntityLivingBase zombie = new EntityLivingBase(Game.SERVER, "Zombie");
		EntityDamageSource hit = new EntityDamageSource("player", new EntityPlayer(Game.SERVER, "Steve"));
		Game.post(new LivingHurtEvent(zombie, hit, 1));
		Game.post(new LivingHurtEvent(zombie, hit, 1));
		Game.ticks(5);
		// Two hits draw no counter.
		assertEquals(Collections.emptyList(), Game.output(Game::frame));
		Game.post(new LivingHurtEvent(zombie, hit, 1));
		Game.ticks(5);
		// A third hit brings up "3 Hit Combo".
		assertEquals(Arrays.asList("[DRAW] 3 Hit Combo"), Game.output(Game::frame));
		// After ticks_hit_combo ticks the combo has expired and nothing is drawn.
		Game.ticks(CDMConfig.category_hit_combo.ticks_hit_combo);
		assertEquals(Collections.emptyList(), Game.output(Game::frame));
	}
}
