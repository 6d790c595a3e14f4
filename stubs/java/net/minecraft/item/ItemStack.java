// Stand-in of Minecraft's ItemStack: an item that can be renamed; there are no enchantments here.
package net.minecraft.item;

public class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack("Air");
	private final String itemName;
	private String displayName;

	public ItemStack(String itemName) {
		this.itemName = itemName;
	}

	/**
	 * Only the air constant is empty.
	 */
	public boolean func_190926_b() {
		return this == field_190927_a;
	}

	public boolean func_82837_s() {
		return displayName != null;
	}

	public boolean func_77948_v() {
		return false;
	}

	public String func_82833_r() {
		return displayName != null ? displayName : itemName;
	}

	public ItemStack func_151001_c(String displayName) {
		this.displayName = displayName;
		return this;
	}
}
