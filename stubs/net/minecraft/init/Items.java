// Part of the stand-in for Minecraft/Forge (not the real code).
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemRedstone;
import net.minecraft.util.ResourceLocation;

public class Items {
	public static final Item field_190931_a = named(new Item(), "air");
	public static final Item field_151137_ax = named(new ItemRedstone(), "redstone");
	public static final Item field_151107_aW = named(new Item(), "repeater");
	public static final Item field_151132_bS = named(new Item(), "comparator");

	static {
		// Links only these six blocks to item forms, while Minecraft links every block that has an
		// item.
		for (Block block : new Block[] {Blocks.field_150348_b, Blocks.field_150429_aA, Blocks.field_150451_bX, Blocks.field_150371_ca, Blocks.field_150486_ae, Blocks.field_150438_bZ})
			Item.BLOCK_TO_ITEM.put(block, new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	private static Item named(Item item, String name) { return item.setRegistryName(new ResourceLocation("minecraft", name)); }
}
