/*
 * Creates every block once as a static field. init gives each block a registry name in the
 * "extendedredstonepower" domain. The Forge registry events then register the blocks, plus
 * ItemBlocks for four of them. init has to run before both events, because registering needs names
 * and registerItem copies each block's registry name onto its ItemBlock.
 */
package Blocks;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.registries.IForgeRegistry;

public class BlocksInit {
	
	/**
	 * Static initialisers build all instances when the class loads, so the same objects are named
	 * in init and registered later.
	 */
	public static final BlockMixedWireMeta mixed_wire = new BlockMixedWireMeta();
	
	public static final BlockMixedCompressedPower mixstone_block_red = new BlockMixedCompressedPower(1);
	public static final BlockMixedCompressedPower mixstone_block_green = new BlockMixedCompressedPower(2);
	public static final BlockMixedCompressedPower mixstone_block_blue = new BlockMixedCompressedPower(4);
	
	public static final BlockMixedTorch mixed_torch = new BlockMixedTorch();
	public static final BlockMixedRepeater mixed_repeater = new BlockMixedRepeater();
	public static final BlockMixedComparator mixed_comparator = new BlockMixedComparator();
	
	public static final BlockMulticolor multicolorBlock = new BlockMulticolor();
	
	public static final BlockRedstoneTransmitter redstoneTransmitter = new BlockRedstoneTransmitter();
	
	public static final BlockGreenstoneOre greenstone_ore = new BlockGreenstoneOre(false);
	public static final BlockGreenstoneOre lit_greenstone_ore = new BlockGreenstoneOre(true);
	
	public static final BlockBluestoneOre bluestone_ore = new BlockBluestoneOre(false);
	public static final BlockBluestoneOre lit_bluestone_ore = new BlockBluestoneOre(true);
	
	public static void init() {
		// Blocks that go through setName also get the bare name passed to func_149663_c.
		setName(mixed_wire, "mixed_wire");
		
		setName(mixed_torch, "mixed_torch");
		setName(mixed_repeater, "mixed_repeater");
		setName(mixed_comparator, "mixed_comparator");
		
		setName(multicolorBlock, "multicolor_block");
		
		setName(redstoneTransmitter, "redstone_transmitter");
		
		// The mixstone and ore blocks skip setName, so they get only a registry name and no
		// func_149663_c call.
		mixstone_block_red.setRegistryName(new ResourceLocation("extendedredstonepower","mixstone_block_red"));
		mixstone_block_green.setRegistryName(new ResourceLocation("extendedredstonepower","mixstone_block_green"));
		mixstone_block_blue.setRegistryName(new ResourceLocation("extendedredstonepower","mixstone_block_blue"));
		
		greenstone_ore.setRegistryName(new ResourceLocation("extendedredstonepower","greenstone_ore"));
		lit_greenstone_ore.setRegistryName(new ResourceLocation("extendedredstonepower","lit_greenstone_ore"));
		
		bluestone_ore.setRegistryName(new ResourceLocation("extendedredstonepower","bluestone_ore"));
		lit_bluestone_ore.setRegistryName(new ResourceLocation("extendedredstonepower","lit_bluestone_ore"));
	}
	
	@SubscribeEvent
	public static void register(RegistryEvent.Register<Block> e) {
		IForgeRegistry<Block> registry = e.getRegistry();
		
		registry.register(mixed_wire);
		
		registry.register(mixstone_block_red);
		registry.register(mixstone_block_green);
		registry.register(mixstone_block_blue);
		
		registry.register(mixed_torch);
		registry.register(mixed_repeater);
		registry.register(mixed_comparator);
		
		registry.register(multicolorBlock);
		
		registry.register(redstoneTransmitter);
		
		registry.register(greenstone_ore);
		registry.register(lit_greenstone_ore);
		
		registry.register(bluestone_ore);
		registry.register(lit_bluestone_ore);
	}

	@SubscribeEvent
	public static void registerItem(RegistryEvent.Register<Item> e) {
		IForgeRegistry<Item> registry = e.getRegistry();
		
		// The ItemBlock takes its block's registry name, so the item and block share one
		// identifier.
		registry.register(new ItemBlock(multicolorBlock).setRegistryName(multicolorBlock.getRegistryName()));
		registry.register(new ItemBlock(redstoneTransmitter).setRegistryName(redstoneTransmitter.getRegistryName()));
		registry.register(new ItemBlock(greenstone_ore).setRegistryName(greenstone_ore.getRegistryName()));
		registry.register(new ItemBlock(bluestone_ore).setRegistryName(bluestone_ore.getRegistryName()));
	}
	
	public static void setName(Block block,String name) {
		// The registry name is domain-qualified, while func_149663_c receives only the bare name.
		block.setRegistryName(new ResourceLocation("extendedredstonepower", name));
		block.func_149663_c(name);
	}
}
