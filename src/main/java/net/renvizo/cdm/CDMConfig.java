package net.renvizo.cdm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.Config.Comment;
import net.minecraftforge.common.config.Config.Ignore;
import net.minecraftforge.common.config.Config.Name;
import net.minecraftforge.common.config.Config.RangeDouble;
import net.minecraftforge.common.config.Config.RangeInt;
import net.minecraftforge.common.config.Config.Type;
import net.minecraftforge.common.config.ConfigManager;

@Config(modid = CustomDeathMessages.MODID)
public class CDMConfig {
	/**This is what actually enables custom death messages.**/
	@Name("Enable Mod")
	@Comment({"Whether to enable custom death messages"})
	public static boolean enable_mod = true;

	/**For debugging purposes.**/
	@Name("Enable Debug Mode")
	@Comment({"Whether to enable debug information to diagnose issues"})
	public static boolean enable_debug_mode = false;
	/**The damage sources and their corresponding death messages are cached in this MAP**/
	@Ignore
	public static final Map<String, String[]> SOURCES = new HashMap<String, String[]>();	
	/**Custom damage sources that are missing from the config, so they can be added for users to see and edit**/
	@Ignore
	public static final Map<String, String> MISSINGSOURCES = new HashMap<String, String>();
	/**List of all killstreak messages**/
	@Ignore
	public static final Map<Integer, String[]> KILLSTREAKS = new HashMap<Integer, String[]>();
	/**List of all killstreak messages self**/
	@Ignore
	public static final Map<Integer, String[]> KILLSTREAKS_SELF = new HashMap<Integer, String[]>();
	/**List of all hit combo messages**/
	@Ignore
	public static final Map<Integer, String[]> HIT_COMBOS = new HashMap<Integer, String[]>();

	/**List of all hit combo messages self**/
	@Ignore
	public static final Map<Integer, String[]> HIT_COMBOS_SELF = new HashMap<Integer, String[]>();

	/**List of all hit combo gui displays**/
	@Ignore
	public static final Map<Integer, String[]> HIT_COMBOS_GUI = new HashMap<Integer, String[]>();
	@Ignore
	public static final List<String> ERRORS = new ArrayList<String>();
	
	@Ignore
	public static final List<Integer> SOUNDS_KILLSTREAKS = new ArrayList<Integer>();
	
	@Ignore
	public static final List<Integer> SOUNDS_HIT_COMBOS = new ArrayList<Integer>();
	
	@Name("Death Messages")
	@Comment({"Edit each death message that exists ingame\nColor Codes and Formatting Codes start with \"%\"\nOther Formatting Codes: %s = Victim, %t = Killer Message, %u = Killer's Weapon Message, %v = Killer's Current Kill Combo"})
	public static DeathConfig category_death_messages = new DeathConfig();
	
	@Name("Killstreak System")
	@Comment({"Edit how killstreaks function\nColor Codes and Formatting Codes start with \"%\"\nOther Formatting Codes: %s = Victim, %t = Killer Message, %u = Killer's Weapon Message, %v = Killer's Current Kill Combo"})
	public static KillstreakConfig category_killstreaks = new KillstreakConfig();
	
	@Name("Hit Combo System")
	@Comment({"Edit how hit combos function\nColor Codes and Formatting Codes start with \"%\"\nOther Formatting Codes: %s = Victim, %t = Killer Message, %u = Killer's Weapon Message, %v = Killer's Current Kill Combo"})
	public static HitComboConfig category_hit_combo = new HitComboConfig();

	/**
	 * Adds custom damage sources to the config that are active
	 */
	public static void addMissingSources () {
		int size = MISSINGSOURCES.size();
		
		// With nothing missing, the config is left untouched and not synced.
		if (size <= 0)
			CustomDeathMessages.debug("There are no missing sources to add");
		else {
			Entry<String, String> entry;
			// The new array holds the current custom sources followed by one line per missing
			// source. Example: 2 existing and 3 missing give a length of 5, with the new entries
			// at positions 2, 3 and 4.
			String[] sources = new String[size + category_death_messages.custom_sources.length];
			int i = 0, j = 0;
			String source;
			CustomDeathMessages.debug("Adding " + (size > 1 ? size + " missing sources" : "1 missing source") + " to the config...");
			// After this loop i equals the existing count, and the next loop writes at i + j.
			for (; i < category_death_messages.custom_sources.length; i++) sources[i] = category_death_messages.custom_sources[i];
			CustomDeathMessages.debug("Added existing custom sources to the config...");
			// HashMap iteration order is unspecified, so the appended lines may come out in any
			// order.
			for (Iterator<Entry<String, String>> it = MISSINGSOURCES.entrySet().iterator(); it.hasNext(); j++) {
				entry = it.next();
				source = entry.getKey();
				CustomDeathMessages.debug("Adding custom source " + source + " to the config...\n  - " + entry.getValue());
				// Each missing id is written as "id=death.attack.id", the format refresh parses,
				// with that text as its only message.
				sources[i+j] = source + "=death.attack." + source;
			}

			category_death_messages.custom_sources = sources;
			// The field must be reassigned before the sync, which writes the in-memory values back
			// to the config file. SOURCES is not updated here, so the new entries are cached only
			// on the next refresh.
			ConfigManager.sync(CustomDeathMessages.MODID, Type.INSTANCE);
			CustomDeathMessages.debug("Successfully added all missing sources to the config!");
		}
	}
	
