// Stand-in of Minecraft's Entity: a name and a UUID in a world.
package net.minecraft.entity;

import java.util.UUID;

import net.minecraft.world.World;

public abstract class Entity {
	public World field_70170_p;
	protected UUID field_96093_i = UUID.randomUUID();
	private final String name;

	public Entity(World worldIn, String name) {
		this.field_70170_p = worldIn;
		this.name = name;
	}

	public String func_70005_c_() {
		return name;
	}

	public UUID func_110124_au() {
		return field_96093_i;
	}
}
