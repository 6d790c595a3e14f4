// Stand-in of Minecraft's NBTBase: any NBT tag.
package net.minecraft.nbt;

import java.io.Serializable;

public abstract class NBTBase implements Serializable {
}