	/**
	 * Refreshes all cached death, killstreak and hit combo messages from the config values.
	 */
	public static void refresh () {
		CustomDeathMessages.debug("Refreshing death messages...");
		// Every cache is cleared first so that entries removed or changed in the config do not
		// linger from an earlier refresh. MISSINGSOURCES is emptied too, so anything collected
		// before this call is dropped.
		SOURCES.clear();
		MISSINGSOURCES.clear();
		KILLSTREAKS.clear();
		KILLSTREAKS_SELF.clear();
		HIT_COMBOS.clear();
		HIT_COMBOS_SELF.clear();
		HIT_COMBOS_GUI.clear();
		SOUNDS_KILLSTREAKS.clear();
		SOUNDS_HIT_COMBOS.clear();

		// The map holds the config arrays themselves, not copies. If the config fields are later
		// reassigned, this cache keeps the old arrays until the next refresh.
		SOURCES.put("inFire", 				category_death_messages.in_fire);
		SOURCES.put("lightningBolt", 		category_death_messages.lightning);
		SOURCES.put("onFire", 				category_death_messages.on_fire);
		SOURCES.put("lava", 				category_death_messages.lava);
		SOURCES.put("hotFloor", 			category_death_messages.hot_floor);
		SOURCES.put("inWall", 				category_death_messages.in_wall);
		SOURCES.put("cramming", 			category_death_messages.cramming);
		SOURCES.put("drown", 				category_death_messages.drown);
		SOURCES.put("starve", 				category_death_messages.starve);
		SOURCES.put("cactus", 				category_death_messages.cactus);
		SOURCES.put("fall", 				category_death_messages.fall);
		SOURCES.put("flyIntoWall", 			category_death_messages.fly_into_wall);
		SOURCES.put("outOfWorld", 			category_death_messages.out_of_world);
		SOURCES.put("generic", 				category_death_messages.generic);
		SOURCES.put("magic", 				category_death_messages.magic);
		// indirectMagic shares the magic array, explosion.player shares explosion, and player and
		// mob share attacked. One config entry serves each pair of ids.
		SOURCES.put("indirectMagic",		category_death_messages.magic);
		SOURCES.put("wither", 				category_death_messages.wither);
		SOURCES.put("anvil", 				category_death_messages.anvil);
		SOURCES.put("fallingBlock", 		category_death_messages.falling_block);
		SOURCES.put("dragonBreath", 		category_death_messages.dragon_breath);
		SOURCES.put("fireworks", 			category_death_messages.fireworks);
		SOURCES.put("fireball", 			category_death_messages.fireball);
		SOURCES.put("witherSkull", 			category_death_messages.wither_skull);
		// The badRespawnPoint id takes its messages from bed_explosion.
		SOURCES.put("badRespawnPoint", 		category_death_messages.bed_explosion);
		SOURCES.put("explosion", 			category_death_messages.explosion);
		SOURCES.put("explosion.player", 	category_death_messages.explosion);
		SOURCES.put("thorns", 				category_death_messages.thorns);
		SOURCES.put("thrown", 				category_death_messages.thrown);
		SOURCES.put("arrow", 				category_death_messages.arrow);
		SOURCES.put("player", 				category_death_messages.attacked);
		SOURCES.put("mob", 					category_death_messages.attacked);
		
		String[] values;
		String entry;
		String[] entries;
		int i, j, size;
    	// One list and one set serve every pass below. Both must be emptied before each reuse,
    	// which happens per entry for the list and per sound pass for the set.
    	List<String> list = new ArrayList<String>();
    	Set<Integer> sounds = new HashSet<Integer>();
    	Integer index = 0;
    	
		for (i = 0; i < category_death_messages.custom_sources.length; i++) {
			list.clear();
			entry = category_death_messages.custom_sources[i];
			// A limit of 2 splits only at the first '=', so messages may themselves contain '='.
			// Example: "boom=a=b;c" gives id "boom" and text "a=b;c". An entry with no '=' yields
			// a single element and lands in case 1.
			entries = entry.split("=", 2);
			
			switch (entries.length) {
				case 0: {
					CustomDeathMessages.warn("Entry #" + (i+1) + " is empty. Skipping...");
					break;
				}
				case 1: {
					CustomDeathMessages.warn("Entry #" + (i+1) + " is missing the damage source id. Skipping...");
					break;
				}
				default: {
					// Blank ids are refused. An id with spaces around text passes, and the
					// untrimmed form becomes the map key.
					if (entries[0].trim().isEmpty()) {
						CustomDeathMessages.warn("Entry #" + (i+1) + " has an empty damage source id. Skipping...");
						break;
					}

					// ';' separates messages. Each one is trimmed and blanks are dropped, so " a ;
					// ;b;" yields "a" and "b". If nothing is left, the entry is skipped with a
					// warning.
					values = entries[1].split(";");

					for (j = 0; j < values.length; j++)
						if (!(values[j] = values[j].trim()).isEmpty())
							list.add(values[j]);

					if ((size = list.size()) > 0) {
						values = new String[size];
						// toArray fills the exact-size array and returns it. Custom entries go in
						// after the built-ins, so a custom id equal to a built-in key, or to an
						// earlier custom id, replaces that message array.
						SOURCES.put(entries[0], list.toArray(values));
						CustomDeathMessages.debug("Added custom damage source " + entries[0] + " to the game with " + (size > 1 ? size + " death messages" : "1 death message"));
					}
					else CustomDeathMessages.warn("Failed to add custom damage source " + entries[0] + " as there were no valid entries. Skipping...");
				}
			}
		}

		size = 0;
		
		// Shared arrays count once per id. The magic, explosion and attacked messages are each
		// counted twice in this total.
		for (String[] messages : SOURCES.values())
			size += messages.length;
		
		CustomDeathMessages.debug("Death messages have been refreshed!\nDamage Sources: " + SOURCES.size() + "\n Death Messages: " + size);
		CustomDeathMessages.debug("Refreshing killstreak messages for others...");
		
		// Same entry format as custom sources, but the part before '=' is a kill count. Entries
		// for others never add to SOUNDS_KILLSTREAKS; only the self list below does.
		for (i = 0; i < category_killstreaks.killstreak.length; i++) {
			list.clear();
			entry = category_killstreaks.killstreak[i];
			entries = entry.split("=", 2);
			
			switch (entries.length) {
				case 0: {
					CustomDeathMessages.warn("Entry #" + (i+1) + " is empty. Skipping...");
					break;
				}
				case 1: {
					CustomDeathMessages.warn("Entry #" + (i+1) + " is missing an index. Skipping...");
					break;
				}
				default: {
					if (entries[0].trim().isEmpty()) {
						CustomDeathMessages.warn("Entry #" + (i+1) + " has an empty index. Skipping...");
						break;
					}
					else if (!entries[0].trim().matches("^\\d+$")) {
						CustomDeathMessages.warn("Entry #" + (i+1) + " has an invalid index. Skipping...");
						break;
					}

					values = entries[1].split(";");

					for (j = 0; j < values.length; j++)
						if (!(values[j] = values[j].trim()).isEmpty())
							list.add(values[j]);

					if ((size = list.size()) > 0) {
						values = new String[size];
						// The key is the trimmed count, so " 3" and "3" are the same threshold,
						// and a repeated threshold replaces the earlier messages.
						KILLSTREAKS.put(Integer.valueOf(entries[0].trim()), list.toArray(values));
						CustomDeathMessages.debug("Added new killstreak with a kill requirement of " + entries[0] + " to the game with " + (size > 1 ? size + " messages" : "1 message"));
					}
					else CustomDeathMessages.warn("Failed to add killstreak " + entries[0] + " as there were no valid entries. Skipping...");
				}
			}
		}
		
		CustomDeathMessages.debug("Refreshing killstreak messages for self...");
		
		for (i = 0; i < category_killstreaks.killstreak_self.length; i++) {
			list.clear();
			entry = category_killstreaks.killstreak_self[i];
			entries = entry.split("=", 2);
			
			switch (entries.length) {
				case 0: {
					CustomDeathMessages.warn("Entry #" + (i+1) + " is empty. Skipping...");
					break;
				}
				case 1: {
					CustomDeathMessages.warn("Entry #" + (i+1) + " is missing an index. Skipping...");
					break;
				}
				default: {
					if (entries[0].trim().isEmpty()) {
						CustomDeathMessages.warn("Entry #" + (i+1) + " has an empty index. Skipping...");
						break;
					}
					else if (!entries[0].trim().matches("^\\d+$")) {
						CustomDeathMessages.warn("Entry #" + (i+1) + " has an invalid index. Skipping...");
						break;
					}

					values = entries[1].split(";");
					
					for (j = 0; j < values.length; j++)
						if (!(values[j] = values[j].trim()).isEmpty())
							list.add(values[j]);
					
					if ((size = list.size()) > 0) {
						values = new String[size];
						index = Integer.valueOf(entries[0].trim());
						KILLSTREAKS_SELF.put(index, list.toArray(values));
						// Only personal killstreaks register a sound index. The contains check
						// keeps each index once even when the config repeats a threshold.
						if (!SOUNDS_KILLSTREAKS.contains(index)) 
							SOUNDS_KILLSTREAKS.add(index);
						CustomDeathMessages.debug("Added new personal killstreak with a kill requirement of " + entries[0] + " to the game with " + (size > 1 ? size + " messages" : "1 message"));
					}
					else CustomDeathMessages.warn("Failed to add personal killstreak " + entries[0] + " as there were no valid entries. Skipping...");
				}
			}
		}
	
		CustomDeathMessages.debug("Getting " + SOUNDS_KILLSTREAKS.size() + " sound(s) for killstreaks...");
		// Drops every repeat of an index and keeps its first occurrence, because the set's add
		// returns false for a value already seen.
		SOUNDS_KILLSTREAKS.removeIf(t -> !sounds.add(t));
		// The set is reused for the hit combo pass below. It must be emptied here, or killstreak
		// indices would make equal hit combo indices look like repeats and drop them.
		sounds.clear();
		// Sorting ascending before trimming means the smallest thresholds keep a sound when there
		// are more thresholds than killstreakSounds. Example: thresholds 2, 3, 4, 6, 8 and 10 with
		// four sounds leave 2, 3, 4 and 6. Removal runs from the last position down, so the
		// positions not yet visited stay valid.
		Collections.sort(SOUNDS_KILLSTREAKS);
		if (SOUNDS_KILLSTREAKS.size() > CustomDeathMessages.killstreakSounds.length)
			for (i = SOUNDS_KILLSTREAKS.size() - 1; i >= CustomDeathMessages.killstreakSounds.length; i--)
				SOUNDS_KILLSTREAKS.remove(i);
		CustomDeathMessages.debug("Killstreak settings have been refreshed!");
		
		CustomDeathMessages.debug("Refreshing hit combo messages for others...");
		
		for (i = 0; i < category_hit_combo.hit_combo.length; i++) {
			list.clear();
			entry = category_hit_combo.hit_combo[i];
			// Hit combo entries are split on '=' like every other list, so the count and the
			// messages must be separated by '=' for the entry to load.
			entries = entry.split("=", 2);
			
			switch (entries.length) {
				case 0: {
					CustomDeathMessages.warn("Entry #" + (i+1) + " is empty. Skipping...");
					break;
				}
				case 1: {
					CustomDeathMessages.warn("Entry #" + (i+1) + " is missing an index. Skipping...");
					break;
				}
				default: {
					if (entries[0].trim().isEmpty()) {
						CustomDeathMessages.warn("Entry #" + (i+1) + " has an empty index. Skipping...");
						break;
					}
					else if (!entries[0].trim().matches("^\\d+$")) {
						CustomDeathMessages.warn("Entry #" + (i+1) + " has an invalid index. Skipping...");
						break;
					}

					values = entries[1].split(";");

					for (j = 0; j < values.length; j++)
						if (!(values[j] = values[j].trim()).isEmpty())
							list.add(values[j]);

					if ((size = list.size()) > 0) {
						values = new String[size];
						HIT_COMBOS.put(Integer.valueOf(entries[0].trim()), list.toArray(values));
						CustomDeathMessages.debug("Added new hit combo message with a hit requirement of " + entries[0] + " to the game with " + (size > 1 ? size + " messages" : "1 message"));
					}
					else CustomDeathMessages.warn("Failed to add hit combo message " + entries[0] + " as there were no valid entries. Skipping...");
				}
			}
		}
		
		CustomDeathMessages.debug("Refreshing hit combo messages for self...");
		
		for (i = 0; i < category_hit_combo.hit_combo_self.length; i++) {
			list.clear();
			entry = category_hit_combo.hit_combo_self[i];
			entries = entry.split("=", 2);
			
			switch (entries.length) {
				case 0: {
					CustomDeathMessages.warn("Entry #" + (i+1) + " is empty. Skipping...");
					break;
				}
				case 1: {
					CustomDeathMessages.warn("Entry #" + (i+1) + " is missing an index. Skipping...");
					break;
				}
				default: {
					if (entries[0].trim().isEmpty()) {
						CustomDeathMessages.warn("Entry #" + (i+1) + " has an empty index. Skipping...");
						break;
					}
					else if (!entries[0].trim().matches("^\\d+$")) {
						CustomDeathMessages.warn("Entry #" + (i+1) + " has an invalid index. Skipping...");
						break;
					}

					values = entries[1].split(";");
					
					for (j = 0; j < values.length; j++)
						if (!(values[j] = values[j].trim()).isEmpty())
							list.add(values[j]);
					
					if ((size = list.size()) > 0) {
						values = new String[size];
						// As with killstreaks, only the personal list feeds SOUNDS_HIT_COMBOS.
						index = Integer.valueOf(entries[0].trim());
						HIT_COMBOS_SELF.put(index, list.toArray(values));
						if (!SOUNDS_HIT_COMBOS.contains(index)) 
							SOUNDS_HIT_COMBOS.add(index);
						CustomDeathMessages.debug("Added new personal hit combo message with a hit requirement of " + entries[0] + " to the game with " + (size > 1 ? size + " messages" : "1 message"));
					}
					else CustomDeathMessages.warn("Failed to add personal hit combo message " + entries[0] + " as there were no valid entries. Skipping...");
				}
			}
		}
		
		CustomDeathMessages.debug("Refreshing hit combo gui status...");
		
		// Counter entries fill HIT_COMBOS_GUI only and add no sound indices.
		for (i = 0; i < category_hit_combo.hit_combo_counter.length; i++) {
			list.clear();
			entry = category_hit_combo.hit_combo_counter[i];
			entries = entry.split("=", 2);
			
			switch (entries.length) {
				case 0: {
					CustomDeathMessages.warn("Entry #" + (i+1) + " is empty. Skipping...");
					break;
				}
				case 1: {
					CustomDeathMessages.warn("Entry #" + (i+1) + " is missing an index. Skipping...");
					break;
				}
				default: {
					if (entries[0].trim().isEmpty()) {
						CustomDeathMessages.warn("Entry #" + (i+1) + " has an empty index. Skipping...");
						break;
					}
					else if (!entries[0].trim().matches("^\\d+$")) {
						CustomDeathMessages.warn("Entry #" + (i+1) + " has an invalid index. Skipping...");
						break;
					}

					values = entries[1].split(";");

					for (j = 0; j < values.length; j++)
						if (!(values[j] = values[j].trim()).isEmpty())
							list.add(values[j]);

					if ((size = list.size()) > 0) {
						values = new String[size];
						HIT_COMBOS_GUI.put(Integer.valueOf(entries[0].trim()), list.toArray(values));
						CustomDeathMessages.debug("Added new hit combo gui status with a hit requirement of " + entries[0] + " to the game with " + (size > 1 ? size + " messages" : "1 message"));
					}
					else CustomDeathMessages.warn("Failed to add hit combo gui status " + entries[0] + " as there were no valid entries. Skipping...");
				}
			}
		}
		
		CustomDeathMessages.debug("Getting " + SOUNDS_HIT_COMBOS.size() + " sound(s) for hit combos...");
		// Each index is kept only once, at its first position. The set was emptied after the
		// killstreak pass, so killstreak indices do not affect this one.
		SOUNDS_HIT_COMBOS.removeIf(t -> !sounds.add(t));
		sounds.clear();
		// Same trimming as for killstreaks, bounded by hitComboSounds. Example: self thresholds 3,
		// 6, 9, 14, 20 and 30 with two sounds leave 3 and 6.
		Collections.sort(SOUNDS_HIT_COMBOS);
		if (SOUNDS_HIT_COMBOS.size() > CustomDeathMessages.hitComboSounds.length)
			for (i = SOUNDS_HIT_COMBOS.size() - 1; i >= CustomDeathMessages.hitComboSounds.length; i--)
				SOUNDS_HIT_COMBOS.remove(i);
		CustomDeathMessages.debug("Hit combo settings have been refreshed! Refresh is complete!");
	}
	
