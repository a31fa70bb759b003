// Part of the stand-in for Minecraft/Forge (not the real code).
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block> {
	public static final AxisAlignedBB field_185505_j = new AxisAlignedBB(0, 0, 0, 1, 1, 1);

	protected boolean field_149758_A;
	protected final Material field_149764_J;
	protected final BlockStateContainer field_176227_L;
	private IBlockState defaultState;
	protected CreativeTabs creativeTab;
	protected float hardness, resistance;
	protected int lightValue;
	protected boolean needsRandomTick;
	private String unlocalizedName;

	public Block(Material material) {
		this.field_149764_J = material;
		this.field_176227_L = this.func_180661_e();
		this.func_180632_j(this.field_176227_L.func_177621_b());
	}

	protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this); }

	protected final void func_180632_j(IBlockState state) { this.defaultState = state; }

	public final IBlockState func_176223_P() { return defaultState; }

	public Block func_149647_a(CreativeTabs tab) { this.creativeTab = tab; return this; }

	/**
	 * Stores only the hardness, unlike Minecraft, which also raises resistance to at least five
	 * times the hardness.
	 */
	public Block func_149711_c(float hardness) { this.hardness = hardness; return this; }

	/**
	 * Stores the value as given, unlike Minecraft, which stores three times it.
	 */
	public Block func_149752_b(float resistance) { this.resistance = resistance; return this; }

	public Block func_149715_a(float value) { this.lightValue = (int) (15.0F * value); return this; }

	public Block func_149675_a(boolean needsRandomTick) { this.needsRandomTick = needsRandomTick; return this; }

	public Block func_149663_c(String name) { this.unlocalizedName = name; return this; }

	public Material func_149688_o(IBlockState state) { return field_149764_J; }

	public IBlockState func_176203_a(int meta) { return func_176223_P(); }

	/**
	 * Returns 0 for every state, unlike Minecraft, which throws when the state has properties and
	 * the block does not override this.
	 */
	public int func_176201_c(IBlockState state) { return 0; }

	public IBlockState func_176221_a(IBlockState state, IBlockAccess worldIn, BlockPos pos) { return state; }

	public IBlockState func_185499_a(IBlockState state, Rotation rot) { return state; }

	public IBlockState func_185471_a(IBlockState state, Mirror mirror) { return state; }

	public boolean func_149686_d(IBlockState state) { return true; }

	public boolean func_149662_c(IBlockState state) { return true; }

	public boolean func_149721_r(IBlockState state) {
		return state.func_185904_a().func_76218_k() && this.func_149686_d(state) && !this.func_149744_f(state);
	}

	public boolean func_185481_k(IBlockState state) { return state.func_185904_a().func_76218_k() && this.func_149686_d(state); }

	public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face) { return BlockFaceShape.SOLID; }

	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) { return field_185505_j; }

	public BlockRenderLayer func_180664_k() { return BlockRenderLayer.SOLID; }

	public boolean func_176200_f(IBlockAccess worldIn, BlockPos pos) { return worldIn.func_180495_p(pos).func_185904_a().func_76222_j(); }

	public boolean func_176196_c(World worldIn, BlockPos pos) { return worldIn.func_180495_p(pos).func_177230_c().func_176200_f(worldIn, pos); }

	public int func_149738_a(World worldIn) { return 10; }

	public void func_180645_a(World worldIn, BlockPos pos, IBlockState state, Random random) { this.func_180650_b(worldIn, pos, state, random); }

	public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand) {}

	public void func_180655_c(IBlockState state, World worldIn, BlockPos pos, Random rand) {}

	public void func_176213_c(World worldIn, BlockPos pos, IBlockState state) {}

	public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) { worldIn.func_175713_t(pos); }

	public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos) {}

	public void onNeighborChange(IBlockAccess world, BlockPos pos, BlockPos neighbor) {}

	public boolean getWeakChanges(IBlockAccess world, BlockPos pos) { return false; }

	public void func_176206_d(World worldIn, BlockPos pos, IBlockState state) {}

	public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, net.minecraft.entity.EntityLivingBase placer, ItemStack stack) {}

	public void func_180649_a(World worldIn, BlockPos pos, EntityPlayer playerIn) {}

	public void func_176199_a(World worldIn, BlockPos pos, Entity entityIn) {}

	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) { return false; }

	public boolean func_189539_a(IBlockState state, World worldIn, BlockPos pos, int id, int param) { return false; }

	public int func_180656_a(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side) { return 0; }

	public int func_176211_b(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side) { return 0; }

	public boolean func_149744_f(IBlockState state) { return false; }

	public boolean func_149740_M(IBlockState state) { return false; }

	public boolean shouldCheckWeakPower(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side) { return state.func_185915_l(); }

	public boolean hasTileEntity(IBlockState state) { return field_149758_A || this instanceof ITileEntityProvider; }

	@Nullable
	public TileEntity createTileEntity(World world, IBlockState state) {
		return this instanceof ITileEntityProvider ? ((ITileEntityProvider) this).func_149915_a(world, func_176201_c(state)) : null;
	}

	public List<ItemStack> getDrops(IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
		List<ItemStack> drops = new ArrayList<>();
		Item item = Item.func_150898_a(this);
		if (item != Items.field_190931_a) drops.add(new ItemStack(item));
		return drops;
	}

	public void func_176226_b(World worldIn, BlockPos pos, IBlockState state, int fortune) {
		for (ItemStack stack : getDrops(worldIn, pos, state, fortune)) func_180635_a(worldIn, pos, stack);
	}

	/**
	 * Spawns the stack exactly at the block centre, unlike Minecraft, which adds a random offset,
	 * sets a pickup delay and checks the doTileDrops rule.
	 */
	public static void func_180635_a(World worldIn, BlockPos pos, ItemStack stack) {
		if (!worldIn.field_72995_K && !stack.func_190926_b())
			worldIn.func_72838_d(new EntityItem(worldIn, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, stack));
	}

	/**
	 * Always drops with fortune 0, unlike Minecraft, which reads Fortune from the tool, handles
	 * silk touch and records stats and exhaustion.
	 */
	public void func_180657_a(World worldIn, EntityPlayer player, BlockPos pos, IBlockState state, @Nullable TileEntity te, ItemStack stack) {
		this.func_176226_b(worldIn, pos, state, 0);
	}

	/**
	 * Forge first calls onBlockHarvested and returns whether the block was set; this stub skips
	 * that call and always returns true.
	 */
	public boolean removedByPlayer(IBlockState state, World world, BlockPos pos, EntityPlayer player, boolean willHarvest) {
		world.func_175698_g(pos);
		return true;
	}

	@Override
	public String toString() { return "Block{" + (getRegistryName() != null ? getRegistryName() : unlocalizedName) + "}"; }
}
