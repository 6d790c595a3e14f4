// Stand-in of Forge's ConfigManager: there is no .cfg file here, so the @Config fields stay as they are.
package net.minecraftforge.common.config;

public class ConfigManager {
	public static void sync(String modid, Config.Type type) {
	}
}