	public static class DeathConfig {
		/**Whether entities other than players display their own kill feeds**/
		@Name("Enable Mob Kill Feed")
		@Comment({"Should other entities display their own kill feeds?"})
		public boolean enable_mob_feed = false;
		
		/**This displays when an entity was in fire or something killed them.**/
		@Name("Death Message - In Fire")
		@Comment({"The message displayed when an entity dies by being in fire\nRead category tooltip for custom formatting"})
		public String[] in_fire = {"%s played with fire %t %u"};

		/**This displays when an entity was struck by lightning or something killed them.**/
		@Name("Death Message - Lightning Bolt")
		@Comment({"The message displayed when an entity dies by getting struck by lightning\nRead category tooltip for custom formatting"})
		public String[] lightning = {"%s was smited by the wrath of lightning %t %u"};

		/**This displays when an entity was on fire or something killed them.**/
		@Name("Death Message - On Fire")
		@Comment({"The message displayed when an entity dies by being on fire\nRead category tooltip for custom formatting"})
		public String[] on_fire = {"%s failed to put the fire out %t %u"};

		/**This displays when an entity was in lava or something killed them.**/
		@Name("Death Message - In Lava")
		@Comment({"The message displayed when an entity dies by diving into lava\nRead category tooltip for custom formatting"})
		public String[] lava = {"%s foolishly swam in lava %t %u"};

