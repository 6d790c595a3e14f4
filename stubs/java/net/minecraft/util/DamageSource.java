// Stand-in of Minecraft's DamageSource: a kind of damage with no one behind it.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {
	public final String field_76373_n;

	public DamageSource(String damageTypeIn) {
		this.field_76373_n = damageTypeIn;
	}

	public Entity func_76346_g() {
		return null;
	}
}
