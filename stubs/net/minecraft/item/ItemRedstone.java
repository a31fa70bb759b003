// Part of the stand-in for Minecraft/Forge (not the real code).
package net.minecraft.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** Redstone dust: places REDSTONE_WIRE on the face clicked. */
public class ItemRedstone extends Item {
	public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		BlockPos blockpos = worldIn.func_180495_p(pos).func_177230_c().func_176200_f(worldIn, pos) ? pos : pos.func_177972_a(facing);
		ItemStack stack = player.func_184586_b(hand);
		// Unlike Minecraft, which also calls the wire's func_176196_c on blockpos before placing,
		// this stub checks only edit rights and func_190527_a.
		if (!player.func_175151_a(blockpos, facing, stack) || !worldIn.func_190527_a(Blocks.field_150488_af, blockpos, false, facing, player)) return EnumActionResult.FAIL;
		worldIn.func_175656_a(blockpos, Blocks.field_150488_af.func_176223_P());
		stack.func_190918_g(1);
		return EnumActionResult.SUCCESS;
	}
}
