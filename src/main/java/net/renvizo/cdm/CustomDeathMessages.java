/*
 * Registers the mod with Forge and hooks its own handlers and MessageManager's static ones onto
 * the event bus. It routes the START phase of client and server ticks to ClientManager and
 * MessageManager, and fills the shared sound arrays when the sound registry event fires. The
 * constructor refreshes CDMConfig before registering any handler. log is assigned only in preInit,
 * so info throws a NullPointerException if it is called before that.
 */
package net.renvizo.cdm;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.registries.IForgeRegistry;
import net.renvizo.cdm.client.ClientManager;
import net.renvizo.cdm.client.GuiCDM;
import net.renvizo.cdm.network.NetworkHandler;
import net.renvizo.cdm.utils.StringUtils;

import org.apache.logging.log4j.Logger;

@Mod(modid = CustomDeathMessages.MODID, name = CustomDeathMessages.MOD, version = CustomDeathMessages.VERSION, acceptedMinecraftVersions = "[1.12.2]", dependencies = "required-after:forge@[14.23.5.2847,);", acceptableRemoteVersions = "*")
public class CustomDeathMessages {
	/**Initialized in the pre init stage*/
	public static Logger log;
	
	/**
	 * Indexed 0 to 9, slot i holds the sound named killstreak.(i+1); entries stay null until the
	 * sound registry event has run.
	 */
	public static SoundEvent[] killstreakSounds = new SoundEvent[10];
	public static SoundEvent[] hitComboSounds = new SoundEvent[10];
	
	public static final String	MODID		= "customdm",
								MOD 		= "Modmaker's Custom Death Messages",
								VERSION 	= "2.2";
	@SideOnly(Side.CLIENT)
	public static GuiCDM GUI;
	
	public CustomDeathMessages()
	{
		CDMConfig.refresh();
		MinecraftForge.EVENT_BUS.register(this);
		MinecraftForge.EVENT_BUS.register(MessageManager.class);
	}

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		log = event.getModLog();
		NetworkHandler.preInit();
		
		StringUtils.setup();
		// Only on the effective client side is GUI created and registered, so on any other side
		// GUI stays null.
		if (FMLCommonHandler.instance().getEffectiveSide().equals(Side.CLIENT)) {
			GUI = new GuiCDM();
			MinecraftForge.EVENT_BUS.register(GUI);
		}
		
		CustomDeathMessages.info("Custom Death Messages are good to go!");
	}
	
	@SubscribeEvent
	public void onSoundRegistry(RegistryEvent.Register<SoundEvent> event)
	{
		IForgeRegistry<SoundEvent> registry = event.getRegistry();
		
		for (int i = 0; i < killstreakSounds.length; i++)
		{
			// For i = 0 the ids are customdm:killstreak.1 and customdm:hitcombo.1. The loop bound
			// is the killstreak array's length, so both arrays must stay the same size.
			killstreakSounds[i] = addSound(registry, "killstreak." + (i + 1));
			hitComboSounds[i] = addSound(registry, "hitcombo." + (i + 1));
		}
	}
	
	@SubscribeEvent
	public void onConfigChanged(ConfigChangedEvent.OnConfigChangedEvent event) {
		// Config changes from other mods are ignored; for this mod the annotated config is synced
		// first and CDMConfig is then refreshed from it.
		if (event.getModID().equals(MODID)) {
			ConfigManager.sync(MODID, Config.Type.INSTANCE);
			CDMConfig.refresh();
		}
	}
	
	@SubscribeEvent
	public void tickClient(TickEvent.ClientTickEvent event) {
		// Both tick handlers act only in the START phase, so each manager runs once per tick
		// rather than once per phase.
		if (event.phase.equals(TickEvent.Phase.START))
			ClientManager.tick();
	}
	
	@SubscribeEvent
	public void tickServer(TickEvent.ServerTickEvent event) {
		if (event.phase.equals(TickEvent.Phase.START))
			MessageManager.onServerTick();
	}
	
	private static SoundEvent addSound(IForgeRegistry<SoundEvent> registry, String name)
	{
		ResourceLocation id = new ResourceLocation(MODID, name);
		// The same ResourceLocation serves as both the sound id and its registry name.
		SoundEvent sound = new SoundEvent(id).setRegistryName(id);
		registry.register(sound);
		return sound;
	}
	
	public static void info(Object message) {
		log.info(message);
	}
	
	public static void debug(Object message) {
		// debug, warn and error output nothing unless debug mode is enabled; error prints a stack
		// trace directly instead of going through log.
		if (CDMConfig.enable_debug_mode)
			log.info("[DEBUG] " + message);
	}
	
	public static void warn(Object message) {
		if (CDMConfig.enable_debug_mode)
			log.warn(message);
	}
	
	public static void error(Object message) {
		if (CDMConfig.enable_debug_mode) {
			Throwable exception;
			
			if (message instanceof Throwable)
				exception = (Throwable) message;
			else
				exception = new Exception(String.valueOf(message));

	   		exception.printStackTrace();
		}
	}
	
	/**
	 * Always throws: an Error passed in is rethrown unchanged, and anything else is wrapped in a
	 * new Error built from its string form, so a call to this never returns.
	 */
	public static void fatal(Object message) {
		Error error;
		
		if (message instanceof Error)
			error = (Error) message;
		else
			error = new Error(String.valueOf(message));

		throw error;
	}
}
