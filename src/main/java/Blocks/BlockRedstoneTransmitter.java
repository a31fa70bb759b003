/*
 * Defines a directional block with a second property, a mode of TRANSMITT or ENABLE, and packs
 * both into metadata. On add, on removal and on neighbour changes it schedules updates for the 16
 * positions in front of it. getTransmittedPower reports the handler's power at the block's own
 * position, but only for one side tied to its facing; any other side gets -1. Placement sets the
 * facing from the placer and always resets the mode to TRANSMITT.
 */
package Blocks;

import World.WorldRedstoneHandler;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDirectional;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockRedstoneTransmitter extends Block {
	
	public static final PropertyDirection FACING = BlockDirectional.field_176387_N;
	public static final PropertyEnum<EnumTransmitterMode> MODE = PropertyEnum.func_177709_a("mode", EnumTransmitterMode.class);

	public BlockRedstoneTransmitter() {
		super(Material.field_151576_e);
		func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH).func_177226_a(MODE, EnumTransmitterMode.TRANSMITT));
		func_149647_a(CreativeTabs.field_78028_d);
	}
	
	public int func_149738_a(World worldIn) {
		// Returns a fixed 2 for every world.
		return 2;
	}
	
	@Override
	public void func_176213_c(World worldIn, BlockPos pos, IBlockState state) {
		super.func_176213_c(worldIn,pos,state);
		// The super call runs first, so the scan sees the block already in place.
		blockChange(worldIn, pos, state);
	}
	
	@Override
	public void func_180663_b(World worldIn,BlockPos pos, IBlockState state) {
		super.func_180663_b(worldIn,pos,state);
		// The scan also runs on removal, so blocks in front are told that the transmitter is gone.
		blockChange(worldIn, pos, state);
	}
	
	public int getTransmittedPower(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side,WorldRedstoneHandler redstonehandler) {
		// Only a side whose func_176734_d() equals FACING gets a real reading. The -1 on other
		// sides lets a caller tell "not from this side" apart from power level 0.
		if(side.func_176734_d() == blockState.func_177229_b(FACING)) {
			return redstonehandler.isBlockIndirectlyGettingPowered(pos);
		}else {
			return -1;
		}
	}
	
	public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block neighborBlock, BlockPos fromPos) {
		// The field_72995_K guard limits the neighbour-driven scan to one side of the game.
		if(!worldIn.field_72995_K) {
			blockChange(worldIn, pos, state);
		}
	}
	
	// schedules an update for up to 16 blocks in the facing direction
	private void blockChange(World worldIn, BlockPos pos, IBlockState state) {
		// Counting starts at 1, so the transmitter itself is skipped and offsets 1 through 16
		// inclusive are covered. Each target is scheduled with delay 2 using whatever block is
		// there at that moment, air included.
		for(int dist = 1;dist <= 16;dist++) {
			EnumFacing facing = state.func_177229_b(FACING);
			BlockPos pos_int = pos.func_177967_a(facing, dist);
			IBlockState ibstate = worldIn.func_180495_p(pos_int);
			Block block = ibstate.func_177230_c();
			worldIn.func_175684_a(pos_int, block, 2);
		}
	}
	
	public IBlockState func_176203_a(int meta) {
		IBlockState iblockstate = this.func_176223_P();
		// The low 3 bits choose the facing and bit 8 chooses the mode. For example, meta 11 (8|3)
		// gives facing index 3 with ENABLE.
		iblockstate = iblockstate.func_177226_a(FACING, getFacing(meta));
		if((meta & 8) == 0) {
			iblockstate = iblockstate.func_177226_a(MODE, EnumTransmitterMode.TRANSMITT);
		}else {
			iblockstate = iblockstate.func_177226_a(MODE, EnumTransmitterMode.ENABLE);
		}
		
		return iblockstate;
	}
	
	@Override
	public int func_176201_c(IBlockState state) {
		int i = 0;
		// A facing index from 0 to 5 fits in 3 bits and ENABLE adds 8, so the results are 0-5 and
		// 8-13, the inverse of func_176203_a.
		i |= state.func_177229_b(FACING).func_176745_a();
		if(state.func_177229_b(MODE) == EnumTransmitterMode.ENABLE) {
			i |= 8;
		}
		
		return i;
	}

	public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
		// This ignores the incoming MODE and writes TRANSMITT with flag 2.
		worldIn.func_180501_a(pos, state.func_177226_a(FACING, EnumFacing.func_190914_a(pos, placer)).func_177226_a(MODE, EnumTransmitterMode.TRANSMITT), 2);
	}
	
	public static EnumFacing getFacing(int meta) {
		return EnumFacing.func_82600_a(meta & 7);
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		// The metadata conversions above rely on this state holding exactly FACING and MODE.
		return new BlockStateContainer(this, new IProperty[] {FACING,MODE});
	}
	
	/**
	 * Each constant's lowercase name is its serialized property value. toString delegates to it,
	 * so both return the same string.
	 */
	public static enum EnumTransmitterMode implements IStringSerializable{
		TRANSMITT("transmitt"), ENABLE("enable");
		
		private final String name;
		
		private EnumTransmitterMode(String name) {
			this.name = name;
		}
		
		@Override
		public String toString() {
			return func_176610_l();
		}
		
		public String func_176610_l() {
			return name;
		}
	}
}
