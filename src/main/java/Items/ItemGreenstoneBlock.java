/*
 * Places the green compressed block with its GREENSTONE property set to true, spending one item,
 * and then notifies around it; the flow matches the blue block item with the colour swapped. If
 * the player check, the world check or the block's own check fails, FAIL is returned with nothing
 * changed.
 */
package Items;

import Blocks.BlockMixedCompressedPower;
import Blocks.BlocksInit;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemGreenstoneBlock extends Item {
	public ItemGreenstoneBlock() {
		super();
		this.func_77637_a(CreativeTabs.field_78028_d);
	}

    /**
     * Called when a Block is right-clicked with this Item
     */
    public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        boolean flag = worldIn.func_180495_p(pos).func_177230_c().func_176200_f(worldIn, pos);
        BlockPos blockpos = flag ? pos : pos.func_177972_a(facing);
        ItemStack itemstack = player.func_184586_b(hand);

        // The world check receives the green block being placed, not whatever is at the target
        // now.
        if (player.func_175151_a(blockpos, facing, itemstack) && worldIn.func_190527_a(BlocksInit.mixstone_block_green, blockpos, false, facing, null) && BlocksInit.mixstone_block_green.func_176196_c(worldIn, blockpos))
            {
                itemstack.func_190918_g(1);
                worldIn.func_175656_a(blockpos, BlocksInit.mixstone_block_green.func_176223_P().func_177226_a(BlockMixedCompressedPower.GREENSTONE, true));
                Block block1 = worldIn.func_180495_p(blockpos).func_177230_c();

                // The notice is sent from the target, using the block found there after setting,
                // and only when that block is the compressed block.
                if(block1 instanceof BlockMixedCompressedPower) {
                	worldIn.func_175685_c(blockpos, block1, false);
                }
                
                return EnumActionResult.SUCCESS;
            }
            else
            {
                return EnumActionResult.FAIL;
            }
        	}
    }
