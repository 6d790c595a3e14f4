/*
 * Checks how format fills messages from getFormatMap.
 */
package net.renvizo.cdm.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.renvizo.cdm.Game;

public class StringUtilsTest {
	@BeforeEach
	public void reset() {
		Game.reset();
	}

	/**
	 * "%x" is unknown and "% " has no key, so both stay as written. Inserted values are not
	 * scanned again, so a victim named "%e" stays literal.
	 */
	@Test
	public void codesAreReplacedOnceAndUnknownOnesKept() {
		assertEquals("\u00a7cRed\u00a7r 100% %x", StringUtils.format("%cRed%r 100% %x", StringUtils.getFormatMap("Zombie", null, null, 0, 1, 1)));
		assertEquals("%e was slain by %c", StringUtils.format("%s was slain %t", StringUtils.getFormatMap("%e", "%c", null, 2, 1, 1)));
	}

	/**
	 * With %t and %u empty, the spaces before them are removed and the end is trimmed: "%s was
	 * slain %t %u at home" gives "Zombie was slain at home".
	 */
	@Test
	public void emptyKillerAndWeaponCloseUp() {
		assertEquals("Zombie was slain", StringUtils.format("%s was slain %t %u", StringUtils.getFormatMap("Zombie", null, null, 2, 1, 1)));
		assertEquals("Zombie was slain at home", StringUtils.format("%s was slain %t %u at home", StringUtils.getFormatMap("Zombie", null, null, 2, 1, 1)));
	}

	/**
	 * attackType 2 uses while_fighting, 1 uses while_escaping, and 0 puts in the bare name; %v
	 * gives kills (2) and %w gives hits (0).
	 */
	@Test
	public void attackTypeChoosesTheKillerMessage() {
		assertEquals("Zombie was slain by Steve using Excalibur", StringUtils.format("%s was slain %t %u", StringUtils.getFormatMap("Zombie", "Steve", "Excalibur", 2, 1, 1)));
		assertEquals("Alex forgot how to breath while trying to escape Steve", StringUtils.format("%s forgot how to breath %t %u", StringUtils.getFormatMap("Alex", "Steve", null, 1, 1, 1)));
		assertEquals("\u00a7eSteve - Double Kill 2 0", StringUtils.format("%e%t - Double Kill %v %w", StringUtils.getFormatMap("Steve", "Steve", null, 0, 2, 0)));
	}
}