		/**This displays when an entity was on magma blocks or something killed them.**/
		@Name("Death Message - On Magma Blocks")
		@Comment({"The message displayed when an entity dies by stepping on a magma block\nRead category tooltip for custom formatting"})
		public String[] hot_floor = {"%s touched a very hot block %t %u"};
		
		/**This displays when an entity was in a block or something killed them.**/
		@Name("Death Message - Suffocating")
		@Comment({"The message displayed when an entity dies by suffocating in a block\nRead category tooltip for custom formatting"})
		public String[] in_wall = {"%s realized they could not breath in blocks %t %u"};

		/**This displays when an entity was crammed or something killed them.**/
		@Name("Death Message - Mob Cramming")
		@Comment({"The message displayed when an entity dies by standing in a crowded space\nRead category tooltip for custom formatting"})
		public String[] cramming = {"%s was trampled by a crowd %t %u"};

		/**This displays when an entity was drowned or something killed them.**/
		@Name("Death Message - Drowning")
		@Comment({"The message displayed when an entity dies by drowning in water\nRead category tooltip for custom formatting"})
		public String[] drown = {"%s forgot how to breath %t %u"};

		/**This displays when an entity was starved or something killed them.**/
		@Name("Death Message - Starving")
		@Comment({"The message displayed when an entity dies by starving to death\nRead category tooltip for custom formatting"})
		public String[] starve = {"%s forgot how to eat %t %u"};

