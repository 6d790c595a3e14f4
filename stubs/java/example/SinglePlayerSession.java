// Stand-in of the host's part: loads the mod as Forge does and plays a short single-player session by posting the game's events.
package example;

import java.util.Arrays;

import org.apache.logging.log4j.LogManager;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ClientChatReceivedEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.renvizo.cdm.CDMConfig;
import net.renvizo.cdm.CustomDeathMessages;

public class SinglePlayerSession {
	public static void main(String[] args) {
		CustomDeathMessages mod = new CustomDeathMessages();
		mod.preInit(new FMLPreInitializationEvent(LogManager.getLogger(CustomDeathMessages.MODID)));
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<SoundEvent>(sound -> { }));

		// The player turns on killstreaks and hit combos in the in-game config screen
		CDMConfig.category_killstreaks.enable = CDMConfig.category_killstreaks.enable_sounds = true;
		CDMConfig.category_hit_combo.enable = CDMConfig.category_hit_combo.enable_sounds = CDMConfig.category_hit_combo.enable_counter = true;
		MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent(CustomDeathMessages.MODID));

		// The integrated server: the player kills two mobs with a renamed sword, three hits each
		World server = new World(false);
		EntityPlayer player = new EntityPlayer(server, Minecraft.func_71410_x().field_71439_g.func_70005_c_());
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack("Iron Sword").func_151001_c("Excalibur"));
		DamageSource hit = new EntityDamageSource("player", player);
		for (String name : new String[] {"Zombie", "Skeleton"}) {
			EntityLivingBase mob = new EntityLivingBase(server, name);
			for (int i = 0; i < 3; i++) {
				MinecraftForge.EVENT_BUS.post(new LivingHurtEvent(mob, hit, 7));
				tick(5);
			}
			MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(mob, hit));
		}
		MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(new EntityPlayer(server, "Alex"), new DamageSource("fall")));
		tick(150);
		leaveWorld();

		// A server without the mod: vanilla death lines arrive in the chat, one of an unknown source
		Minecraft.func_71410_x().field_71441_e = new WorldClient();
		Minecraft.func_71410_x().field_71439_g = new EntityPlayerSP(Minecraft.func_71410_x().field_71441_e, "Steve");
		MinecraftForge.EVENT_BUS.post(new ClientChatReceivedEvent(new TextComponentTranslation("death.attack.player.item", new TextComponentString("Alex"), new TextComponentString("Notch"), new TextComponentString("Sting"))));
		MinecraftForge.EVENT_BUS.post(new ClientChatReceivedEvent(new TextComponentTranslation("death.attack.infinity", new TextComponentString("Alex"))));
		tick(1);
		leaveWorld();
		System.out.println("Custom sources after leaving the world: " + Arrays.toString(CDMConfig.category_death_messages.custom_sources));
	}

	private static void leaveWorld() {
		Minecraft.func_71410_x().field_71441_e = null;
		Minecraft.func_71410_x().field_71439_g = null;
		tick(1);
	}

	/**Server and client ticks, then a frame of the in-game overlay while in a world*/
	private static void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
			MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		}
		if (Minecraft.func_71410_x().field_71441_e != null)
			MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(RenderGameOverlayEvent.ElementType.ALL));
	}
}
