package net.renvizo.cdm.utils;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.renvizo.cdm.CDMConfig;

public class StringUtils {
	private static final Random RANDOM = new Random();
	/**Minecraft's formatting codes, by the character that follows "%"**/
	private static final Map<String, String> CODES = new HashMap<String, String>();

	public static void setup()
	{
		if (CODES.isEmpty())
			for (char code : "0123456789abcdefklmnor".toCharArray())
				CODES.put(String.valueOf(code), "\u00a7" + code);
	}

	/**
	 * The values of one message: %s victim, %t killer message, %u weapon message, %v kills, %w hits, and the formatting codes.
	 * attackType 2: the attacker hit the victim, 1: the victim was fleeing it, 0: %t is the attacker's bare name.
	 */
	public static Map<String, String> getFormatMap(String victim, String attacker, String weapon, int attackType, int kills, int hits)
	{
		Map<String, String> values = new HashMap<String, String>(CODES), extras = new HashMap<String, String>(CODES);
		extras.put("t", attacker);
		extras.put("u", weapon);
		values.put("s", victim);
		values.put("t", attacker == null ? "" : attackType == 0 ? attacker : format(getRandom(attackType == 2 ? CDMConfig.category_death_messages.while_fighting : CDMConfig.category_death_messages.while_escaping), extras));
		values.put("u", weapon == null ? "" : format(getRandom(CDMConfig.category_death_messages.by_weapon), extras));
		values.put("v", String.valueOf(kills));
		values.put("w", String.valueOf(hits));
		return values;
	}

	/**
	 * Replaces each "%" and known key with its value in one pass. The spaces around an empty value close up to one.
	 */
	public static String format(String message, Map<String, String> values)
	{
		StringBuilder result = new StringBuilder();
		for (int i = 0; i < message.length(); i++)
		{
			String value = message.charAt(i) == '%' && i + 1 < message.length() ? values.get(String.valueOf(message.charAt(i + 1))) : null;
			if (value == null)
				result.append(message.charAt(i));
			else
			{
				i++;
				if (value.isEmpty() && (i + 1 == message.length() || message.charAt(i + 1) == ' '))
					while (result.length() > 0 && result.charAt(result.length() - 1) == ' ')
						result.setLength(result.length() - 1);
				result.append(value);
			}
		}
		return result.toString().trim();
	}

	/**A random entry, or an empty string when there is none**/
	public static String getRandom(String[] entries)
	{
		return entries.length > 0 ? entries[RANDOM.nextInt(entries.length)] : "";
	}
}