		/**This displays when an entity was hugging a cactus or something killed them.**/
		@Name("Death Message - Hugging Cactuses")
		@Comment({"The message displayed when an entity dies by hugging a cactus... Weirdos...\nRead category tooltip for custom formatting"})
		public String[] cactus = {"%s hugged a cactus too long %t %u"};
		
		/**This displays when an entity fell too far**/
		@Name("Death Message - Falling")
		@Comment({"The message displayed when an entity dies by falling\nRead category tooltip for custom formatting"})
		public String[] fall = {"%s fell and couldn't get up %t %u"};

		/**This displays when an entity flew into a wall with an Elytra.**/
		@Name("Death Message - Flying Into A Wall")
		@Comment({"The message displayed when an entity dies by full sending it into the wall with an elytra\nRead category tooltip for custom formatting"})
		public String[] fly_into_wall = {"%s flew straight into a wall %t %u"};
		
		/**This displays when an entity fell into the void or used the /kill command.**/
		@Name("Death Message - Falling Into The Void")
		@Comment({"The message displayed when an entity dies by falling into the void or with /kill\nRead category tooltip for custom formatting"})
		public String[] out_of_world = {"%s fell out of the world %t %u"};
		
		/**This displays when an entity was killed by a generic damage source.**/
		@Name("Death Message - Generic")
		@Comment({"The message displayed when an entity dies by dying... I guess\nRead category tooltip for custom formatting"})
		public String[] generic = {"%s died. Ashame... %t %u"};

