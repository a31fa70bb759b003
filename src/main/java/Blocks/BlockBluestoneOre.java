/*
 * Reuses the greenstone ore behaviour for a second ore, overriding only the unlit and lit blocks
 * it swaps between and the dust it drops.
 */
package Blocks;

import Items.ItemsInit;

import net.minecraft.block.Block;
import net.minecraft.item.Item;

public class BlockBluestoneOre extends BlockGreenstoneOre {

	public BlockBluestoneOre(boolean isOn) {
		super(isOn);
	}

	@Override
	protected Block getUnlitOre() { return BlocksInit.bluestone_ore; }

	@Override
	protected Block getLitOre() { return BlocksInit.lit_bluestone_ore; }

	@Override
	protected Item getDust() { return ItemsInit.bluestone_dust; }
}
