/*
 * Defines an ore that exists as two separate Block instances, unlit and lit, chosen by the
 * constructor flag. Clicking, walking on or right-clicking the unlit one replaces it with the lit
 * block's default state. The lit one asks for random ticks and turns back into the unlit block on
 * a tick. Both drop dust instead of themselves, and subclasses supply other blocks and dust
 * through the three protected getters.
 */
package Blocks;

import Items.ItemsInit;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockGreenstoneOre extends Block {

	/**
	 * Fixed for each instance; it decides the role this block plays, since lit and unlit are
	 * different blocks rather than one block with a state property.
	 */
	private final boolean isOn;

	public BlockGreenstoneOre(boolean isOn) {
		super(Material.field_151576_e);
		this.isOn = isOn;
		this.func_149711_c(3.0F);
		this.func_149752_b(5.0F);
		// Light 0.625 gives level 9 (15 × 0.625 = 9.375, truncated). Random ticks are what turn
		// the lit ore back. Only the unlit ore is placed in a creative tab.
		if (isOn) {
			this.func_149715_a(0.625F);
			this.func_149675_a(true);
		} else {
			this.func_149647_a(CreativeTabs.field_78028_d);
		}
	}

	protected Block getUnlitOre() { return BlocksInit.greenstone_ore; }

	protected Block getLitOre() { return BlocksInit.lit_greenstone_ore; }

	protected Item getDust() { return ItemsInit.greenstone_dust; }

	/**
	 * Only the unlit instance reacts, so touching an ore that is already lit changes nothing and
	 * does not delay its return to unlit.
	 */
	private void activate(World worldIn, BlockPos pos) {
		if (!this.isOn) {
			worldIn.func_175656_a(pos, this.getLitOre().func_176223_P());
		}
	}

	@Override
	public void func_180649_a(World worldIn, BlockPos pos, EntityPlayer playerIn) {
		this.activate(worldIn, pos);
	}

	@Override
	public void func_176199_a(World worldIn, BlockPos pos, Entity entityIn) {
		this.activate(worldIn, pos);
	}

	/**
	 * Returns false, so the click is reported as not handled even when the ore was just lit.
	 */
	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		this.activate(worldIn, pos);
		return false;
	}

	/**
	 * Any tick that reaches the lit ore swaps it for the unlit one; the unlit ore ignores ticks.
	 */
	@Override
	public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand) {
		if (this.isOn) {
			worldIn.func_175656_a(pos, this.getUnlitOre().func_176223_P());
		}
	}

	/**
	 * Both variants drop the same dust. 4 + nextInt(2) gives 4 or 5 items, and fortune does not
	 * change the count.
	 */
	@Override
	public List<ItemStack> getDrops(IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
		// Uses the world's shared random when a full World is given, otherwise a new Random.
		Random rand = world instanceof World ? ((World) world).field_73012_v : new Random();
		List<ItemStack> stack = new ArrayList<ItemStack>();
		stack.add(new ItemStack(this.getDust(), 4 + rand.nextInt(2)));
		return stack;
	}
}
