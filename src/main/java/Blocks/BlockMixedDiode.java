/*
 * Implements a block that acts like a redstone diode but carries three separate signal channels
 * (red, green and blue), with each channel's output level kept in a TileEntityPower rather than in
 * the block state. Neighbour changes go to updateState, which compares the current outputs with
 * the inputs and schedules a tick, and the tick handler then switches each channel to 0 or 15.
 * Channel levels are packed into one int, with red in bits 0 to 3, green in bits 4 to 7 and blue
 * in bits 8 to 11, and boolean channel sets use the mask bits 1, 2 and 4. Short input pulses are
 * remembered in the tile as a pending mask between updateState and the tick, so an input that
 * rises and falls before the delay ends still produces one output pulse.
 */
package Blocks;

import TileEntity.TileEntityPower;

import World.WorldRedstoneHandler;

import java.util.EnumSet;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.BlockRedstoneWire;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Subclasses supply the delay through getDelay and may override isLocked, getTickDelay or the
 * input calculation; every position holding this block is expected to also hold a TileEntityPower,
 * which most methods cast without a check.
 */
public abstract class BlockMixedDiode extends BlockHorizontal implements ITileEntityProvider
{
    protected static final AxisAlignedBB REDSTONE_DIODE_AABB = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 0.125D, 1.0D);

    /**
     * Per-channel state properties; NONE marks a channel the block does not carry, and
     * colorMultiplier reads them to tint the model.
     */
    public static final PropertyEnum<EnumRepeaterStates> REDSTONE = PropertyEnum.func_177709_a("redstone", EnumRepeaterStates.class);
    public static final PropertyEnum<EnumRepeaterStates> GREENSTONE = PropertyEnum.func_177709_a("greenstone", EnumRepeaterStates.class);
    public static final PropertyEnum<EnumRepeaterStates> BLUESTONE = PropertyEnum.func_177709_a("bluestone", EnumRepeaterStates.class);
    
	public enum EnumRepeaterStates implements IStringSerializable
	{
	    NONE("none"),
		ON("on"),
		OFF("off");

	    private final String name;

	    private EnumRepeaterStates(String name)
	    {
	        this.name = name;
	    }

	    public String toString()
	    {
	        return this.func_176610_l();
	    }

	    public String func_176610_l()
	    {
	        return this.name;
	    }
	    
	}
    
    protected BlockMixedDiode()
    {
        super(Material.field_151594_q);
    }

    /**
     * Always returns the thin slab shape, an eighth of a block tall, whatever the facing.
     */
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
    {
        return REDSTONE_DIODE_AABB;
    }
    
    public boolean func_149686_d(IBlockState state)
    {
        return false;
    }

    /**
     * Placement needs a solid top face on the block below as well as the parent class's own
     * checks.
     */
    public boolean func_176196_c(World worldIn, BlockPos pos)
    {
		IBlockState down = worldIn.func_180495_p(pos.func_177977_b());
        return (down.func_185896_q() || down.func_193401_d(worldIn, pos.func_177977_b(), EnumFacing.UP) == BlockFaceShape.SOLID) && super.func_176196_c(worldIn, pos);
    }

    /**
     * Same support test as placement but without the parent checks; neighbour updates use it to
     * decide whether the block breaks.
     */
    public boolean canBlockStay(World worldIn, BlockPos pos)
    {
        IBlockState down = worldIn.func_180495_p(pos.func_177977_b());
    	return down.func_185896_q() || down.func_193401_d(worldIn, pos.func_177977_b(), EnumFacing.UP) == BlockFaceShape.SOLID;
    }

    /**
     * Turns the packed output levels into a channel mask. For example, a stored value of 0x0F0
     * gives 2 (green only), and 0xF0F gives 5 (red and blue).
     */
    public int isRepeaterPowered(World worldIn, BlockPos pos, IBlockState state)
    {
        int i = this.getActiveSignal(worldIn, pos, state);
        int is_pow = 0;
        if((i & 0xf) > 0) is_pow = 1;
        if((i & 0xf0) > 0) is_pow |= 2;
        if((i & 0xf00) > 0) is_pow |= 4;
        return is_pow;
    }

    /**
     * Left empty so that random ticks never change the outputs; only scheduled ticks do.
     */
    public void func_180645_a(World worldIn, BlockPos pos, IBlockState state, Random random)
    {
    }

    @Override
    public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand)
    {
    	// The pending pulse is taken and cleared before the lock check, so a pulse recorded while
    	// the block is locked is dropped rather than replayed later.
    	TileEntityPower tilepower = (TileEntityPower)worldIn.func_175625_s(pos);
    	int pulse = tilepower.takePendingPulse();
    	if (!this.isLocked(worldIn, pos, state))
        {
            int is_pow = this.isRepeaterPowered(worldIn, pos, state);
            int sh_pow = this.shouldBePowered(worldIn, pos, state);
            
            boolean update = false;
            boolean update_tick = false;
            // Only channels the tile marks as present are processed. A powered channel whose input
            // has gone off is turned off. An unpowered channel is turned on if its input is on or
            // a pulse was pending for it.
            if(tilepower.getRedPresentFromTile())
            {
	            if ((is_pow & 1) > 0 && (sh_pow & 1) == 0)
	            {
	            	tilepower.setRedPowerToTile(0);
	                update = true;
	            }
	            else if((is_pow & 1) == 0)
	            {
	            	if (((sh_pow | pulse) & 1) > 0)
	            	{
	            		tilepower.setRedPowerToTile(15);
		            	update = true;
	            	}
	            	
	            	// The pulse turned the channel on even though its input is already off, so
	            	// another tick is scheduled to switch it off again. For example, with is_pow
	            	// 0, sh_pow 0 and pulse 1, red goes to 15 now and back to 0 on the next tick.
	            	if ((sh_pow & 1) == 0 && (pulse & 1) > 0) update_tick = true;
	            }
            }
            
            // Same rules as the red block above, applied to mask bit 2.
            if(tilepower.getGreenPresentFromTile())
            {
            	if ((is_pow & 2) > 0 && (sh_pow & 2) == 0)
	            {
	            	tilepower.setGreenPowerToTile(0);
	                update = true;
	            }
	            else if((is_pow & 2) == 0)
	            {
	            	if (((sh_pow | pulse) & 2) > 0)
	            	{
	            		tilepower.setGreenPowerToTile(15);
		            	update = true;
	            	}
	            	
	            	if ((sh_pow & 2) == 0 && (pulse & 2) > 0) update_tick = true;
	            }
            }
            
            // Same rules as the red block above, applied to mask bit 4.
            if(tilepower.getBluePresentFromTile())
            {
            	if ((is_pow & 4) > 0 && (sh_pow & 4) == 0)
	            {
	            	tilepower.setBluePowerToTile(0);
	                update = true;
	            }
	            else if((is_pow & 4) == 0)
	            {
	            	if (((sh_pow | pulse) & 4) > 0)
	            	{
	            		tilepower.setBluePowerToTile(15);
		            	update = true;
	            	}
	            	
	            	if ((sh_pow & 4) == 0 && (pulse & 4) > 0) update_tick = true;
	            }
            }
            
            // The tile is marked dirty and a block update is sent so clients and the output
            // neighbour see the new levels; this happens only when some channel actually changed.
            if(update)
            {
            	tilepower.setMarkDirty();
            	worldIn.func_184138_a(pos, state, state, 3);
            	this.notifyNeighbors(worldIn, pos, state);
            }
            
            // The priority of -1 matches the default used in updateState for this reschedule.
            if(update_tick)
            	worldIn.func_175654_a(pos, state.func_177230_c(), this.getTickDelay(state), -1);
        }
    }

    @SideOnly(Side.CLIENT)
    public boolean func_176225_a(IBlockState state, IBlockAccess worldIn, BlockPos pos, EnumFacing side)
    {
        // Only the top and bottom faces are culled; every horizontal side is always drawn.
        return side.func_176740_k() != EnumFacing.Axis.Y;
    }

    public int func_176211_b(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side)
    {
        // Strong power is taken to be the same as weak power, so a powered output also powers
        // through a solid block.
        return blockState.func_185911_a(blockAccess, pos, side);
    }

    /**
     * Emits only toward the side equal to the facing and returns the whole packed value. Vanilla
     * wire reads this as a single strength, and other mixed blocks decode the channels.
     */
    public int func_180656_a(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side)
    {
        if (blockState.func_177229_b(field_185512_D) == side)
        {
            int sig = this.getActiveSignal(blockAccess, pos, blockState);
            
            // no red channel but green/blue present: set the high bits so the value is negative
            if ((sig & 0xfff) > 15 && (sig & 0xf) == 0) return sig | 0xfffff000;
            // For example, a value of 0x0F0 (green only, 240) becomes 0xFFFFF0F0, a negative int.
            // A value with red set, such as 0x0FF, is returned unchanged.
            return sig;
        }
        else
        {
            return 0;
        }
    }

    public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos)
    {
        // When the support below is lost, the block drops as an item, becomes air and notifies all
        // six neighbours so that wires reading its output update.
        if(canBlockStay(worldIn, pos))
        {
        	this.updateState(worldIn, pos, state);
        }
        else
        {
            this.func_176226_b(worldIn, pos, state, 0);
            worldIn.func_175698_g(pos);

            for (EnumFacing enumfacing : EnumFacing.values())
                worldIn.func_175685_c(pos.func_177972_a(enumfacing), this, false);
        }
    }

    protected void updateState(World worldIn, BlockPos pos, IBlockState state)
    {
        if (!this.isLocked(worldIn, pos, state))
        {
        	TileEntityPower tilepower = (TileEntityPower)worldIn.func_175625_s(pos);
            int is_pow = this.isRepeaterPowered(worldIn, pos, state);
            int sh_pow = this.shouldBePowered(worldIn, pos, state);
            // Rising edges are added to the pending mask at once. For example, is_pow 0 and sh_pow
            // 3 add red and green, so the next tick turns them on even if the inputs have fallen
            // by then.
            tilepower.addPendingPulse(sh_pow & ~is_pow);
            
            boolean update = false;
            boolean powered = false;
            // A channel counts only if it is present, its output differs from its input, and no
            // tick is already pending for this block. The pending check stops repeated neighbour
            // updates from piling up ticks.
            if (tilepower.getRedPresentFromTile() && (((is_pow & 1) == 0 && (sh_pow & 1) > 0) || ((is_pow & 1) > 0 && (sh_pow & 1) == 0)) && !worldIn.func_175691_a(pos, this))
            {
                update = true;
                // powered is set only when a channel is about to turn off, which later selects the
                // higher -2 priority.
                if((is_pow & 1) > 0) powered = true;
            }
            if (tilepower.getGreenPresentFromTile() && (((is_pow & 2) == 0 && (sh_pow & 2) > 0) || ((is_pow & 2) > 0 && (sh_pow & 2) == 0)) && !worldIn.func_175691_a(pos, this))
            {
                update = true;
                if((is_pow & 2) > 0) powered = true;
            }
            if (tilepower.getBluePresentFromTile() && (((is_pow & 4) == 0 && (sh_pow & 4) > 0) || ((is_pow & 4) > 0 && (sh_pow & 4) == 0)) && !worldIn.func_175691_a(pos, this))
            {
                update = true;
                if((is_pow & 4) > 0) powered = true;
            }
            
            if (update)
            {
                // Lower numbers run earlier. Feeding another diode gets -3, a channel turning off
                // gets -2, and a channel only turning on gets -1.
                int priority = -1;

                if (this.isFacingTowardsRepeater(worldIn, pos, state))
                {
                    priority = -3;
                }
                else if (powered)
                {
                    priority = -2;
                }

                worldIn.func_175654_a(pos, this, this.getDelay(state), priority);
            }
        }
    }

    /**
     * Returns false here, so both the tick and the neighbour update always run their channel logic
     * unless a subclass overrides this.
     */
    public boolean isLocked(IBlockAccess worldIn, BlockPos pos, IBlockState state)
    {
        return false;
    }

    protected int shouldBePowered(World worldIn, BlockPos pos, IBlockState state)
    {
    	TileEntityPower tilepower = (TileEntityPower)worldIn.func_175625_s(pos);
    	
    	// Builds the mask from the input levels and keeps only the channels the tile carries. For
    	// example, input 0x0A0 with green present gives 2, and with green absent gives 0.
    	int sh_pow = 0;
    	int i = this.calculateInputStrength(worldIn, pos, state);
    	if(tilepower.getRedPresentFromTile() && (i & 0xf) > 0) sh_pow = 1;
    	if(tilepower.getGreenPresentFromTile() && (i & 0xf0) > 0) sh_pow |= 2;
    	if(tilepower.getBluePresentFromTile() && (i & 0xf00) > 0) sh_pow |= 4;
    	
    	return sh_pow;
    }

    protected int calculateInputStrength(World worldIn, BlockPos pos, IBlockState state)
    {
        EnumFacing enumfacing = state.func_177229_b(field_185512_D);
        WorldRedstoneHandler redstoneHandler = new WorldRedstoneHandler(worldIn);
        BlockPos blockpos = pos.func_177972_a(enumfacing);
        // The input is read from the neighbour on the facing side. Its world power is combined
        // with either the mixed wire's tile value or the vanilla wire's POWER value, and any other
        // block adds 0.
        int i = redstoneHandler.getRedstonePower(blockpos, enumfacing);
        
        IBlockState iblockstate = worldIn.func_180495_p(blockpos);
        
        if(iblockstate.func_177230_c() == BlocksInit.mixed_wire){
        	return redstoneHandler.splitMaxPowerValue(i, redstoneHandler.getPowerFromTile(blockpos),false);
        }
        else
        	return redstoneHandler.splitMaxPowerValue(i, iblockstate.func_177230_c() == Blocks.field_150488_af ? iblockstate.func_177229_b(BlockRedstoneWire.field_176351_O) : 0,false);
    }

    /**
     * Combines the power read from the two sides perpendicular to the facing. This class never
     * calls it, but subclasses can use it for side inputs.
     */
    protected int getPowerOnSides(IBlockAccess worldIn, BlockPos pos, IBlockState state)
    {
        EnumFacing enumfacing = state.func_177229_b(field_185512_D);
        EnumFacing enumfacing1 = enumfacing.func_176746_e();
        EnumFacing enumfacing2 = enumfacing.func_176735_f();
        return new WorldRedstoneHandler((World)worldIn).splitMaxPowerValue(this.getPowerOnSide(worldIn, pos.func_177972_a(enumfacing1), enumfacing1), this.getPowerOnSide(worldIn, pos.func_177972_a(enumfacing2), enumfacing2), false);
    }

    protected int getPowerOnSide(IBlockAccess worldIn, BlockPos pos, EnumFacing side)
    {
    	WorldRedstoneHandler redstoneHandler = new WorldRedstoneHandler((World)worldIn);
        IBlockState iblockstate = worldIn.func_180495_p(pos);
        Block block = iblockstate.func_177230_c();
        if (this.func_185545_A(iblockstate))
        {
            // A redstone block gives 15 and vanilla wire gives its POWER value. Mixed wire's weak
            // power is masked to its low 12 bits, which drops any high bits set for a negative
            // value. Anything else falls back to strong power.
            return block == Blocks.field_150451_bX ? 15 : (block == Blocks.field_150488_af ? iblockstate.func_177229_b(BlockRedstoneWire.field_176351_O) : (block == BlocksInit.mixed_wire ? block.func_180656_a(iblockstate, worldIn, pos, side)&0xfff : redstoneHandler.getStrongPower(pos, side)));
        }
        else
            return 0;
    }

    public boolean func_149744_f(IBlockState state)
    {
        return true;
    }

    public IBlockState onBlockPlaced(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer)
    {
        // The block faces away from the placer, so its input is the side away from the player.
        return this.func_176223_P().func_177226_a(field_185512_D, placer.func_174811_aO().func_176734_d());
    }

    public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack)
    {
        // Powers on right after placement when the input is already live, by scheduling a tick one
        // game tick later.
        if (this.shouldBePowered(worldIn, pos, state) > 0)
        {
            worldIn.func_175684_a(pos, this, 1);
        }
    }

    public void func_176213_c(World worldIn, BlockPos pos, IBlockState state)
    {
        // The tile entity is created here before notifying neighbours, so later reads of this
        // position find a TileEntityPower.
        worldIn.func_175690_a(pos, this.func_149915_a(worldIn, 0));
        this.notifyNeighbors(worldIn, pos, state);
    }

    /**
     * Notifies the block behind this one (opposite the facing) of its redstone update
     */
    protected void notifyNeighbors(World worldIn, BlockPos pos, IBlockState state)
    {
        EnumFacing enumfacing = state.func_177229_b(field_185512_D);
        BlockPos blockpos = pos.func_177972_a(enumfacing.func_176734_d());

        // If a Forge listener cancels the neighbour-notify event, the output neighbour is not
        // updated at all.
        if (ForgeEventFactory.onNeighborNotify(worldIn, pos, worldIn.func_180495_p(pos), EnumSet.of(enumfacing.func_176734_d()), false).isCanceled())
            return;
        worldIn.func_190524_a(blockpos, this, pos);
        // Neighbours of the output block are updated too, except on the side that points back at
        // this block.
        worldIn.func_175695_a(blockpos, this, enumfacing);
    }

    @Override
    public void func_176206_d(World worldIn, BlockPos pos, IBlockState state)
    {
        // The six neighbours are told only when some channel is on, so wires fed by this block
        // drop their power before it is removed.
        if (this.isRepeaterPowered(worldIn, pos, state) > 0)
        {
            for (EnumFacing enumfacing : EnumFacing.values())
                worldIn.func_175685_c(pos.func_177972_a(enumfacing), this, false);
        }

        super.func_176206_d(worldIn, pos, state);
    }

    public boolean func_149662_c(IBlockState state)
    {
        return false;
    }

    /**
     * A side counts as an input only when the neighbour reports that it can provide power.
     */
    protected boolean func_185545_A(IBlockState stateIn)
    {
        return stateIn.func_185897_m();
    }

    protected int getActiveSignal(IBlockAccess worldIn, BlockPos pos, IBlockState state)
    {
    	TileEntityPower tilepower = (TileEntityPower)worldIn.func_175625_s(pos);
    	// A missing tile reads as no output, so this method tolerates the gap that other methods,
    	// which cast without a check, do not.
    	if(tilepower != null)
    		return tilepower.getPowerFromTile();
    	
        return 0;
    }

    /**
     * Counts the mixed repeater, the mixed comparator and the vanilla repeater and comparator as
     * diodes.
     */
    public static boolean func_185546_B(IBlockState stateIn)
    {
        Block block = stateIn.func_177230_c();
        return block == BlocksInit.mixed_repeater || block == BlocksInit.mixed_comparator || (Blocks.field_150413_aR.func_185547_C(stateIn) || Blocks.field_150441_bU.func_185547_C(stateIn));
    }

    /**
     * Returns false here, so vanilla code asking whether a state is this same diode gets no for
     * any of these blocks.
     */
    public boolean func_185547_C(IBlockState stateIn)
    {
        return false;
    }

    public boolean isFacingTowardsRepeater(World worldIn, BlockPos pos, IBlockState state)
    {
        // Looks at the block on the output side and reports whether it is a diode that is not
        // pointing straight back at this one.
        EnumFacing enumfacing = state.func_177229_b(field_185512_D).func_176734_d();
        BlockPos blockpos = pos.func_177972_a(enumfacing);

        if (worldIn.func_180495_p(blockpos).func_177230_c() == BlocksInit.mixed_repeater) return worldIn.func_180495_p(blockpos).func_177229_b(field_185512_D) != enumfacing;
        
        return func_185546_B(worldIn.func_180495_p(blockpos)) && worldIn.func_180495_p(blockpos).func_177229_b(field_185512_D) != enumfacing;
    }

    /**
     * Defaults to the normal delay, and updateTick uses it when rescheduling after a pulse.
     */
    protected int getTickDelay(IBlockState state)
    {
        return this.getDelay(state);
    }

    protected abstract int getDelay(IBlockState state);
    
    @SideOnly(Side.CLIENT)
    public static int colorMultiplier(IBlockState stateIn)
    {
        int r = 0;
        int g = 0;
        int b = 0;
        
        // Each channel maps NONE to 0, OFF to 76 and ON to 253, packed as opaque ARGB. For
        // example, red ON, green OFF and blue NONE give 0xFFFD4C00.
        if(stateIn.func_177229_b(REDSTONE) == EnumRepeaterStates.OFF)
        	r = 76;
        else if(stateIn.func_177229_b(REDSTONE) == EnumRepeaterStates.ON)
        	r = 253;
        
        if(stateIn.func_177229_b(GREENSTONE) == EnumRepeaterStates.OFF)
        	g = 76;
        else if(stateIn.func_177229_b(GREENSTONE) == EnumRepeaterStates.ON)
        	g = 253;
        
        if(stateIn.func_177229_b(BLUESTONE) == EnumRepeaterStates.OFF)
        	b = 76;
        else if(stateIn.func_177229_b(BLUESTONE) == EnumRepeaterStates.ON)
        	b = 253;
        
        return (255 << 24) | (r << 16) | (g << 8) | b;
    }
    
    public TileEntity func_149915_a(World worldIn, int meta)
    {
        // Every placement gets a new TileEntityPower, whatever the meta value is.
        return new TileEntityPower();
    }

    @SideOnly(Side.CLIENT)
    public BlockRenderLayer func_180664_k()
    {
        // The cutout layer lets transparent texels in the model's texture render as holes.
        return BlockRenderLayer.CUTOUT;
    }
}
