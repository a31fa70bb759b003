// Part of the stand-in for Minecraft/Forge (not the real code).
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item> {
	public static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<>();

	protected CreativeTabs creativeTab;
	private String unlocalizedName;

	public static Item func_150898_a(Block block) { return BLOCK_TO_ITEM.getOrDefault(block, Items.field_190931_a); }

	public Item func_77637_a(CreativeTabs tab) { this.creativeTab = tab; return this; }

	public Item func_77655_b(String name) { this.unlocalizedName = name; return this; }

	/**
	 * Always 64 here; the game returns the item's own max stack size, which setMaxStackSize can
	 * lower.
	 */
	public int getItemStackLimit(ItemStack stack) { return 64; }

	public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		return EnumActionResult.PASS;
	}

	@Override
	public String toString() { return "Item{" + getRegistryName() + "}"; }
}
