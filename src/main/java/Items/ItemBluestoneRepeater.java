/*
 * Places a mixed repeater on a right-click: red and green states start at NONE, blue at OFF, and
 * its facing comes from the player's direction. The clicked block is offered the click first and
 * can stop the placement. After the item is spent and the block set, the tile receives fixed power
 * values, and the block one step along hor_face is notified.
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

public class ItemBluestoneRepeater extends Item {
	public ItemBluestoneRepeater() {
		super();
		this.func_77637_a(CreativeTabs.field_78028_d);
	}

    /**
     * Called when a Block is right-clicked with this Item
     */
    public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
    	// Taken from the player once and reused for both the repeater's facing property and the
    	// choice of which neighbour is notified.
    	EnumFacing hor_face = player.func_174811_aO().func_176734_d(); //This is so silly...
        boolean flag = worldIn.func_180495_p(pos).func_177230_c().func_176200_f(worldIn, pos);
        BlockPos blockpos = flag ? pos : pos.func_177972_a(facing);
        ItemStack itemstack = player.func_184586_b(hand);

        // All three checks must pass: the player check, the world check on whatever currently
        // occupies the target, and the repeater's own check.
        if (player.func_175151_a(blockpos, facing, itemstack) && worldIn.func_190527_a(worldIn.func_180495_p(blockpos).func_177230_c(), blockpos, false, facing, null) && BlocksInit.mixed_repeater.func_176196_c(worldIn, blockpos))
            {
            	IBlockState d_state = worldIn.func_180495_p(pos);
            	Block d_block = d_state.func_177230_c();
            	// If the clicked block at pos reports that it handled the click, FAIL is returned
            	// and the stack is not reduced.
            	if (d_block.func_180639_a(worldIn, pos, d_state, player, hand, facing, hitX, hitY, hitZ)) return EnumActionResult.FAIL;
            	
            	
                itemstack.func_190918_g(1);
                // Of the three colour states, only blue starts at a value other than NONE.
                worldIn.func_175656_a(blockpos, BlocksInit.mixed_repeater.func_176223_P().func_177226_a(BlockMixedRepeater.REDSTONE, BlockMixedDiode.EnumRepeaterStates.NONE).func_177226_a(BlockMixedRepeater.GREENSTONE, BlockMixedDiode.EnumRepeaterStates.NONE).func_177226_a(BlockMixedRepeater.BLUESTONE, BlockMixedDiode.EnumRepeaterStates.OFF).func_177226_a(BlockMixedRepeater.field_185512_D, hor_face));
                TileEntity tileentity = worldIn.func_175625_s(blockpos);
                if(tileentity instanceof TileEntityPower) {
                	((TileEntityPower) tileentity).setPower(16384);
                	((TileEntityPower) tileentity).setPresentAtStart((short)4);
                }
                // The notice goes to the block one step from the repeater along hor_face and names
                // the clicked block, d_block, as its source rather than the repeater.
                worldIn.func_175685_c(blockpos.func_177972_a(hor_face), d_block, false);
                return EnumActionResult.SUCCESS;
            }
            else
            {
                return EnumActionResult.FAIL;
            }
        	}
    }