		/**This displays when an entity was killed by magic, direct or indirect.**/
		@Name("Death Message - Magic")
		@Comment({"The message displayed when an entity dies by magic\nRead category tooltip for custom formatting"})
		public String[] magic = {"%s was not ready for the magic %t %u"};
		
		/**This displays when an entity withered away or something killed them.**/
		@Name("Death Message - Withering Away")
		@Comment({"The message displayed when an entity dies by the wither effect\nRead category tooltip for custom formatting"})
		public String[] wither = {"%s looked death in the eyes and died anyway %t %u"};
		
		/**This displays when an entity was crushed by a falling anvil.**/
		@Name("Death Message - Falling Anvil")
		@Comment({"The message displayed when an entity dies by a falling anvil\nRead category tooltip for custom formatting"})
		public String[] anvil = {"%s was crushed looney toones style %t %u"};

		/**This displays when an entity was crushed by a falling block or something killed them.**/
		@Name("Death Message - Falling Block")
		@Comment({"The message displayed when an entity dies by a falling block\nRead category tooltip for custom formatting"})
		public String[] falling_block = {"%s met a flying block to the face %t %u"};
		
		/**This displays when an entity was affected by the dragon's fire breath or something killed them.**/
		@Name("Death Message - Dragon Breath")
		@Comment({"The message displayed when an entity dies by the fires of the Ender Dragon\nRead category tooltip for custom formatting"})
		public String[] dragon_breath = {"%s forgot that they could not breath air %t %u"};
		
