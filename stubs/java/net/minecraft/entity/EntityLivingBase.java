// Stand-in of Minecraft's EntityLivingBase: a mob that holds items and remembers who attacked it.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class EntityLivingBase extends Entity {
	private final ItemStack[] heldItems = {ItemStack.field_190927_a, ItemStack.field_190927_a};
	private EntityLivingBase revengeTarget;

	public EntityLivingBase(World worldIn, String name) {
		super(worldIn, name);
	}

	public EntityLivingBase func_94060_bK() {
		return revengeTarget;
	}

	public void func_70604_c(EntityLivingBase livingBase) {
		revengeTarget = livingBase;
	}

	public ItemStack func_184586_b(EnumHand hand) {
		return heldItems[hand.ordinal()];
	}

	public void func_184611_a(EnumHand hand, ItemStack stack) {
		heldItems[hand.ordinal()] = stack;
	}

	/**
	 * This stub always gives the main hand, unlike Minecraft, which gives the hand in use.
	 */
	public EnumHand func_184600_cs() {
		return EnumHand.MAIN_HAND;
	}
}
