/*
 * A torch block carrying up to three independent colour channels (red, green and blue), whose
 * state is stored in a TileEntityPower and packed into one int as 4-bit fields: bits 0–3 red, 4–7
 * green, 8–11 blue. On a neighbour change, func_189540_a compares each present channel's output
 * (isOn) with the input from the block behind the torch (shouldBeOff). On a mismatch it passes the
 * position to func_175684_a, and func_180650_b later runs updateState, which inverts the affected
 * channels and writes the new packed power. A per-world toggle log shared by all instances counts
 * recent turn-offs at each position; eight of them freeze the torch and emit smoke. func_176221_a
 * turns the tile data into block properties, right-clicking with a colour's dust adds that
 * channel, and getDrops returns the torch plus any added dusts.
 */
package Blocks;

import Items.ItemsInit;

import TileEntity.TileEntityPower;

import World.WorldRedstoneHandler;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.WeakHashMap;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockTorch;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockMixedTorch extends BlockTorch implements ITileEntityProvider {
	
	/**
	 * Turn-off log per World, held in a WeakHashMap. Each list only grows by appending in
	 * isBurnedOut, so entries run in time order; updateState relies on this to prune stale entries
	 * from the front.
	 */
	private static final Map<World, List<BlockMixedTorch.Toggle>> toggles = new WeakHashMap<>();
	/**
	 * Per-channel display state. func_176221_a sets NONE when the channel is absent from the tile,
	 * LIT when it is present with power above 0, and UNLIT when it is present with power 0.
	 */
	public static enum EnumTorchStates implements IStringSerializable {
		NONE("none"),
		LIT("lit"),
		UNLIT("unlit");
		private final String name;
		EnumTorchStates(String name) {
			this.name = name;
		}
		/**
		 * Returns the name of this enum constant.
		 */
		@Override
		public String toString() {
			return this.func_176610_l();
		}

		/**
		 * Returns the serialized name of this torch state.
		 */
		public String func_176610_l() {
			return this.name;
		}
	}
	/**
	 * Torch variant. func_176221_a sets EXTENDED when the tile's getRepeaterLock() is true, and
	 * metadata stores it in bit 8.
	 */
	public static enum EnumTorchTypes implements IStringSerializable {
		NORMAL("normal"),
		EXTENDED("extended");
		private final String name;
		EnumTorchTypes(String name) {
			this.name = name;
		}
		/**
		 * Returns the name of this enum constant.
		 */
		@Override
		public String toString() {
			return this.func_176610_l();
		}

		/**
		 * Returns the serialized name of this torch type.
		 */
		public String func_176610_l() {
			return this.name;
		}
	}
	/**
	 * One state property per colour channel. These are never read back from metadata;
	 * func_176221_a recomputes them from the tile entity.
	 */
	public static final PropertyEnum<EnumTorchStates> REDSTONE = PropertyEnum.func_177709_a("redstone", EnumTorchStates.class);
	public static final PropertyEnum<EnumTorchStates> GREENSTONE = PropertyEnum.func_177709_a("greenstone", EnumTorchStates.class);
	public static final PropertyEnum<EnumTorchStates> BLUESTONE = PropertyEnum.func_177709_a("bluestone", EnumTorchStates.class);
	public static final PropertyEnum<EnumTorchTypes> TORCHTYP = PropertyEnum.func_177709_a("torchtyp", EnumTorchTypes.class);
	public BlockMixedTorch() {
		 // The default state has no channels and the NORMAL type, which is what colorMultiplier
		 // and metadata see before func_176221_a fills in tile data.
		 this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(REDSTONE, EnumTorchStates.NONE).func_177226_a(GREENSTONE, EnumTorchStates.NONE).func_177226_a(BLUESTONE, EnumTorchStates.NONE).func_177226_a(TORCHTYP, EnumTorchTypes.NORMAL));
		 this.func_149675_a(true);
		 this.func_149647_a(null);
		 this.func_149715_a(5F);
	}
	/**
	 * Counts the log entries for pos and returns true once there are 8 or more. With turnOff set,
	 * a new entry stamped with func_82737_E is appended before counting, so that call's own
	 * turn-off counts toward the 8. The list for a world is created on first use.
	 */
	private boolean isBurnedOut(World worldIn, BlockPos pos, boolean turnOff) {
		if(!toggles.containsKey(worldIn)) {
			toggles.put(worldIn, Lists.newArrayList());
		}
		List<BlockMixedTorch.Toggle> list = toggles.get(worldIn);
		if (turnOff) {
			list.add(new BlockMixedTorch.Toggle(pos, worldIn.func_82737_E()));
		}
		int i = 0;
		for (int j = 0; j < list.size(); j = j + 1) {
			BlockMixedTorch.Toggle toggle = list.get(j);
			if(toggle.pos.equals(pos)) {
				i = i + 1;
				// Returns at the 8th match without finishing the scan; the count is only compared,
				// never stored.
				if (i >= 8) { return true; }
			}
		}
		return false;
	}
	/**
	 * Rebuilds every colour property and TORCHTYP from the TileEntityPower. For example, red
	 * present at power 0 with green absent gives REDSTONE=UNLIT and GREENSTONE=NONE.
	 */
	public IBlockState func_176221_a(IBlockState state, IBlockAccess worldIn, BlockPos pos) {
		TileEntityPower tilepower = (TileEntityPower)worldIn.func_175625_s(pos);
		// Without a tile entity the state comes back unchanged, so it keeps whatever properties it
		// already had.
		if (tilepower == null) { return state; }
		if (tilepower.getRedPresentFromTile()) {
			if(tilepower.getRedPowerFromTile() > 0) {
				state = state.func_177226_a(REDSTONE, EnumTorchStates.LIT);
			}
			else {
				state = state.func_177226_a(REDSTONE, EnumTorchStates.UNLIT);
			}
		}
		else {
			state = state.func_177226_a(REDSTONE, EnumTorchStates.NONE);
		}
		if (tilepower.getGreenPresentFromTile()) {
			if(tilepower.getGreenPowerFromTile() > 0) {
				state = state.func_177226_a(GREENSTONE, EnumTorchStates.LIT);
			}
			else {
				state = state.func_177226_a(GREENSTONE, EnumTorchStates.UNLIT);
			}
		}
		else {
			state = state.func_177226_a(GREENSTONE, EnumTorchStates.NONE);
		}
		if (tilepower.getBluePresentFromTile()) {
			if(tilepower.getBluePowerFromTile() > 0) {
				state = state.func_177226_a(BLUESTONE, EnumTorchStates.LIT);
			}
			else {
				state = state.func_177226_a(BLUESTONE, EnumTorchStates.UNLIT);
			}
		}
		else {
			state = state.func_177226_a(BLUESTONE, EnumTorchStates.NONE);
		}
		if (tilepower.getRepeaterLock()) {
			state = state.func_177226_a(TORCHTYP, EnumTorchTypes.EXTENDED);
		}
		else {
			state = state.func_177226_a(TORCHTYP, EnumTorchTypes.NORMAL);
		}
		return state;
	}
	/**
	 * The value 2 is passed as the third argument to func_175684_a in func_189540_a.
	 */
	public int func_149738_a(World worldIn) {
		return 2;
	}
	@Override
	public void func_176213_c(World worldIn, BlockPos pos, IBlockState state) {
		if (!worldIn.field_72995_K) {
			 // Runs only when field_72995_K is false, giving the position a fresh TileEntityPower
			 // from func_149915_a.
			 worldIn.func_175690_a(pos, this.func_149915_a(worldIn, 0));
		}
	}
	@Override
	public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) {
		// The lit check is computed ahead of func_175713_t, from the properties that func_176221_a
		// derives from the tile. The six neighbours are then told only if some channel was lit.
		state = this.func_176221_a(state, worldIn, pos);
		boolean flag = ((state.func_177229_b(REDSTONE) == EnumTorchStates.LIT) || (state.func_177229_b(GREENSTONE) == EnumTorchStates.LIT) || (state.func_177229_b(BLUESTONE) == EnumTorchStates.LIT));
		worldIn.func_175713_t(pos);
		if (flag) {
			for (EnumFacing enumfacing : EnumFacing.values()) {
				worldIn.func_175685_c(pos.func_177972_a(enumfacing), this, false);
			}
		}
	}
	/**
	 * Returns the tile's packed power int (red, green and blue nibbles), not a single 0–15 level.
	 */
	protected int getActiveSignal(IBlockAccess worldIn, BlockPos pos, IBlockState state) {
		TileEntityPower tilepower = (TileEntityPower)worldIn.func_175625_s(pos);
		return tilepower.getPowerFromTile();
	}
	public int func_176211_b(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side) {
		// Only the DOWN side passes on the func_185911_a value; every other side gives 0.
		return side == EnumFacing.DOWN ? blockState.func_185911_a(blockAccess, pos, side) : 0;
	}
	@Override
	public int func_180656_a(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side) {
		// The side equal to the torch's own field_176596_a facing outputs nothing.
		if (blockState.func_177229_b(field_176596_a) == side) { return 0; }
		else {
			int sig = getActiveSignal(blockAccess, pos, blockState);
			// When red is off but green or blue is on, the upper 20 bits are set. For example,
			// 0x0F0 becomes 0xFFFFF0F0, which is a negative int. A packed value with red lit, such
			// as 0x0FF, is returned unchanged.
			if ( ((sig & 0xFFF) > 15) && ((sig & 0xF) == 0x0) ) { return sig | 0xFFFFF000; }
			else { return sig; }
		}
	}
	/**
	 * Collapses each nibble into one bit: red→0x1, green→0x2, blue→0x4. For example, power 0xF0F
	 * gives 0x5.
	 */
	private int isOn(World worldIn, BlockPos pos, IBlockState state) {
		int i = getActiveSignal(worldIn, pos, state);
		int is_on = 0x0;
		if ((i & 0xF) > 0x0) { is_on = 0x1; }
		if ((i & 0xF0) > 0x0) { is_on = is_on | 0x2; }
		if ((i & 0xF00) > 0x0) { is_on = is_on | 0x4; }
		return is_on;
	}
	/**
	 * Builds the same 3-bit mask as isOn, but from the input read from the block behind the torch,
	 * opposite its facing. Only channels present in the tile can set a bit.
	 */
	protected int shouldBeOff(World worldIn, BlockPos pos, IBlockState state) {
		EnumFacing enumfacing = state.func_177229_b(field_176596_a).func_176734_d();
		WorldRedstoneHandler redstoneHandler = new WorldRedstoneHandler(worldIn);
		TileEntityPower tilepower = (TileEntityPower)worldIn.func_175625_s(pos);
		int sh_off = 0x0;
		// A fresh WorldRedstoneHandler is created on every call; the packed input is read from the
		// neighbouring position in that direction.
		int i = redstoneHandler.getRedstonePower(pos.func_177972_a(enumfacing), enumfacing);
		// nand_flag stays true only if every present channel receives input.
		boolean nand_flag = true;
		if (tilepower.getRedPresentFromTile()) {
			if ((i & 0xF) > 0x0) { sh_off = 0x1; }
			else { nand_flag = false; }
		}
		if (tilepower.getGreenPresentFromTile()) {
			if ((i & 0xF0) > 0x0) { sh_off = sh_off | 0x2; }
			else { nand_flag = false; }
		}
		if (tilepower.getBluePresentFromTile()) {
			if ((i & 0xF00) > 0x0) { sh_off = sh_off | 0x4; }
			else { nand_flag = false; }
		}
		// In repeater-lock mode the channels stop acting separately. The mask becomes
		// getPresentFromTile() when all present inputs are on, and 0 otherwise.
		if (tilepower.getRepeaterLock()) {
			if (nand_flag) { sh_off = tilepower.getPresentFromTile(); }
			else { sh_off = 0x0; }
		}
		return sh_off;
	}
	public void func_180645_a(World worldIn, BlockPos pos, IBlockState state, Random random) {}
	public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand) {
		// Smoke only follows a call where updateState turned some channel off and the toggle log
		// then holds 8 or more entries for this position. isBurnedOut(true) logs that turn-off
		// whether or not updateState was allowed to apply it.
		if (updateState(worldIn, pos, state) && this.isBurnedOut(worldIn, pos, true)) {
			// The pitch is 2.6 plus 0.8 times the difference of two uniform floats, so it stays
			// between 1.8 and 3.4.
			worldIn.func_184133_a(null, pos, SoundEvents.field_187745_eA, SoundCategory.BLOCKS, 0.5F, 2.6F + (worldIn.field_73012_v.nextFloat() - worldIn.field_73012_v.nextFloat()) * 0.8F);
			for (int l = 0; l < 5; l++) {
				// Each of the 5 puffs lands at a random point inside the central 0.6-wide cube of
				// the block.
				double d0 = pos.func_177958_n() + rand.nextDouble() * 0.6D + 0.2D;
				double d1 = pos.func_177956_o() + rand.nextDouble() * 0.6D + 0.2D;
				double d2 = pos.func_177952_p() + rand.nextDouble() * 0.6D + 0.2D;
				worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, d0, d1, d2, 0.0D, 0.0D, 0.0D);
			}
			// Passes 160 to func_175684_a for this position, against the 2 used in func_189540_a.
			worldIn.func_175684_a(pos, worldIn.func_180495_p(pos).func_177230_c(), 160);
		}
	}
	/**
	 * Returns true if some present channel was on and should now be off. A channel that is off and
	 * whose input is off is switched on, giving torch inversion. New power is written only when
	 * something changed and the position is not burned out.
	 */
	public boolean updateState(World worldIn, BlockPos pos, IBlockState state) {
		boolean burnout_test = false;
		boolean update = false;
		TileEntityPower tilepower = (TileEntityPower)worldIn.func_175625_s(pos);
		int tilepow = getActiveSignal(worldIn, pos, state);
		int sh_off = shouldBeOff(worldIn, pos, state);
		int is_on = isOn(worldIn, pos, state);
		List<BlockMixedTorch.Toggle> list = toggles.get(worldIn);
		// Drops log entries whose func_82737_E stamp is more than 60 behind the current value.
		// Only the front is checked, which works because entries are appended in time order.
		while(list != null && !list.isEmpty() && (worldIn.func_82737_E() - list.get(0).time > 60L)) {
			list.remove(0);
		}
		if (tilepower.getRedPresentFromTile()) {
			if ((is_on & 0x1) > 0x0) {
				if ((sh_off & 0x1) > 0x0) {
					update = true;
					// Clears only the red nibble. For example, 0xFFF & 0xFF0 = 0xFF0, which leaves
					// green and blue untouched.
					tilepow = tilepow & 0xFF0;
					burnout_test = true;
				}
			}
			else {
				if ((sh_off & 0x1) == 0x0) {
					update = true;
					tilepow = tilepow | 0xF;
				}
			}
		}
		if (tilepower.getGreenPresentFromTile()) {
			if ((is_on & 0x2) > 0x0) {
				if ((sh_off & 0x2) > 0x0) {
					update = true;
					tilepow = tilepow & 0xF0F;
					burnout_test = true;
				}
			}
			else {
				if ((sh_off & 0x2) == 0x0) {
					update = true;
					tilepow = tilepow | 0xF0;
				}
			}
		}
		if (tilepower.getBluePresentFromTile()) {
			if ((is_on & 0x4) > 0x0) {
				if ((sh_off & 0x4) > 0x0) {
					update = true;
					tilepow = tilepow & 0xFF;
					burnout_test = true;
				}
			}
			else {
				if ((sh_off & 0x4) == 0x0) {
					update = true;
					tilepow = tilepow | 0xF00;
				}
			}
		}
		// isBurnedOut(false) only counts. At 8 or more recent turn-offs the computed tilepow is
		// discarded and nobody is notified.
		if ( (update) && (!isBurnedOut(worldIn, pos, false)) ) {
			tilepower.setPowerToTile(tilepow);
			worldIn.func_175685_c(pos, this, false);
			for(EnumFacing enumfacing : EnumFacing.values()) {
				worldIn.func_175685_c(pos.func_177972_a(enumfacing), this, false);
			}
		}
		// Reports a turn-off even when it was blocked by burnout, so func_180650_b still logs
		// another toggle.
		return burnout_test;
	}
	/**
	 * Does nothing when there is no TileEntityPower or when func_176592_e returns true.
	 */
	public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos) {
		TileEntityPower tilepower = (TileEntityPower)worldIn.func_175625_s(pos);
		if (tilepower != null) { 
			if (!this.func_176592_e(worldIn, pos, state)) {
				boolean update = false;
				if (tilepower.getRedPresentFromTile()) {
					// Equal bits mean a mismatch: on and should be off (1 == 1), or off with no
					// input (0 == 0). Each channel calls isOn and shouldBeOff again.
					if ((isOn(worldIn, pos, state) & 0x1) == (shouldBeOff(worldIn, pos, state) & 0x1)) {
						update = true;
					}
				}
				if (tilepower.getGreenPresentFromTile()) {
					if ((isOn(worldIn, pos, state) & 0x2) == (shouldBeOff(worldIn, pos, state) & 0x2)) {
						update = true;
					}
				}
				if (tilepower.getBluePresentFromTile()) {
					if ((isOn(worldIn, pos, state) & 0x4) == (shouldBeOff(worldIn, pos, state) & 0x4)) {
						update = true;
					}
				}
				if (update) {
					worldIn.func_175684_a(pos, this, this.func_149738_a(worldIn));
				}
			}
		}
	}
	@Override
	public List<ItemStack> getDrops(IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
		TileEntityPower tilepower = (TileEntityPower)world.func_175625_s(pos);
		List<ItemStack> stack = super.getDrops(world, pos, state, fortune);
		// The base item follows the colours present at placement, with blue taking precedence over
		// green. Otherwise it is the item of Blocks.field_150429_aA.
		if(tilepower.getBluePresentAtStart()) {
			stack.add(new ItemStack(ItemsInit.bluestone_torch, 1));
		}
		else if(tilepower.getGreenPresentAtStart()) {
			stack.add(new ItemStack(ItemsInit.greenstone_torch, 1));
		}
		else {
			stack.add(new ItemStack(Item.func_150898_a(Blocks.field_150429_aA), 1));
		}
		// Dust is returned only for channels added after placement, that is, present now but not
		// at start, so a placed colour torch is not refunded twice.
		if(tilepower.getBluePresentFromTile() && !tilepower.getBluePresentAtStart()) {
			stack.add(new ItemStack(ItemsInit.bluestone_dust, 1));
		}
		if(tilepower.getGreenPresentFromTile() && !tilepower.getGreenPresentAtStart()) {
			stack.add(new ItemStack(ItemsInit.greenstone_dust, 1));
		}
		if(tilepower.getRedPresentFromTile() && !tilepower.getRedPresentAtStart()) {
			// This is the same item that adds the red channel in func_180639_a.
			stack.add(new ItemStack(Items.field_151137_ax, 1));
		}
		return stack;
	}
	@Override
	public boolean removedByPlayer(IBlockState state, World world, BlockPos pos, EntityPlayer player, boolean willHarvest) {
		// When harvesting, this returns true without calling super. The block and its tile stay in
		// place for getDrops, and func_180657_a calls func_175698_g on the position after super.
		if (willHarvest) { return true; }
		return super.removedByPlayer(state, world, pos, player,
				willHarvest);
	}
	@Override
	public void func_180657_a(World world, EntityPlayer player, BlockPos pos, IBlockState state, @Nullable TileEntity te, ItemStack tool) {
		super.func_180657_a(world, player, pos, state, te, tool);
		world.func_175698_g(pos);
	}
	public boolean func_149744_f(IBlockState state) { return true; }
	@SideOnly(Side.CLIENT)
	public static int colorMultiplier(IBlockState stateIn)
	{
		int i = 0;
		int j = 0;
		int k = 0;
		// If any channel is lit, only lit channels are coloured (253). Otherwise every channel
		// that is present is coloured at 76.
		if ((stateIn.func_177229_b(REDSTONE) == EnumTorchStates.LIT) || (stateIn.func_177229_b(GREENSTONE) == EnumTorchStates.LIT) || (stateIn.func_177229_b(BLUESTONE) == EnumTorchStates.LIT))
		{
			if (stateIn.func_177229_b(REDSTONE) == EnumTorchStates.LIT) { i = 253; }
			if (stateIn.func_177229_b(GREENSTONE) == EnumTorchStates.LIT) { j = 253; }
			if (stateIn.func_177229_b(BLUESTONE) == EnumTorchStates.LIT) { k = 253; }
		}
		else
		{
			if (stateIn.func_177229_b(REDSTONE) != EnumTorchStates.NONE) { i = 76; }
			if (stateIn.func_177229_b(GREENSTONE) != EnumTorchStates.NONE) { j = 76; }
			if (stateIn.func_177229_b(BLUESTONE) != EnumTorchStates.NONE) { k = 76; }
		}
		// Packs the colour as ARGB with full alpha. For example, red LIT with green UNLIT gives
		// 0xFFFD0000, because the unlit green is ignored; red and blue both UNLIT give 0xFF4C004C.
		return 255 << 24 | i << 16 | j << 8 | k;
	}
	@SideOnly(Side.CLIENT)
	public void func_180655_c(IBlockState state, World worldIn, BlockPos pos, Random rand) {
		TileEntityPower tilepower = (TileEntityPower)worldIn.func_175625_s(pos);
		boolean particle = false;
		float red = 0.4F;
		float green = 0.4F;
		float blue = 0.4F;
		// Each powered channel raises its colour component from 0.4 to 1.0. With no powered
		// channel, no particle is spawned.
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
		if (particle) {
			// The particle starts near the top centre of the block with up to ±0.1 jitter on each
			// axis.
			double x = pos.func_177958_n() + 0.5D + (rand.nextDouble() - 0.5D) * 0.2D;
			double y = pos.func_177956_o() + 0.7D + (rand.nextDouble() - 0.5D) * 0.2D;
			double z = pos.func_177952_p() + 0.5D + (rand.nextDouble() - 0.5D) * 0.2D;
			EnumFacing enumfacing = state.func_177229_b(field_176596_a);
			// For a horizontal facing, the particle is shifted 0.27 toward the side opposite the
			// facing and raised by 0.22.
			if (enumfacing.func_176740_k().func_176722_c()) {
				EnumFacing enumfacing1 = enumfacing.func_176734_d();
				x += 0.27D * enumfacing1.func_82601_c();
				y += 0.22D;
				z += 0.27D * enumfacing1.func_82599_e();
			}
			// The three colour floats are passed as the last three arguments of the REDSTONE
			// particle.
			worldIn.func_175688_a(EnumParticleTypes.REDSTONE, x, y, z, red, green, blue);
		}
	}
	/**
	 * One logged turn-off: the position and its func_82737_E stamp.
	 */
	static class Toggle {
		BlockPos pos;
		long time;
		public Toggle(BlockPos pos, long time) {
			this.pos = pos;
			this.time = time;
		}
	}
	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ) {
		boolean update = false;
		// Returns false when playerIn.field_71075_bZ.field_75099_e is false. When field_72995_K is
		// true it returns true with no change.
		if (!playerIn.field_71075_bZ.field_75099_e) { return false; }
		if (worldIn.field_72995_K)
		{
			return true;
		}
		ItemStack itemstack = playerIn.func_184586_b(hand);
		{
			TileEntityPower tilepower = (TileEntityPower)worldIn.func_175625_s(pos);
			// A colour's dust adds that channel at power 15 and uses one item, but only if the
			// channel is missing. Dust for a channel that is already present falls through to the
			// lock toggle below.
			if (itemstack.func_77973_b() == ItemsInit.bluestone_dust) {
				if (!tilepower.getBluePresentFromTile()) {
					tilepower.setBluePresentToTile();
					tilepower.setBluePowerToTile(15);
					itemstack.func_190918_g(1);
					update = true;
				}
			}
			else if (itemstack.func_77973_b() == ItemsInit.greenstone_dust) {
				if (!tilepower.getGreenPresentFromTile()) {
					tilepower.setGreenPresentToTile();
					tilepower.setGreenPowerToTile(15);
					itemstack.func_190918_g(1);
					update = true;
				}
			}
			else if (itemstack.func_77973_b() == Items.field_151137_ax) {
				if (!tilepower.getRedPresentFromTile()) {
					tilepower.setRedPresentToTile();
					tilepower.setRedPowerToTile(15);
					itemstack.func_190918_g(1);
					update = true;
				}
			}
			// When no dust was applied and getPresentFromTile() is above 4 or equals 3, the
			// repeater lock is flipped and updateState reapplies the channels in the new mode.
			if (!update && ((tilepower.getPresentFromTile() > 4) || (tilepower.getPresentFromTile() == 3))) {
				 tilepower.swapRepeaterLock();
				 updateState(worldIn, pos, state);
				 update = true;
			}
			if (update) {
				tilepower.setMarkDirty();
				worldIn.func_175685_c(pos, this, false);
				return true;
			}
		}
		return false;
	}
	/**
	 * Values 1–4 select a horizontal facing; any other meta, including 5, gives UP. Bit 8 selects
	 * EXTENDED.
	 */
	public IBlockState func_176203_a(int meta) {
		IBlockState iblockstate = this.func_176223_P();
		switch (meta) {
		case 1:
			iblockstate = iblockstate.func_177226_a(field_176596_a, EnumFacing.EAST);
			break;
		case 2:
			iblockstate = iblockstate.func_177226_a(field_176596_a, EnumFacing.WEST);
			break;
		case 3:
			iblockstate = iblockstate.func_177226_a(field_176596_a, EnumFacing.SOUTH);
			break;
		case 4:
			iblockstate = iblockstate.func_177226_a(field_176596_a, EnumFacing.NORTH);
			break;
		default:
			iblockstate = iblockstate.func_177226_a(field_176596_a, EnumFacing.UP);
		}

		// For example, meta 13 (5|8) falls to the default case, giving UP, and has bit 8 set,
		// giving EXTENDED.
		if ((meta & 8) == 0) {
			iblockstate = iblockstate.func_177226_a(TORCHTYP, EnumTorchTypes.NORMAL);
		}
		else {
			iblockstate = iblockstate.func_177226_a(TORCHTYP, EnumTorchTypes.EXTENDED);
		}

		return iblockstate;
	}
	@Override
	public int func_176201_c(IBlockState state) {
		// Writes 1–4 for the horizontal facings and 5 otherwise, then ORs in 8 for EXTENDED.
		// Colour properties are not stored in metadata.
		int i = 0;

		switch (state.func_177229_b(field_176596_a)) {
		case EAST:
			i |= 1;
			break;
		case WEST:
			i |= 2;
			break;
		case SOUTH:
			i |= 3;
			break;
		case NORTH:
			i |= 4;
			break;
		default:
			i |= 5;
		}
		if (state.func_177229_b(TORCHTYP) == EnumTorchTypes.EXTENDED) {
			i |= 8;
		}
		return i;
	}
	/**
	 * Registers the facing property inherited from BlockTorch together with the three colour
	 * properties and TORCHTYP.
	 */
	protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, new IProperty[] {field_176596_a, REDSTONE, GREENSTONE, BLUESTONE, TORCHTYP}); }
	public TileEntity func_149915_a(World worldIn, int meta) { return new TileEntityPower(); }
    @SideOnly(Side.CLIENT)
    public BlockRenderLayer func_180664_k()
    {
        return BlockRenderLayer.CUTOUT;
    }
}
