/*
 * Places a lit blue mixed torch on the clicked face, with the other colours set to NONE, and gives
 * its TileEntityPower fixed start values. Clicks on the underside, or on an existing mixed torch,
 * fail at once. Otherwise the player, world and torch checks decide placement, and the clicked
 * block is notified afterwards.
 */
package Items;

import Blocks.BlockMixedTorch;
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

public class ItemBluestoneTorch extends Item {
	public ItemBluestoneTorch() {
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
        // The new torch takes facing as its orientation, so rejecting DOWN keeps this item from
        // placing a torch that faces DOWN; clicking a mixed torch is refused here too.
        if (facing == EnumFacing.DOWN || worldIn.func_180495_p(pos).func_177230_c() == BlocksInit.mixed_torch) return EnumActionResult.FAIL;
        else if (player.func_175151_a(blockpos, facing, itemstack) && worldIn.func_190527_a(worldIn.func_180495_p(blockpos).func_177230_c(), blockpos, false, facing, null) && BlocksInit.mixed_torch.func_176196_c(worldIn, blockpos))
            {
                itemstack.func_190918_g(1);
                worldIn.func_175656_a(blockpos, BlocksInit.mixed_torch.func_176223_P().func_177226_a(BlockMixedTorch.REDSTONE, BlockMixedTorch.EnumTorchStates.NONE).func_177226_a(BlockMixedTorch.GREENSTONE, BlockMixedTorch.EnumTorchStates.NONE).func_177226_a(BlockMixedTorch.BLUESTONE, BlockMixedTorch.EnumTorchStates.LIT).func_177226_a(BlockMixedTorch.field_176596_a, facing));
                TileEntity tileentity = worldIn.func_175625_s(blockpos);
                // Tile values are set only if the placed block brought a TileEntityPower; SUCCESS
                // is returned either way.
                if(tileentity instanceof TileEntityPower) {
                	((TileEntityPower) tileentity).setPower(20224);
                	((TileEntityPower) tileentity).setPresentAtStart((short)4);
                }
                // The block is re-read so that the notice is sent only when a mixed torch really
                // stands at the target; the notice goes to pos, the clicked block, not to
                // blockpos.
                Block block = worldIn.func_180495_p(blockpos).func_177230_c();
                if(block instanceof BlockMixedTorch) {
                	worldIn.func_175685_c(pos, block, false);
                }
                return EnumActionResult.SUCCESS;
            }
            else
            {
                return EnumActionResult.FAIL;
            }
        	}
    }
