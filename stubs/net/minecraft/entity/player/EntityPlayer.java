// Part of the stand-in for Minecraft/Forge (not the real code).
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
	public final InventoryPlayer field_71071_by = new InventoryPlayer();
	public final PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	private boolean sneaking;

	public EntityPlayer(World worldIn) { super(worldIn); }

	public ItemStack func_184586_b(EnumHand hand) { return hand == EnumHand.MAIN_HAND ? field_71071_by.mainHand : field_71071_by.offHand; }

	public ItemStack func_184614_ca() { return func_184586_b(EnumHand.MAIN_HAND); }

	/** The host puts a stack into a hand (plain name). */
	public void setHeldItem(EnumHand hand, ItemStack stack) {
		if (hand == EnumHand.MAIN_HAND) field_71071_by.mainHand = stack;
		else field_71071_by.offHand = stack;
	}

	/**
	 * Returns only the capability flag, unlike Minecraft, which, when that flag is off, still
	 * allows a stack that may be placed on or break the target block.
	 */
	public boolean func_175151_a(BlockPos pos, EnumFacing facing, ItemStack stack) { return field_71075_bZ.field_75099_e; }

	public boolean func_70093_af() { return sneaking; }

	public void func_70095_a(boolean sneaking) { this.sneaking = sneaking; }
}
