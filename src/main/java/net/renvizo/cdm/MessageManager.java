/*
 * Gathers hit and death data when the world's field_72995_K flag is false, and on the client
 * replaces vanilla death chat with configured messages. Hurt events store one NBT record per
 * victim in HIT_QUEUE and count hits per attacker in COMBO_QUEUE. onServerTick sends both queues
 * as a single packet every fifth tick and then empties them. Death events skip the queues and are
 * sent at once as their own packet. getDeathMessage picks a random configured line for a damage
 * source, and addMissingSource records sources that have no configured lines.
 */
package net.renvizo.cdm;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.minecraft.client.resources.I18n;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ClientChatReceivedEvent;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.renvizo.cdm.client.ClientManager;
import net.renvizo.cdm.network.NetworkHandler;
import net.renvizo.cdm.utils.StringUtils;

public class MessageManager {
	private static final Random RANDOM = new Random();
	/**
	 * Keyed by victim UUID, so a later hit on the same victim before the next flush replaces the
	 * earlier record. The map keeps the order of first insertion, and that order sets the "0",
	 * "1", ... keys in the packet.
	 */
	private static final Map<UUID, NBTTagCompound> HIT_QUEUE = new LinkedHashMap<UUID, NBTTagCompound>();
	/**
	 * Counts hits per attacker UUID since the last flush; an attacker's entry is dropped when that
	 * attacker is hurt.
	 */
	private static final Map<UUID, Integer> COMBO_QUEUE = new LinkedHashMap<UUID, Integer>();
	private static long ticks = 0;

	public static void onServerTick()
	{
		// ticks starts at 0, so flushes fall on ticks 0, 5, 10 and so on. Hits on two distinct
		// victims within one window are sent under the keys "0" and "1".
		if (ticks % 5 == 0 && !HIT_QUEUE.isEmpty())
		{
			NBTTagCompound nbt = new NBTTagCompound();
			NBTTagCompound nbtHit = new NBTTagCompound();
			NBTTagCompound nbtCombo = new NBTTagCompound();
			int i = 0;
			for (NBTTagCompound hitData : HIT_QUEUE.values()) {
				nbtHit.func_74782_a(String.valueOf(i), hitData);
				i++;
			}
			nbt.func_74782_a("hitData", nbtHit);
			
			for (Map.Entry<UUID, Integer> comboData : COMBO_QUEUE.entrySet())
				nbtCombo.func_74768_a(comboData.getKey().toString(), comboData.getValue());				
			nbt.func_74782_a("comboData", nbtCombo);
			NetworkHandler.sendClientPacket(2, nbt);
			// Clearing both queues after sending means each packet covers only the hits since the
			// previous flush.
			HIT_QUEUE.clear();
			COMBO_QUEUE.clear();
		}
		ticks++;
	}
	
	@SubscribeEvent
	public static void onChatReceived(ClientChatReceivedEvent event)
	{
		if (CDMConfig.enable_mod)
		{
			ITextComponent component = event.getMessage();
			if (component instanceof TextComponentTranslation)
			{
				TextComponentTranslation translation = (TextComponentTranslation) component;
				// A translation key containing death.attack is cancelled from chat whenever the
				// mod is enabled, whether or not it is rebuilt here.
				if (translation.func_150268_i().contains("death.attack"))
				{
					// When ClientManager.serverEnabled is set, the message is only cancelled and
					// not rebuilt from the chat arguments.
					if (!ClientManager.serverEnabled)
					{
						String victim, attacker = null, weapon = null;
						// attackType stays 0 when there is only a victim argument and becomes 2
						// when a second argument exists, so the value 1 never arises here. args[0]
						// is read without a length check, which requires at least one argument.
						int attackType = 0;
						Object[] args = translation.func_150271_j();
						
						victim = String.valueOf(args[0] instanceof ITextComponent ? ((ITextComponent) args[0]).func_150260_c() : args[0]);
						
						if (args.length > 1)
						{
							attackType = 2;
							attacker = String.valueOf(args[1] instanceof ITextComponent ? ((ITextComponent) args[1]).func_150260_c() : args[1]);
						}
						
						if (args.length > 2)
						{
							weapon = String.valueOf(args[2] instanceof ITextComponent ? ((ITextComponent) args[2]).func_150260_c() : args[2]);
						}
						
						// A key such as death.attack.arrow.item becomes arrow: the prefix is
						// stripped first, then everything from the first remaining dot.
						ClientManager.onDeath(victim, attacker, weapon, attackType, translation.func_150268_i().replaceFirst("^death\\.attack\\.", "").replaceFirst("\\..*", ""));
					}
					
					event.setCanceled(true);
				}
			}
		}
	}
	
