/*
 * Places a mixed repeater block when this item is used on a block, and takes one item from the
 * held stack. The use method first picks the target position: either the clicked position or the
 * one beside it. It rejects the use if any placement check fails or if the clicked block handles
 * the click. Otherwise it writes a repeater state with only the greenstone channel active, seeds
 * its TileEntityPower with fixed values, and notifies the position in front of it.
 */
package Items;

import Blocks.BlockMixedDiode;
import Blocks.BlockMixedRepeater;
import Blocks.BlocksInit;

import TileEntity.TileEntityPower;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemGreenstoneRepeater extends Item {
	public ItemGreenstoneRepeater() {
        this.func_77637_a(CreativeTabs.field_78028_d);
    }
	
	public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
		// hor_face becomes the repeater's facing and the direction of the final neighbour
		// notification, so both follow the player.
		EnumFacing hor_face = player.func_174811_aO().func_176734_d();
		boolean flag = worldIn.func_180495_p(pos).func_177230_c().func_176200_f(worldIn, pos);
        // When flag is true the repeater replaces the block at pos; otherwise it goes one step
        // from pos along the clicked face.
        BlockPos blockpos = flag ? pos : pos.func_177972_a(facing);
        ItemStack itemstack = player.func_184586_b(hand);

        // Any failing check returns FAIL with the stack unchanged; the last check asks the
        // repeater block itself whether blockpos suits it.
        if (!player.func_175151_a(blockpos, facing, itemstack) || !worldIn.func_190527_a(worldIn.func_180495_p(blockpos).func_177230_c(), blockpos, false, facing, null) || !BlocksInit.mixed_repeater.func_176196_c(worldIn, blockpos))
        {
            return EnumActionResult.FAIL;
        }
        else
        {
            IBlockState state1 = worldIn.func_180495_p(pos);
            Block block = state1.func_177230_c();

            // The clicked block at pos gets the first chance to handle the click; if it does, the
            // repeater is not placed and no item is used.
            if (block.func_180639_a(worldIn, pos, state1, player, hand, facing, hitX, hitY, hitZ))
            {
                return EnumActionResult.FAIL;
            }
            else
            {
                itemstack.func_190918_g(1);
                IBlockState state = BlocksInit.mixed_repeater.func_176223_P();
                // The three channels start as REDSTONE NONE, GREENSTONE OFF and BLUESTONE NONE, so
                // this item yields a repeater that carries only greenstone, starting unpowered.
                worldIn.func_175656_a(blockpos, state.func_177226_a(BlockMixedRepeater.REDSTONE, BlockMixedDiode.EnumRepeaterStates.NONE).func_177226_a(BlockMixedRepeater.GREENSTONE, BlockMixedDiode.EnumRepeaterStates.OFF).func_177226_a(BlockMixedRepeater.BLUESTONE, BlockMixedDiode.EnumRepeaterStates.NONE).func_177226_a(BlockMixedRepeater.field_185512_D, hor_face));
                TileEntity tileentity = worldIn.func_175625_s(blockpos);
                // Seeding happens only when the new position holds a TileEntityPower; otherwise
                // the tile keeps whatever values it was created with.
                if(tileentity instanceof TileEntityPower) {
                	((TileEntityPower)tileentity).setPower(8192);
                	((TileEntityPower)tileentity).setPresentAtStart((short)2);
                }
                // The neighbour one step along hor_face is notified, naming the clicked block from
                // pos as the source.
                worldIn.func_175685_c(blockpos.func_177972_a(hor_face), block, false);
                return EnumActionResult.SUCCESS;
            }
        }
    }
}
