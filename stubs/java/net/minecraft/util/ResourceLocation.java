// Stand-in of Minecraft's ResourceLocation: "namespace:path".
package net.minecraft.util;

public class ResourceLocation {
	private final String namespace, path;

	/**
	 * Unlike Minecraft, names keep their case here.
	 */
	public ResourceLocation(String namespaceIn, String pathIn) {
		this.namespace = namespaceIn;
		this.path = pathIn;
	}

	@Override
	public String toString() {
		return namespace + ":" + path;
	}
}