	@SubscribeEvent
	public static void onLivingHurt(LivingHurtEvent event)
	{
		Entity victim = event.getEntity();
		World world = victim.field_70170_p;
		if (!world.field_72995_K)
		{
			DamageSource source = event.getSource();
			NBTTagCompound nbt = new NBTTagCompound();
			// The attacker is the source's func_76346_g entity when that is present; otherwise it
			// is the func_94060_bK value of a living victim, and otherwise null.
			Entity attackerEntity = source.func_76346_g() != null ? source.func_76346_g() : victim instanceof EntityLivingBase ? ((EntityLivingBase) victim).func_94060_bK() : null;
			
			nbt.func_74778_a("victim", victim.func_70005_c_());
			nbt.func_186854_a("victimUUID", victim.func_110124_au());
			// A FakePlayer attacker adds neither attacker fields nor a combo count.
			if (attackerEntity != null && !(attackerEntity instanceof FakePlayer))
			{
				nbt.func_74778_a("attacker", attackerEntity.func_70005_c_());
				nbt.func_186854_a("attackerUUID", attackerEntity.func_110124_au());
				// Two hits by the same attacker before a flush leave a count of 2.
				COMBO_QUEUE.put(attackerEntity.func_110124_au(), COMBO_QUEUE.getOrDefault(attackerEntity.func_110124_au(), 0) + 1);
				if (attackerEntity instanceof EntityLivingBase) {
					ItemStack stack = ((EntityLivingBase) attackerEntity).func_184586_b(((EntityLivingBase) attackerEntity).func_184600_cs());
					// The weapon name is stored only for a non-empty held stack that passes either
					// of the two item checks.
					if (stack != null && !stack.func_190926_b() && (stack.func_82837_s() || stack.func_77948_v()))
						nbt.func_74778_a("weapon", stack.func_82833_r());
				}
			}
			
			nbt.func_74778_a("source", source.field_76373_n);
			nbt.func_74776_a("damage", event.getAmount());
			
			// Being hit resets the victim's own combo count, so an attacker's combo ends as soon
			// as that attacker takes damage.
			if (COMBO_QUEUE.containsKey(victim.func_110124_au()))
				COMBO_QUEUE.remove(victim.func_110124_au());
			HIT_QUEUE.put(victim.func_110124_au(), nbt);
		}
	}
	
