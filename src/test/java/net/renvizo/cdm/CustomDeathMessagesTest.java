/*
 * Checks mod loading and config reloading against the one mod instance that Game loads, with the
 * default config restored before each test.
 */
package net.renvizo.cdm;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.Arrays;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraftforge.fml.client.event.ConfigChangedEvent;

public class CustomDeathMessagesTest {
	@BeforeEach
	public void reset() {
		Game.reset();
	}

	@Test
	public void loadingRegistersTheTwentySounds() {
		// Index n of each sound array holds the sound numbered n+1, so index 0 is "killstreak.1"
		// and index 9 is "hitcombo.10".
		assertEquals(20, Game.SOUNDS.size());
		assertEquals("customdm:killstreak.1", CustomDeathMessages.killstreakSounds[0].func_187503_a().toString());
		assertEquals("customdm:hitcombo.10", CustomDeathMessages.hitComboSounds[9].func_187503_a().toString());
	}

	@Test
	public void configChangeReReadsOnlyThisModsMessages() {
		CDMConfig.category_death_messages.fall = new String[] {"%s went splat"};
		// An event for another mod id leaves SOURCES holding the default fall message; only this
		// mod's own id makes it re-read the config.
		Game.post(new ConfigChangedEvent.OnConfigChangedEvent("othermod"));
		assertArrayEquals(new String[] {"%s fell and couldn't get up %t %u"}, CDMConfig.SOURCES.get("fall"));
		Game.post(new ConfigChangedEvent.OnConfigChangedEvent(CustomDeathMessages.MODID));
		assertArrayEquals(new String[] {"%s went splat"}, CDMConfig.SOURCES.get("fall"));
	}

	@Test
	public void refreshSkipsBadEntriesAndKeepsTenSortedSounds() {
		// The first entry has no "=", the second has a blank id, and the third has only empty
		// messages, so all three are dropped; "a; b" is split on ";" and trimmed to {"a", "b"}.
		CDMConfig.category_death_messages.custom_sources = new String[] {"noequals", " =empty id", "blank= ; ", "ok=a; b"};
		// "two" is not a number and "5" has no "=", so no killstreak is kept.
		CDMConfig.category_killstreaks.killstreak = new String[] {"two=Double", "5"};
		// The duplicate 3 is kept once, the counts are sorted, and only the ten lowest are kept,
		// so 11 and 12 fall out.
		CDMConfig.category_killstreaks.killstreak_self = new String[] {"12=a", "3=a", "3=b", "11=a", "1=a", "2=a", "4=a", "5=a", "6=a", "7=a", "8=a", "9=a", "10=a"};
		CDMConfig.refresh();
		assertArrayEquals(new String[] {"a", "b"}, CDMConfig.SOURCES.get("ok"));
		assertFalse(CDMConfig.SOURCES.containsKey("blank") || CDMConfig.SOURCES.containsKey(" ") || CDMConfig.SOURCES.containsKey("noequals"));
		assertEquals(0, CDMConfig.KILLSTREAKS.size());
		assertEquals(Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 9, 10), CDMConfig.SOUNDS_KILLSTREAKS);
	}
}
