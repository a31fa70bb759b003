/*
 * A flat wire block whose tile entity carries up to three 4-bit power channels packed into a
 * 12-bit value, with red in bits 0-3, green in bits 4-7 and blue in bits 8-11; each channel works
 * only once its dust has been added. updateState calls calculatePower, which takes the larger of
 * what non-wire neighbours give and the neighbouring wires' level minus one. setPower then stores
 * the result and notifyNeighbors spreads the change. The canProvidePower flag is the state shared
 * between reading and giving power. Dust used on the wire adds a channel, and breaking it drops
 * one dust per channel present.
 */
package Blocks;

import Items.ItemsInit;

import TileEntity.TileEntityPower;

import World.WorldRedstoneHandler;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockMixedWireMeta extends Block implements ITileEntityProvider {
	/**
	 * Full block width and 1/16 of a block tall.
	 */
	protected static final AxisAlignedBB MIXED_WIRE_AABB = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 0.0625D, 1.0D);
	// false while a wire reads the power around it, so that wires never power each other (or themselves) through blocks
	private boolean canProvidePower = true;
	public BlockMixedWireMeta() {
		super(Material.field_151594_q);
	}
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
		return MIXED_WIRE_AABB;
	}
	public boolean func_149686_d(IBlockState state) { return false; }
	public boolean func_149662_c(IBlockState state) { return false; }
	public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face) { return BlockFaceShape.UNDEFINED; }
	/**
	 * The wire may stand at pos only while the state of the block below returns true for
	 * func_185896_q. func_189540_a repeats this test on every neighbour change to decide whether
	 * the wire stays.
	 */
	public boolean func_176196_c(World worldIn, BlockPos pos) {
		return worldIn.func_180495_p(pos.func_177977_b()).func_185896_q();
	}
	@Override
	public void func_176213_c(World worldIn, BlockPos pos, IBlockState state) {
		if (!worldIn.field_72995_K) {
			// The tile entity is stored before updateState, because updateState casts whatever
			// tile is at pos to TileEntityPower and reads it.
			worldIn.func_175690_a(pos, this.func_149915_a(worldIn, 0));
			updateState(worldIn, pos, state);
		}
	}
	@Override
	public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) {
		super.func_180663_b(worldIn, pos, state);
		// The super call runs first, then the area around the old position is told, so wires that
		// were fed by this one recompute and fall.
		notifyNeighbors(worldIn, pos);
	}
	public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos) {
		if (!worldIn.field_72995_K) {
			if (this.func_176196_c(worldIn, pos)) {
				updateState(worldIn, pos, state);
			}
			else {
				// Once the support test fails, the wire gives its drops and the position is
				// cleared. A wire carrying only green therefore leaves a single greenstone dust.
				this.func_176226_b(worldIn, pos, state, 0);
				worldIn.func_175698_g(pos);
			}
		}
	}
	/**
	 * The 12-bit power the wire should have: per channel it carries, the larger of the power its non-wire
	 * neighbours give it and the highest level among the wires it connects to minus 1.
	 */
	private int calculatePower(World worldIn, BlockPos pos, TileEntityPower tilepower) {
		WorldRedstoneHandler redstoneHandler = new WorldRedstoneHandler(worldIn);
		// The flag is a field on the block object, not on a position. While it is false,
		// func_180656_a returns 0 and func_149744_f returns false for every position of this
		// block, so the read below ignores all wire output.
		this.canProvidePower = false;
		int input = redstoneHandler.isBlockIndirectlyGettingPowered(pos);
		this.canProvidePower = true;
		int wires = 0;
		for (int i = 0; i < 4; i = i + 1) {
			BlockPos side = pos.func_177972_a(EnumFacing.func_176731_b(i));
			// For each of the four horizontal sides, the neighbour and the spots one above and one
			// below it are checked, which makes twelve positions. Every block of this type there
			// counts, whatever dusts it holds; a channel it lacks stores 0 and adds nothing.
			for (BlockPos wirepos : new BlockPos[] {side, side.func_177984_a(), side.func_177977_b()}) {
				if (worldIn.func_180495_p(wirepos).func_177230_c() == this) {
					wires = redstoneHandler.splitMaxPowerValue(wires, redstoneHandler.getPowerFromTile(wirepos), false);
				}
			}
		}
		int power = 0;
		for (int i = 0; i < 3; i = i + 1) {
			if ((tilepower.getPresentFromTile() & (1 << i)) != 0) {
				// Levels come from masked nibbles, so they are never negative. A wire nibble of 0
				// gives max(input, -1) and never goes below 0. Example: with no input and a
				// neighbour wire at 0xFF0, a wire holding green and blue gets 0xEE0. A wire
				// holding only green gets 0x0E0, because an absent channel stays 0 whatever its
				// neighbours carry.
				power = power | (Math.max((input >> (4 * i)) & 0xF, ((wires >> (4 * i)) & 0xF) - 1) << (4 * i));
			}
		}
		return power;
	}
	public void updateState(World worldIn, BlockPos pos, IBlockState state) {
		// Precondition: a TileEntityPower must already sit at pos.
		TileEntityPower tilepower = (TileEntityPower)worldIn.func_175625_s(pos);
		int old = tilepower.getPowerFromTile();
		int power = calculatePower(worldIn, pos, tilepower);
		int drop = 0;
		// i takes the values 0, 4 and 8, one per channel. Any channel whose new level is below its
		// old one is marked in drop with a full nibble mask.
		for (int i = 0; i < 12; i = i + 4) {
			if (((power >> i) & 0xF) < ((old >> i) & 0xF)) { drop = drop | (0xF << i); }
		}
		if (drop != 0) {
			// a channel falls: first take it to 0 so the wires that only had it from this one fall too, then recompute
			setPower(worldIn, pos, tilepower, old & ~drop);
			power = calculatePower(worldIn, pos, tilepower);
		}
		setPower(worldIn, pos, tilepower, power);
	}
	private void setPower(World worldIn, BlockPos pos, TileEntityPower tilepower, int power) {
		// Storing and notifying only on a real change is what stops the chain of updates between
		// wires once their levels settle.
		if (power != tilepower.getPowerFromTile()) {
			tilepower.setPowerToTile(power);
			notifyNeighbors(worldIn, pos);
		}
	}
	private void notifyNeighbors(World worldIn, BlockPos pos) {
		// The calls cover pos and each of its six neighbours, so blocks two steps away hear the
		// change as well.
		worldIn.func_175685_c(pos, this, false);
		for (EnumFacing enumfacing : EnumFacing.values()) {
			worldIn.func_175685_c(pos.func_177972_a(enumfacing), this, false);
		}
	}
	public boolean func_149744_f(IBlockState state) { return this.canProvidePower; }
	@Override
	public int func_180656_a(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side) {
		// No power is given downward, or while calculatePower has muted wires.
		if (!this.canProvidePower || side == EnumFacing.DOWN) { return 0; }
		int sig = ((TileEntityPower)blockAccess.func_175625_s(pos)).getPowerFromTile();
		// A value above 15 whose red nibble is 0 gets bits 12 and up set, so 0x0F0 is returned as
		// 0xFFFFF0F0, a negative number. This is the same form MixstoneBlockTest expects from a
		// block that gives no red. Values from 0 to 15, and any value with red set, are returned
		// unchanged.
		if ((sig > 15) && ((sig & 0xF) == 0x0)) { return sig | 0xFFFFF000; }
		return sig;
	}
	public int func_176211_b(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side) {
		return blockState.func_185911_a(blockAccess, pos, side);
	}
	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ) {
		// Nothing happens, and false is returned, unless the player's field_75099_e is set and the
		// world's field_72995_K is not.
		if (!playerIn.field_71075_bZ.field_75099_e || worldIn.field_72995_K) { return false; }
		TileEntityPower tilepower = (TileEntityPower)worldIn.func_175625_s(pos);
		Item item = playerIn.func_184586_b(hand).func_77973_b();
		int channel = 0;
		// The channel value is the present bit that calculatePower, getDrops and colorMultiplier
		// use: 1 for Items.field_151137_ax, 2 for greenstone and 4 for bluestone.
		if (item == Items.field_151137_ax) { channel = 1; }
		else if (item == ItemsInit.greenstone_dust) { channel = 2; }
		else if (item == ItemsInit.bluestone_dust) { channel = 4; }
		// Any other item, or a channel the wire already has, consumes nothing and returns false.
		if ((channel == 0) || ((tilepower.getPresentFromTile() & channel) != 0)) { return false; }
		tilepower.setPresentToTile(channel);
		tilepower.setMarkDirty();
		playerIn.func_184586_b(hand).func_190918_g(1);
		// One item is taken from the held stack. updateState then makes the new channel pick up
		// power at once, as MixedWireTest checks right after adding blue.
		updateState(worldIn, pos, state);
		return true;
	}
	@Override
	public List<ItemStack> getDrops(IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
		TileEntityPower tilepower = (TileEntityPower)world.func_175625_s(pos);
		List<ItemStack> stack = super.getDrops(world, pos, state, fortune);
		// The tile must still exist here, which removedByPlayer ensures by leaving the block in
		// place while harvesting. One dust is added per present channel, on top of what super
		// returns.
		if (tilepower.getRedPresentFromTile()) {
			stack.add(new ItemStack(Items.field_151137_ax, 1));
		}
		if (tilepower.getGreenPresentFromTile()) {
			stack.add(new ItemStack(ItemsInit.greenstone_dust, 1));
		}
		if (tilepower.getBluePresentFromTile()) {
			stack.add(new ItemStack(ItemsInit.bluestone_dust, 1));
		}
		return stack;
	}
	// keeps the block (and its tile entity) until the drops are made; it is removed after harvesting
	@Override
	public boolean removedByPlayer(IBlockState state, World world, BlockPos pos, EntityPlayer player, boolean willHarvest) {
		if (willHarvest) { return true; }
		return super.removedByPlayer(state, world, pos, player, willHarvest);
	}
	@Override
	public void func_180657_a(World world, EntityPlayer player, BlockPos pos, IBlockState state, @Nullable TileEntity te, ItemStack tool) {
		super.func_180657_a(world, player, pos, state, te, tool);
		// Since removedByPlayer returned true without removing anything, the block would stay in
		// the world without this call.
		world.func_175698_g(pos);
	}
	@SideOnly(Side.CLIENT)
	public static int colorMultiplier(int power, int present) {
		int[] rgb = new int[3];
		for (int i = 0; i < 3; i = i + 1) {
			if ((present & (1 << i)) != 0) {
				rgb[i] = 76 + ((power >> (4 * i)) & 0xF) * (253 - 76) / 15;
			}
		}
		return 255 << 24 | rgb[0] << 16 | rgb[1] << 8 | rgb[2];
	}
	public TileEntity func_149915_a(World worldIn, int meta) { return new TileEntityPower(); }
	@SideOnly(Side.CLIENT)
	public BlockRenderLayer func_180664_k() {
		return BlockRenderLayer.CUTOUT;
	}
}
