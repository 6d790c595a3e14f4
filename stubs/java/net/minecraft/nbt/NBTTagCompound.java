// Stand-in of Minecraft's NBTTagCompound: keeps and returns what is set.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class NBTTagCompound extends NBTBase {
	private final Map<String, Object> tagMap = new HashMap<String, Object>();

	public void func_74782_a(String key, NBTBase value) {
		tagMap.put(key, value);
	}

	public void func_74768_a(String key, int value) {
		tagMap.put(key, value);
	}

	public void func_74778_a(String key, String value) {
		tagMap.put(key, value);
	}

	public void func_186854_a(String key, UUID value) {
		tagMap.put(key + "Most", value.getMostSignificantBits());
		tagMap.put(key + "Least", value.getLeastSignificantBits());
	}

	public void func_74776_a(String key, float value) {
		tagMap.put(key, value);
	}

	public void func_74757_a(String key, boolean value) {
		tagMap.put(key, value);
	}

	public String func_74779_i(String key) {
		Object value = tagMap.get(key);
		return value instanceof String ? (String) value : "";
	}

	public int func_74762_e(String key) {
		Object value = tagMap.get(key);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public boolean func_74767_n(String key) {
		return Boolean.TRUE.equals(tagMap.get(key));
	}

	public NBTTagCompound func_74775_l(String key) {
		Object value = tagMap.get(key);
		return value instanceof NBTTagCompound ? (NBTTagCompound) value : new NBTTagCompound();
	}

	public Set<String> func_150296_c() {
		return tagMap.keySet();
	}

	public boolean func_74764_b(String key) {
		return tagMap.containsKey(key);
	}

	/**
	 * A missing key throws NullPointerException here on unboxing, unlike Minecraft, where each
	 * missing half reads as zero.
	 */
	public UUID func_186857_a(String key) {
		return new UUID((Long) tagMap.get(key + "Most"), (Long) tagMap.get(key + "Least"));
	}

	public boolean func_186855_b(String key) {
		return tagMap.get(key + "Most") instanceof Long && tagMap.get(key + "Least") instanceof Long;
	}
}
