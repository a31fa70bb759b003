// Part of the stand-in for Minecraft/Forge (not the real code).
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockAir;
import net.minecraft.block.BlockChest;
import net.minecraft.block.BlockCompressedPowered;
import net.minecraft.block.BlockHopper;
import net.minecraft.block.BlockRedstoneComparator;
import net.minecraft.block.BlockRedstoneRepeater;
import net.minecraft.block.BlockRedstoneTorch;
import net.minecraft.block.BlockRedstoneWire;
import net.minecraft.block.material.Material;
import net.minecraft.util.ResourceLocation;

public class Blocks {
	public static final Block field_150350_a = named(new BlockAir(), "air");
	public static final Block field_150348_b = named(new Block(Material.field_151576_e), "stone");
	public static final BlockRedstoneWire field_150488_af = named(new BlockRedstoneWire(), "redstone_wire");
	public static final Block field_150429_aA = named(new BlockRedstoneTorch(true), "redstone_torch");
	public static final Block field_150437_az = named(new BlockRedstoneTorch(false), "unlit_redstone_torch");
	public static final BlockRedstoneRepeater field_150413_aR = named(new BlockRedstoneRepeater(false), "unpowered_repeater");
	public static final BlockRedstoneRepeater field_150416_aS = named(new BlockRedstoneRepeater(true), "powered_repeater");
	public static final BlockRedstoneComparator field_150441_bU = named(new BlockRedstoneComparator(false), "unpowered_comparator");
	public static final BlockRedstoneComparator field_150455_bV = named(new BlockRedstoneComparator(true), "powered_comparator");
	public static final Block field_150451_bX = named(new BlockCompressedPowered(), "redstone_block");
	public static final Block field_150371_ca = named(new Block(Material.field_151576_e), "quartz_block");
	public static final BlockChest field_150486_ae = named(new BlockChest(), "chest");
	public static final BlockHopper field_150438_bZ = named(new BlockHopper(), "hopper");

	/**
	 * Only sets the registry name. In Minecraft these fields are looked up from the block
	 * registry; nothing here is registered.
	 */
	private static <T extends Block> T named(T block, String name) {
		block.setRegistryName(new ResourceLocation("minecraft", name));
		return block;
	}
}
