// Stand-in of Forge's IForgeRegistry: where game objects of one type are registered.
package net.minecraftforge.registries;

public interface IForgeRegistry<V extends IForgeRegistryEntry<V>> {
	void register(V value);
}
