// Stand-in of Minecraft's TextComponentTranslation: chat text by translation key and arguments.
package net.minecraft.util.text;

import net.minecraft.client.resources.I18n;

/**
 * This stub translates through the client's I18n; Minecraft's class uses its common translator.
 */
public class TextComponentTranslation implements ITextComponent {
	private final String key;
	private final Object[] formatArgs;

	public TextComponentTranslation(String translationKey, Object... args) {
		this.key = translationKey;
		this.formatArgs = args;
	}

	public String func_150268_i() {
		return key;
	}

	public Object[] func_150271_j() {
		return formatArgs;
	}

	public String func_150260_c() {
		return I18n.func_135052_a(key, formatArgs);
	}
}
