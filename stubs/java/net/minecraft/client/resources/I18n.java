// Stand-in of Minecraft's client I18n: translates from the stand-in's assets/minecraft/lang/en_us.lang.
package net.minecraft.client.resources;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class I18n {
	/**
	 * Only en_us is loaded, unlike Minecraft, which follows the language the player chose.
	 */
	private static final Properties LANGUAGE = new Properties();

	static {
		try (InputStream in = I18n.class.getResourceAsStream("/assets/minecraft/lang/en_us.lang")) {
			LANGUAGE.load(new InputStreamReader(in, StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static boolean func_188566_a(String key) {
		return LANGUAGE.containsKey(key);
	}

	/**An unknown key formats as itself.*/
	public static String func_135052_a(String translateKey, Object... parameters) {
		return String.format(LANGUAGE.getProperty(translateKey, translateKey), parameters);
	}
}
