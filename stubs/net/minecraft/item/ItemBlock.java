// Part of the stand-in for Minecraft/Forge (not the real code).
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemBlock extends Item {
	protected final Block block;

	public ItemBlock(Block block) { this.block = block; }

	public Block getBlock() { return block; }

	/** Places the block's default state on the face clicked, then calls its onBlockPlacedBy. */
	public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		BlockPos blockpos = worldIn.func_180495_p(pos).func_177230_c().func_176200_f(worldIn, pos) ? pos : pos.func_177972_a(facing);
		ItemStack stack = player.func_184586_b(hand);
		if (stack.func_190926_b() || !player.func_175151_a(blockpos, facing, stack) || !worldIn.func_190527_a(block, blockpos, false, facing, player)) return EnumActionResult.FAIL;
		// The game instead asks getStateForPlacement with the face, hit point and placer, and then
		// plays the block's place sound.
		IBlockState state = block.func_176223_P();
		worldIn.func_180501_a(blockpos, state, 11);
		block.func_180633_a(worldIn, blockpos, state, player, stack);
		stack.func_190918_g(1);
		return EnumActionResult.SUCCESS;
	}
}
