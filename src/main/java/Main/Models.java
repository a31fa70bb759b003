/*
 * Binds each item and block item to an inventory model named after its registry name when Forge
 * fires the model registry event; the private overload does the binding.
 */
package Main;

import Blocks.BlocksInit;

import Items.ItemsInit;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class Models
{
	@SubscribeEvent
	public static void register(ModelRegistryEvent event)
	{

		register(ItemsInit.greenstone_torch);
		register(ItemsInit.greenstone_block);
		register(ItemsInit.greenstone_dust);
		register(ItemsInit.greenstone_repeater);
		register(ItemsInit.greenstone_comparator);
		register(ItemsInit.bluestone_torch);
		register(ItemsInit.bluestone_block);
		register(ItemsInit.bluestone_dust);
		register(ItemsInit.bluestone_repeater);
		register(ItemsInit.bluestone_comparator);
		// Each block is turned into its item form first, because the binding below works on items.
		register(Item.func_150898_a(BlocksInit.multicolorBlock));
		register(Item.func_150898_a(BlocksInit.redstoneTransmitter));
		register(Item.func_150898_a(BlocksInit.greenstone_ore));
		register(Item.func_150898_a(BlocksInit.bluestone_ore));

	}

	private static void register(Item item)
	{
		// Only metadata 0 is bound, so every subtype of an item would share this one model.
		ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation(item.getRegistryName(), "inventory"));
	}
}