		/**This displays when an entity was killed by exploding fireworks.**/
		@Name("Death Message - Fireworks")
		@Comment({"The message displayed when an entity dies by fireworks\nRead category tooltip for custom formatting"})
		public String[] fireworks = {"%s got blasted by fireworks %t %u"};

		/**This displays when an entity was shot by a fireball or something killed them.**/
		@Name("Death Message - Fireball")
		@Comment({"The message displayed when an entity dies by a fireball\nRead category tooltip for custom formatting"})
		public String[] fireball = {"%s was erased by a fireball %t %u"};

		/**This displays when an entity was shot by a skull or something killed them.**/
		@Name("Death Message - Wither Skull")
		@Comment({"The message displayed when an entity dies by a spooky skeleton\nRead category tooltip for custom formatting"})
		public String[] wither_skull = {"%s was spooked by a wither skull %t %u"};
		
		/**This displays when the victim blows ups a bed that they have slept in. The explosion is what actually kills them.**/
		@Name("Death Message - Bed Explosion")
		@Comment({"The message displayed when an entity dies by sleeping in the nether/end. Oldest trick in the book\nRead category tooltip for custom formatting"})
		public String[] bed_explosion = {"%s slept in the wrong dimension %t %u"};

		/**This displays when an entity exploded or something killed them.**/
		@Name("Death Message - Explosion")
		@Comment({"The message displayed when an entity dies by explosion\nRead category tooltip for custom formatting"})
		public String[] explosion = {"%s no longer exists after an explosion %t %u"};
		
		/**This displays when an entity was killed by the thorns enchantment.**/
		@Name("Death Message - Thorns Damage")
		@Comment({"The message displayed when an entity dies by the thorns enchantment\nRead category tooltip for custom formatting"})
		public String[] thorns = {"%s was poked to death %t %u"};
		
		/**This displays when an entity was hit by another entity thats not alive.**/
		@Name("Death Message - Thrown Item")
		@Comment({"The message displayed when an entity dies by a thrown item\nRead category tooltip for custom formatting"})
		public String[] thrown = {"%s caught a thrown item incorrectly %t %u"};
		
		/**This displays when an entity was shot by an arrow.**/
		@Name("Death Message - Arrow")
		@Comment({"The message displayed when an entity dies by getting shot in the knee with an arrow\nRead category tooltip for custom formatting"})
		public String[] arrow = {"%s took an arrow to the knee %t %u"};
		
		/**This displays when an entity was killed in battle with another entity.**/
		@Name("Death Message - Attacked")
		@Comment({"The message displayed when an entity dies in battle with a player or a mob\nRead category tooltip for custom formatting"})
		public String[] attacked = {"%s was slain %t %u"};
		
		/**Custom damage sources added to the game. Format is id=message1;message2;...**/
		@Name("Death Message - Custom Sources")
		@Comment({"The message displayed when an entity dies by any other means\nFormatting is as follows: \"<Damage Source>=<Message 1>;<Message 2>;<etc>\"\nExample for an Infinity Sword from Avaratia and another test entry: \"infinity=%x was sent to the 5th dimension;%x was sent to the 4th dimension;%x was sent back to the 1st dimension;%x was the end result for a test\"\nRead category tooltip for custom formatting"})
		public String[] custom_sources = new String[0];		
		
		/**The extras portion of a death message when the victim was fighting the attacker. Put anywhere with %t**/
		@Name("Extras - While Fighting")
		@Comment({"The message added into any death message when the victim was fighting the attacker\\n%t is the killer's name\nRead category tooltip for custom formatting"})
		public String[] while_fighting = {"by %t"};
		
		/**The extras portion of a death message when the victim was trying to escape the attacker. Put anywhere with %t**/
		@Name("Extras - While Escaping")
		@Comment({"The message added into any death message where the victim was trying to escape from the attacker\n%t is the killer's name\nRead category tooltip for custom formatting"})
		public String[] while_escaping = {"while trying to escape %t"};
		
		/**This defines the message when it includes a weapon display name at the end. Put anywhere with %u**/
		@Name("Extras - Weapon Name")
		@Comment({"The message added onto any death message when a weapon is present\n%u is the display name of the weapon used to kill the victim\nRead category tooltip for custom formatting"})
		public String[] by_weapon = {"using %u"};
	}
	
	public static class KillstreakConfig {
		@Name("Enable Killstreaks")
		@Comment({"Should killstreaks be enabled?"})
		public boolean enable = false;
		
		@Name("Enable Killstreak Sounds")
		@Comment({"Should killstreak sounds be enabled? Must provide your own sounds in a resource folder"})
		public boolean enable_sounds = false;
		