	@SubscribeEvent
	public static void onLivingDeath(LivingDeathEvent event)
	{
		Entity victim = event.getEntity();
		World world = victim.field_70170_p;
		if (!world.field_72995_K)
		{
			DamageSource source = event.getSource();
			NBTTagCompound nbt = new NBTTagCompound();
			boolean playerMessage = victim instanceof EntityPlayer;
			Entity attackerEntity = source.func_76346_g() != null ? source.func_76346_g() : victim instanceof EntityLivingBase ? ((EntityLivingBase) victim).func_94060_bK() : null;
			// attackType is 2 when the source has a func_76346_g entity, 1 when the attacker came
			// only from the victim's func_94060_bK, and 0 when there is no attacker.
			int attackType = source.func_76346_g() != null ? 2 : attackerEntity != null ? 1 : 0;
			
			
			nbt.func_74778_a("victim", victim.func_70005_c_());
			nbt.func_186854_a("victimUUID", victim.func_110124_au());
			if (attackerEntity != null && !(attackerEntity instanceof FakePlayer))
			{
				// isPlayerMessage ends up true if either the victim or a non-fake attacker is a
				// player.
				if (!playerMessage) playerMessage = attackerEntity instanceof EntityPlayer;
				nbt.func_74778_a("attacker", attackerEntity.func_70005_c_());
				nbt.func_186854_a("attackerUUID", attackerEntity.func_110124_au());
				if (attackerEntity instanceof EntityLivingBase) {
					ItemStack stack = ((EntityLivingBase) attackerEntity).func_184586_b(((EntityLivingBase) attackerEntity).func_184600_cs());
					if (stack != null && !stack.func_190926_b() && (stack.func_82837_s() || stack.func_77948_v()))
						nbt.func_74778_a("weapon", stack.func_82833_r());
				}
			}
			
			nbt.func_74778_a("source", source.field_76373_n);
			nbt.func_74768_a("attackType", attackType);
			nbt.func_74757_a("isPlayerMessage", playerMessage);
			// Death data bypasses the queues and goes out immediately as packet id 3.
			NetworkHandler.sendClientPacket(3, nbt);
		}
	}
	
	public static void addMissingSource(String source, String originalMessage)
	{
		// A source is recorded only if it is absent from both maps, so each one is reported once.
		// The hint about manual config is shown only when the first missing source is added.
		if (!CDMConfig.SOURCES.containsKey(source) && !CDMConfig.MISSINGSOURCES.containsKey(source))
		{
			CDMConfig.MISSINGSOURCES.put(source, originalMessage);
			ClientManager.sendMessage("Custom Death Messages caught an unsupported damage source: " + source);
			if (CDMConfig.MISSINGSOURCES.size() == 1)
				ClientManager.sendMessage("You can manually add any unsuppored damage sources to the custom source config, or the mod will automatically add them when you leave the world.");
		}
	}

	/**
	 * Uses the ".player" variant of the vanilla death key when there is an attacker and that key exists.
	 */
	public static String getDeathKey(String victim, String attacker, String source)
	{
		String originalKey = "death.attack." + source;
		return attacker != null && I18n.func_188566_a(originalKey + ".player") ? originalKey + ".player" : originalKey;
	}
	
    public static String getDeathMessage(String victim, String attacker, String weapon, int attackType, String source)
    {
        if (victim == null)
        {
            CustomDeathMessages.error(new NullPointerException("Victim was null"));
        	return null;
        }
        
        if (source == null)
        {
            CustomDeathMessages.error(new NullPointerException("Damage source was null"));
        	return null;
        }
        
        String originalKey = getDeathKey(victim, attacker, source), originalMessage;
        // The vanilla text is built with the victim and, when present, the attacker, for use as a
        // fallback and as the stored sample.
        originalMessage = attacker != null ? I18n.func_135052_a(originalKey, victim, attacker) : I18n.func_135052_a(originalKey, victim);
    	
        if (CDMConfig.SOURCES.containsKey(source)) {
        	String[] messages = CDMConfig.SOURCES.get(source);
        	if (messages.length > 0)
        	{
        		// One configured line is chosen with equal odds, and %t and %u are appended when
        		// absent, so "died" becomes "died %t %u" before formatting.
        		String message = messages[RANDOM.nextInt(messages.length)];
        		if (!message.contains("%t"))
        			message += " %t";
        		if (!message.contains("%u"))
        			message += " %u";
        		return StringUtils.format(message, StringUtils.getFormatMap(victim, attacker, weapon, attackType, 1, 1));
        	}
        	else
        		return originalMessage;
        }
        else
        {
        	// Sources without configured lines are recorded and null is returned, so callers
        	// receive no text for them.
        	addMissingSource(source, originalMessage);
            return null;
        }
    }
}
