/*
 * Handles right-clicks with the blue item in two ways. Clicking a torch swaps it in place for a
 * mixed torch with the same orientation and fixed power values. Clicking anything else tries to
 * set a mixed wire at the target and marks blue as present in its tile. Both paths spend one item,
 * look up the TileEntityPower only after the new block is set, and re-read the block state so that
 * the new block, not the old one, is refreshed. A failed check returns FAIL with the stack and the
 * world left as they were.
 */
package Items;

import Blocks.BlockMixedTorch;
import Blocks.BlockMixedWireMeta;
import Blocks.BlocksInit;

import TileEntity.TileEntityPower;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemBluestone extends Item {
	public ItemBluestone() {
		super();
		this.func_77637_a(CreativeTabs.field_78028_d);
	}

    /**
     * Called when a Block is right-clicked with this Item
     */
    public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        boolean flag = worldIn.func_180495_p(pos).func_177230_c().func_176200_f(worldIn, pos);
        // The clicked position is reused when the test on its block passes; otherwise the target
        // is one step from it along the clicked face.
        BlockPos blockpos = flag ? pos : pos.func_177972_a(facing);
        ItemStack itemstack = player.func_184586_b(hand);

        // This player check on the target gates both branches; when it fails, nothing is consumed.
        if (player.func_175151_a(blockpos, facing, itemstack))
        {
            IBlockState blockstate1 = worldIn.func_180495_p(pos);
            Block block1 = blockstate1.func_177230_c();

            if (block1 == Blocks.field_150429_aA || block1 == Blocks.field_150437_az)
            {
            	//A torch was clicked: replace it with a mixed torch of the same orientation.
            	IBlockState torchstate = worldIn.func_180495_p(pos);
            	int i = torchstate.func_177230_c().func_176201_c(torchstate); //I feel this is a tad hacky...
            	EnumFacing face_dir;
            	// Maps the old torch's number to a facing for the new one: 3 gives SOUTH, 1 gives
            	// EAST, and 0 or any value above 4 falls through to UP.
            	switch(i) {
            	case 1: face_dir = EnumFacing.EAST;
            	break;
            	case 2: face_dir = EnumFacing.WEST;
            	break;
            	case 3: face_dir = EnumFacing.SOUTH;
            	break;
            	case 4: face_dir = EnumFacing.NORTH;
            	break;
            	default: face_dir = EnumFacing.UP;
            	break;
            	}

            	itemstack.func_190918_g(1);
            	// The torch is removed before the mixed torch is set at the same pos; this path
            	// works on pos itself, not on the target chosen from flag.
            	worldIn.func_175698_g(pos);
            	worldIn.func_175656_a(pos, BlocksInit.mixed_torch.func_176223_P().func_177226_a(BlockMixedTorch.field_176596_a,  face_dir));
            	TileEntity tileentity = worldIn.func_175625_s(pos);
            	if(tileentity instanceof TileEntityPower) {
            		((TileEntityPower) tileentity).setPower(24335);
            		((TileEntityPower) tileentity).setPresentAtStart((short)1);
            	}
            	// Re-read because blockstate1 and block1 still hold the replaced torch; without
            	// this, the instanceof check would test the old block.
            	blockstate1 = worldIn.func_180495_p(pos);
            	block1 = blockstate1.func_177230_c();
            	// The new torch's own handler runs once, with itself as the source block and a
            	// null source position, so that handler has to cope with null.
            	if (block1 instanceof BlockMixedTorch) {
            		((BlockMixedTorch) block1).func_189540_a(blockstate1, worldIn, pos, block1, null);
            	}

            	return EnumActionResult.SUCCESS;

            }
            else
            {



            // Unlike the torch path, the wire needs both the world check on whatever occupies the
            // target and the wire's own check to pass.
            if (worldIn.func_190527_a(worldIn.func_180495_p(blockpos).func_177230_c(), blockpos, false, facing, null) && BlocksInit.mixed_wire.func_176196_c(worldIn, blockpos))
            {
                itemstack.func_190918_g(1);
                worldIn.func_175656_a(blockpos, BlocksInit.mixed_wire.func_176223_P());
                TileEntity tileentity = worldIn.func_175625_s(blockpos);
                if(tileentity instanceof TileEntityPower) {
                	((TileEntityPower) tileentity).setBluePresentToTile();
                }
                blockstate1 = worldIn.func_180495_p(blockpos);
                block1 = blockstate1.func_177230_c();
                
                //Let the new wire refresh its state from its surroundings
                if (block1 instanceof BlockMixedWireMeta) {
                	((BlockMixedWireMeta) block1).updateState(worldIn, blockpos, blockstate1);
                }
                
                return EnumActionResult.SUCCESS;
            }
            else
            {
                return EnumActionResult.FAIL;
            }
          }
        }
        else
        {
            return EnumActionResult.FAIL;
        }
    }
}