		@Name("Killstreak - End")
		@Comment({"The message displayed when any entity's killstreak was ended\nRead category tooltip for custom formatting"})
		public String[] end_killstreak = {"%s's %v killstreak was put to an end %t %u"};
		
		@Comment({"The message displayed to the victim when their killstreak was ended\nRead category tooltip for custom formatting"})
		public String[] end_killstreak_self = {"Your %v killstreak was put to an end %t %u"};

		@Name("Killstreak - Others")
		@Comment({"The message displayed when any entity has more than one kill within the time limit\nFormatting is as follows: \"<Killstreak Count>=<Message 1>;<Message 2>;<etc>\"\nExample: \"2=%s got a Double Kill!;%s has a Double Kill\"\nRead category tooltip for custom formatting"})
		public String[] killstreak = {"2=%e%t - Double Kill", "3=%e%t - Triple Kill", "4=%6%t - Overkill!", "6=%c%t - Unstoppable!", "8=%c%t - Ungodly!", "10=%d%t - Doom Slayer!!!"};
		
		@Name("Killstreak - Self")
		@Comment({"The message displayed to the killer when the killer has more than one kill within the time limit\nFormatting is as follows: \"<Killstreak Count>=<Message 1>;<Message 2>;<etc>\"\nExample: \"2=Double Kill!;2 Kills!\"\nRead category tooltip for custom formatting"})
		public String[] killstreak_self = {"2=%eDouble Kill", "3=%eTriple Kill", "4=%6Overkill!", "6=%cUnstoppable!", "8=%cUngodly!", "10=%dDoom Slayer!!!"};
		
		/**
		 * The lower bound of 1 keeps the lifetime above zero whenever the config value is
		 * range-checked.
		 */
		@Name("Killstreak Lifetime")
		@Comment({"How long do killstreaks last for in ticks?"})
		@RangeInt(min = 1)
		public int ticks_killstreak = 300;
	}
	
	public static class HitComboConfig {
		@Name("Enable Hit Combos")
		@Comment({"Should hit combos be enabled?"})
		public boolean enable = false;
		
		@Name("Enable Hit Combo Sounds")
		@Comment({"Should hit combo sounds be enabled? Must provide your own sounds in a resource folder"})
		public boolean enable_sounds = false;
		
		@Name("Enable Hit Combo Counter")
		@Comment({"Should the on screen hit combo counter be enabled?"})
		public boolean enable_counter = false;
		
		@Name("Hit Combo - Others")
		@Comment({"The message displayed when any entity lands a hit combo within the time limit\nFormatting is as follows: \"<Hit Count>:<Message 1>;<Message 2>;<etc>\"\nExample: \"2=%s landed 2 hits!;%s has a %w combo!\"\nRead category tooltip for custom formatting"})
		public String[] hit_combo = {};
		
		@Name("Hit Combo - Self")
		@Comment({"The message displayed to the hitter when the hitter has a hit combo within the time limit\nFormatting is as follows: \"<Hit Count>=<Message 1>;<Message 2>;<etc>\"\nExample: \"2=You have a 2 hit combo!;%w hits confirmed!\"\nRead category tooltip for custom formatting"})
		public String[] hit_combo_self = {"3=%eNot Bad", "6=%eOkay", "9=%6Better!", "14=%cAmazing!", "20=%cSuper!", "30=%dSPECTACULAR!!!"};

		@Name("Hit Combo - Counter")
		@Comment({"The message displayed on the ingame gui that displays each entry based on how many hits were obtained\nFormatting is as follows: \"<Hit Count>=<Display 1><etc>\"\nExamples: \"3=Dismal\", \"5=%w Combo\"\nRead category tooltip for custom formatting"})
		public String[] hit_combo_counter = {"3=%w Hit Combo"};
		
		/**
		 * The lower bound of 1 keeps the combo lifetime above zero, as with killstreaks.
		 */
		@Name("Hit Combo Lifetime")
		@Comment({"How long do combos last for in ticks?"})
		@RangeInt(min = 1)
		public int ticks_hit_combo = 120;

		@Name("Hit Combo Counter - Scale")
		@Comment({"How big is the hit combo counter on the screen?"})
		@RangeDouble(min = 0.1, max = 500)
		public float hit_combo_counter_scale = 200f;

		@Name("Hit Combo Counter - Screen Position X")
		@Comment({"Where should the gui be on the x axis? Higher values push the gui more right"})
		@RangeInt(min = 0)
		public int hit_combo_counter_posX = 2;

		@Name("Hit Combo Counter - Screen Position Y")
		@Comment({"Where should the gui be on the y axis? Higher values push the gui more down"})
		@RangeInt(min = 0)
		public int hit_combo_counter_posY = 2;
	}
}
