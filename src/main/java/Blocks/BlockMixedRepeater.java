/*
 * Implements a repeater-style diode block whose red, green and blue channels live in a
 * TileEntityPower at its position, while metadata keeps only facing and delay. The displayed state
 * is rebuilt from the tile's presence, power and lock flags. isLocked writes the lock flag back
 * when side power changes it. Right-clicking with a channel's dust adds that channel and charges
 * it at once if the parent's shouldBePowered mask calls for it, while other clicks cycle the
 * delay. Removal is ordered so the tile is still readable when getDrops runs.
 */
package Blocks;

import Items.ItemsInit;

import TileEntity.TileEntityPower;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockMixedRepeater extends BlockMixedDiode {
	public static final PropertyBool LOCKED = PropertyBool.func_177716_a("locked");
	/**
	 * Values 1 to 4 are stored in metadata as 0 to 3 in the bits above the facing index.
	 */
	public static final PropertyInteger DELAY = PropertyInteger.func_177719_a("delay", 1, 4);

	public BlockMixedRepeater() {
		// Default state is facing NORTH, delay 1, unlocked, with every channel NONE; metadata
		// decoding builds on this default, so channels stay NONE until the tile supplies them.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_185512_D, EnumFacing.NORTH).func_177226_a(DELAY, 1).func_177226_a(LOCKED, false).func_177226_a(REDSTONE, EnumRepeaterStates.NONE).func_177226_a(GREENSTONE, EnumRepeaterStates.NONE).func_177226_a(BLUESTONE, EnumRepeaterStates.NONE));
	}

	@Override
	public IBlockState func_176221_a(IBlockState state, IBlockAccess worldIn, BlockPos pos) {
        TileEntityPower tilepower = (TileEntityPower) worldIn.func_175625_s(pos);
		if(tilepower == null) return state;
		
			if(tilepower.getRedPresentFromTile()) {
				if(tilepower.getRedPowerFromTile() > 0) {
					state = state.func_177226_a(REDSTONE, EnumRepeaterStates.ON);
				} else {
					state = state.func_177226_a(REDSTONE, EnumRepeaterStates.OFF);
				}
			} else {
				state = state.func_177226_a(REDSTONE, EnumRepeaterStates.NONE);
			}
			
			if(tilepower.getGreenPresentFromTile()) {
				if(tilepower.getGreenPowerFromTile() > 0) {
					state = state.func_177226_a(GREENSTONE, EnumRepeaterStates.ON);
				} else {
					state = state.func_177226_a(GREENSTONE, EnumRepeaterStates.OFF);
				}
			} else {
				state = state.func_177226_a(GREENSTONE, EnumRepeaterStates.NONE);
			}
			
		
			if(tilepower.getBluePresentFromTile()) {
				if(tilepower.getBluePowerFromTile() > 0) {
					state = state.func_177226_a(BLUESTONE, EnumRepeaterStates.ON);
				} else {
					state = state.func_177226_a(BLUESTONE, EnumRepeaterStates.OFF);
				}
			} else {
				state = state.func_177226_a(BLUESTONE, EnumRepeaterStates.NONE);
			}
		if(tilepower.getRepeaterLock()) {
			state = state.func_177226_a(LOCKED, true);
		} else {
			state = state.func_177226_a(LOCKED, false);
		}
		
		return state;
	}
	
	@Override
	public IBlockState func_185499_a(IBlockState state, Rotation rot) {
		// Only the facing property changes; delay, lock and channel properties carry over as they
		// are.
		return state.func_177226_a(field_185512_D, rot.func_185831_a(state.func_177229_b(field_185512_D)));
	}
	
	@Override
	public IBlockState func_185471_a(IBlockState state, Mirror mirrorIn) {
		return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(field_185512_D)));
	}
	
	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ) {
		boolean update = false;
		
		// When the player's capability flag field_75099_e is false, the click is reported as not
		// handled.
		if(!playerIn.field_71075_bZ.field_75099_e) {
			return false;
		}
		
        // The client reports the click as handled but leaves every change to the server.
        if(worldIn.field_72995_K) {
            return true;
        }
		
		ItemStack itemstack = playerIn.func_184586_b(hand);
		TileEntityPower tilepower = (TileEntityPower) worldIn.func_175625_s(pos);
		// The masks tested below are 4 for blue, 2 for green and 1 for red; a newly added channel
		// whose bit is set starts at full power 15 instead of waiting for the next update.
		if(itemstack.func_77973_b() == ItemsInit.bluestone_dust) {
			if(!tilepower.getBluePresentFromTile()) {
				tilepower.setBluePresentToTile();
				
				if((super.shouldBePowered(worldIn, pos, state) & 4) != 0) {
					tilepower.setBluePowerToTile(15);
				}
				
				// Two items are taken for the channel, matching the two that getDrops returns for
				// a channel added after placement.
				itemstack.func_190918_g(2);
				update = true;
			}
		} else if(itemstack.func_77973_b() == ItemsInit.greenstone_dust) {
			if(!tilepower.getGreenPresentFromTile()) {
				tilepower.setGreenPresentToTile();
				
				if((super.shouldBePowered(worldIn, pos, state) & 2) != 0) {
					tilepower.setGreenPowerToTile(15);
				}
				
				itemstack.func_190918_g(2);
				update = true;
			} 
		} else if(itemstack.func_77973_b() == Items.field_151137_ax) {
			if(!tilepower.getRedPresentFromTile()) {
				tilepower.setRedPresentToTile();
				
				if((super.shouldBePowered(worldIn, pos, state) & 1) != 0) {
					tilepower.setRedPowerToTile(15);
				}
				
				itemstack.func_190918_g(2);
				update = true;
			}
		}
		
		// Holding dust for a channel that is already present leaves update false, so the click
		// falls through to the delay cycle, as with any other held item.
		if(update) {
			tilepower.setMarkDirty();
			this.notifyNeighbors(worldIn, pos, state);
			this.updateState(worldIn, pos, state);
		} else {
			// func_177231_a advances DELAY through its range 1 to 4 before the new state is
			// written with flag 3.
			worldIn.func_180501_a(pos, state.func_177231_a(DELAY), 3);
		}
		
		return true;
	}

	@Override
	protected int getDelay(IBlockState state) {
		// Delay 1 to 4 maps to 2, 4, 6 or 8 for the parent's timing.
		return state.func_177229_b(DELAY) * 2;
	}

	@Override
	public List<ItemStack> getDrops(IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
		TileEntityPower tilepower = (TileEntityPower) world.func_175625_s(pos);

		List<ItemStack> stack = super.getDrops(world, pos, state, fortune);
		// The base item follows the channel present at placement, with blue checked before green;
		// otherwise the vanilla Items.field_151107_aW drops.
		if(tilepower.getBluePresentAtStart()) {
			stack.add(new ItemStack(ItemsInit.bluestone_repeater, 1)); 
		} else if(tilepower.getGreenPresentAtStart()) {
			stack.add(new ItemStack(ItemsInit.greenstone_repeater, 1));
		} else {
			stack.add(new ItemStack(Items.field_151107_aW));
		}
		
		// Each channel present now but not at placement returns the two items consumed when it was
		// added; a greenstone repeater later given red drops greenstone_repeater plus two
		// Items.field_151137_ax.
		if(tilepower.getBluePresentFromTile() && !tilepower.getBluePresentAtStart()) {
			stack.add(new ItemStack(ItemsInit.bluestone_dust, 2));
		}
		if(tilepower.getGreenPresentFromTile() && !tilepower.getGreenPresentAtStart()) {
			stack.add(new ItemStack(ItemsInit.greenstone_dust, 2));
		}
		if(tilepower.getRedPresentFromTile() && !tilepower.getRedPresentAtStart()) {
			stack.add(new ItemStack(Items.field_151137_ax, 2));
		}
		
		return stack;
	}

	// Keeps the block (and its tile entity) in place until the drops are collected; removal happens after harvesting
	@Override
	public boolean removedByPlayer(IBlockState state, World world, BlockPos pos, EntityPlayer player, boolean willHarvest) {
		if(willHarvest) {
			return true;
		}
		return super.removedByPlayer(state, world, pos, player, willHarvest);
	}
	
    @Override
    public void func_180657_a(World world, EntityPlayer player, BlockPos pos, IBlockState state, @Nullable TileEntity te, ItemStack tool) {
        super.func_180657_a(world, player, pos, state, te, tool);
        world.func_175698_g(pos);
    }
	
	@Override
	public boolean isLocked(IBlockAccess worldIn, BlockPos pos, IBlockState state) {
		TileEntityPower tilepower = (TileEntityPower) worldIn.func_175625_s(pos);
		
		// Any side power locks the repeater; the tile is written only when its stored flag
		// differs, and the freshly computed value is returned rather than the stored one.
		boolean sh_locked = this.getPowerOnSides(worldIn, pos, state) > 0;
		boolean is_locked = tilepower.getRepeaterLock();
		if(sh_locked ^ is_locked) {
			tilepower.setRepeaterLock(sh_locked);
		}
		return sh_locked;
	}

	@Override
	protected boolean func_185545_A(IBlockState stateIn) {
		return func_185546_B(stateIn);
	}

	protected int displayTickValue(IBlockState state) {
		// Gives 1, 3, 5 or 7 for delay 1 to 4, the same value the particle offset below uses.
		return state.func_177229_b(DELAY) * 2 - 1;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_180655_c(IBlockState state, World worldIn, BlockPos pos, Random rand) {
        TileEntityPower tilepower = (TileEntityPower) worldIn.func_175625_s(pos);
        boolean particle = false;
        
        // An unpowered channel keeps a dim 0.4 component, and a particle spawns only when at least
        // one channel has power above zero.
        float red = 0.4F;
        float green = 0.4F;
        float blue = 0.4F;
        
        if(tilepower.getRedPowerFromTile() > 0) {
        	red = 1.0F;
        	particle = true;
        }
        if(tilepower.getGreenPowerFromTile() > 0) {
        	green = 1.0F;
        	particle = true;
        }
        if(tilepower.getBluePowerFromTile() > 0) {
        	blue = 1.0F;
        	particle = true;
        }
        
        if(particle) {
	        EnumFacing enumfacing = state.func_177229_b(field_185512_D);
	        // Coordinates start at the block centre, 0.4 up, with up to 0.1 of random jitter on
	        // each axis.
	        double x = ((double) pos.func_177958_n() + 0.5F) + (double) (rand.nextFloat() - 0.5F) * 0.2D;
	        double y = ((double) pos.func_177956_o() + 0.4F) + (double) (rand.nextFloat() - 0.5F) * 0.2D;
	        double z = ((double) pos.func_177952_p() + 0.5F) + (double) (rand.nextFloat() - 0.5F) * 0.2D;
	        float offset = -5.0F;
	        // Half the time the particle shifts 5/16 against the facing, otherwise (delay*2-1)/16
	        // along it; delay 2 gives 3/16 = 0.1875.
	        if(rand.nextBoolean()) {
	        	offset = state.func_177229_b(DELAY) * 2 - 1;
	        }
	        offset /= 16.0F;
	        double dx = offset * (double) enumfacing.func_82601_c();
	        double dz = offset * (double) enumfacing.func_82599_e();
	        worldIn.func_175688_a(EnumParticleTypes.REDSTONE, x + dx, y, z + dz, red, green, blue);
        }
	}
	
	@Override
	public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) {
		// After the parent's handling, the tile entity at pos is removed and neighbours are
		// notified.
		super.func_180663_b(worldIn, pos, state);
		worldIn.func_175713_t(pos);
		this.notifyNeighbors(worldIn, pos, state);
	}
	
    @Override
    public IBlockState func_176203_a(int meta) {
        // Only facing and delay are decoded, with DELAY = 1 + (meta >> 2); LOCKED is reset to
        // false because the lock lives in the tile.
        return this.func_176223_P().func_177226_a(field_185512_D, EnumFacing.func_176731_b(meta)).func_177226_a(LOCKED, false).func_177226_a(DELAY, 1 + (meta >> 2));
    }
	
	@Override
	public int func_176201_c(IBlockState state) {
		int meta = 0;
		// Delay goes above the facing index, shifted by 2: facing index 2 with delay 3 gives 2 |
		// (2 << 2) = 10, and decoding 10 >> 2 = 2 restores delay 3.
		meta |= state.func_177229_b(field_185512_D).func_176736_b();
		meta |= (state.func_177229_b(DELAY) - 1) << 2;
		return meta;
	}
	
	@Override
	protected BlockStateContainer func_180661_e() {
		// Every property set elsewhere in this class must be listed here, including the channel
		// and lock properties that metadata never stores.
		return new BlockStateContainer(this, new IProperty[] {field_185512_D, DELAY, LOCKED, REDSTONE, GREENSTONE, BLUESTONE});
	}
	
	@Override
	public boolean func_189539_a(IBlockState state, World worldIn, BlockPos pos, int id, int param) {
		// After the parent's handling, the event goes to the tile entity; the result is true only
		// when a tile exists and accepts it.
		super.func_189539_a(state, worldIn, pos, id, param);
		TileEntity tileentity = worldIn.func_175625_s(pos);
		return tileentity != null && tileentity.func_145842_c(id, param);
	}
}
