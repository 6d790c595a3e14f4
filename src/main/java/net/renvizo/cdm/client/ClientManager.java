/*
 * Turns death reports and server hit batches into chat lines, keeping killstreaks and hit combos
 * per player and playing sounds when the local player reaches a configured count. onDeath ends the
 * victim's streak and extends the attacker's, while onHits clears each victim's combo, then adds
 * each hitter's new hits and announces every threshold they cross. Both counters live in static
 * maps of {count, ticks left}. Each call to tick counts them down, and the first call after the
 * world is gone clears them along with the server flag.
 */
package net.renvizo.cdm.client;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.text.TextComponentString;
import net.renvizo.cdm.CDMConfig;
import net.renvizo.cdm.CustomDeathMessages;
import net.renvizo.cdm.MessageManager;
import net.renvizo.cdm.utils.StringUtils;

public class ClientManager {
	/**Whether the server runs the mod and sends the deaths and hits itself**/
	public static boolean serverEnabled = false;
	/**Kills and ticks left of each killstreak, by the killer's name**/
	private static final Map<String, int[]> KILLSTREAKS = new HashMap<String, int[]>();
	/**Hits and ticks left of each hit combo, by the hitter's UUID**/
	private static final Map<UUID, int[]> HIT_COMBOS = new HashMap<UUID, int[]>();
	/**
	 * Whether the previous tick saw a world, so the reset below runs once, on the first tick
	 * without one.
	 */
	private static boolean inWorld = false;

	public static void tick()
	{
		if (Minecraft.func_71410_x().field_71441_e != null)
			inWorld = true;
		else if (inWorld)
		{
			inWorld = false;
			CDMConfig.addMissingSources();
			CDMConfig.refresh();
			serverEnabled = false;
			KILLSTREAKS.clear();
			HIT_COMBOS.clear();
		}
		// Each call takes one tick off every timer and drops entries that reach zero: with
		// ticks_killstreak at 100, a streak ends 100 ticks after its last kill unless another kill
		// restarts the timer.
		KILLSTREAKS.values().removeIf(streak -> --streak[1] <= 0);
		HIT_COMBOS.values().removeIf(combo -> --combo[1] <= 0);
	}

	public static void sendMessage(String message)
	{
		Minecraft.func_71410_x().field_71456_v.func_146158_b().func_146227_a(new TextComponentString(message));
	}

	private static void sendRandomMessage(String[] messages, Map<String, String> values)
	{
		sendMessage(StringUtils.format(StringUtils.getRandom(messages), values));
	}

	public static void onDeath(String victim, String attacker, String weapon, int attackType, String source)
	{
		if (!CDMConfig.enable_mod)
			return;

		String message = MessageManager.getDeathMessage(victim, attacker, weapon, attackType, source);
		if (message != null)
			sendMessage(message);

		if (CDMConfig.category_killstreaks.enable)
		{
			// The victim's streak always ends here, but only a streak of at least two kills is
			// announced.
			int[] ended = KILLSTREAKS.remove(victim);
			if (ended != null && ended[0] >= 2)
				sendRandomMessage(isLocalPlayer(victim) ? CDMConfig.category_killstreaks.end_killstreak_self : CDMConfig.category_killstreaks.end_killstreak, StringUtils.getFormatMap(victim, attacker, weapon, attackType, ended[0], 1));

			if (attacker != null)
			{
				// Every kill adds one and restarts the timer; the new count is then looked up for
				// lines, and null means nothing is said at that count.
				int[] streak = KILLSTREAKS.computeIfAbsent(attacker, name -> new int[2]);
				streak[0]++;
				streak[1] = CDMConfig.category_killstreaks.ticks_killstreak;
				boolean self = isLocalPlayer(attacker);
				String[] lines = (self ? CDMConfig.KILLSTREAKS_SELF : CDMConfig.KILLSTREAKS).get(streak[0]);
				if (lines != null)
				{
					sendRandomMessage(lines, StringUtils.getFormatMap(attacker, attacker, weapon, 0, streak[0], 0));
					if (self && CDMConfig.category_killstreaks.enable_sounds)
						playSound(CustomDeathMessages.killstreakSounds, CDMConfig.SOUNDS_KILLSTREAKS, streak[0]);
				}
			}
		}
	}

	/**A batch of hits from the server: the victims lose their combos, the hitters add to theirs**/
	public static void onHits(NBTTagCompound nbt)
	{
		if (!CDMConfig.enable_mod || !CDMConfig.category_hit_combo.enable)
			return;

		NBTTagCompound hitData = nbt.func_74775_l("hitData"), comboData = nbt.func_74775_l("comboData");
		Map<UUID, String> names = new HashMap<UUID, String>();
		for (String key : hitData.func_150296_c())
		{
			NBTTagCompound hit = hitData.func_74775_l(key);
			// Victims lose their combos before any hits are added, so a player who is both hit and
			// hitting in one batch restarts from zero plus this batch's hits.
			HIT_COMBOS.remove(hit.func_186857_a("victimUUID"));
			// Only hits that carry an attacker UUID give a name, so names.get can be null for a
			// hitter.
			if (hit.func_186855_b("attackerUUID"))
				names.put(hit.func_186857_a("attackerUUID"), hit.func_74779_i("attacker"));
		}

		UUID player = Minecraft.func_71410_x().field_71439_g.func_110124_au();
		for (String key : comboData.func_150296_c())
		{
			UUID hitter = UUID.fromString(key);
			int[] combo = HIT_COMBOS.computeIfAbsent(hitter, uuid -> new int[2]);
			int before = combo[0];
			combo[0] += comboData.func_74762_e(key);
			combo[1] = CDMConfig.category_hit_combo.ticks_hit_combo;
			boolean self = hitter.equals(player);
			// The sorted copy's subMap yields each threshold in (before, total], ascending: from 3
			// with 4 more hits, thresholds 5 and 10 give only 5, while 4, 5 and 6 would all fire.
			for (Map.Entry<Integer, String[]> lines : new TreeMap<Integer, String[]>(self ? CDMConfig.HIT_COMBOS_SELF : CDMConfig.HIT_COMBOS).subMap(before, false, combo[0], true).entrySet())
			{
				sendRandomMessage(lines.getValue(), StringUtils.getFormatMap(names.get(hitter), names.get(hitter), null, 0, 0, combo[0]));
				if (self && CDMConfig.category_hit_combo.enable_sounds)
					playSound(CustomDeathMessages.hitComboSounds, CDMConfig.SOUNDS_HIT_COMBOS, lines.getKey());
			}
		}
	}

	/**The local player's current hit combo**/
	public static int getHitCombo()
	{
		int[] combo = HIT_COMBOS.get(Minecraft.func_71410_x().field_71439_g.func_110124_au());
		return combo != null ? combo[0] : 0;
	}

	private static boolean isLocalPlayer(String name)
	{
		return Minecraft.func_71410_x().field_71439_g.func_70005_c_().equals(name);
	}

	/**Plays the sound of the threshold's place among the sound thresholds**/
	private static void playSound(SoundEvent[] sounds, List<Integer> thresholds, int threshold)
	{
		// The sounds array runs parallel to the threshold list, so the threshold's index picks the
		// sound; a count not in the list plays nothing.
		int i = thresholds.indexOf(threshold);
		if (i >= 0)
			Minecraft.func_71410_x().func_147118_V().func_147682_a(PositionedSoundRecord.func_184371_a(sounds[i], 1.0F));
	}
}
