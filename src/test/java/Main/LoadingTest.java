/*
 * Checks that loading the mod as the client registers what the game needs: the instance and client
 * proxy, exactly 13 blocks and 14 items in the extendedredstonepower namespace, the power tile,
 * the network channel with its handler, a tint handler, the Events handler and item models. The
 * second test then reloads as the server to show it gets the common proxy and no item models.
 */
package Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import Blocks.BlocksInit;

import Items.ItemsInit;

import TileEntity.TileEntityPower;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.Test;

import packets.PacketHandler;
import packets.UpdateTilePackage;

public class LoadingTest extends ModTest {

	@Test
	public void loaderRegistersBlocksItemsTileChannelAndHandlers() {
		assertSame(ExtendedRedstonePower.instance.getClass(), ExtendedRedstonePower.class);
		assertSame(ClientProxy.class, ExtendedRedstonePower.proxy.getClass());
		// The counts are exact, so adding or removing any block or item means changing them here.
		assertEquals(13, GameRegistry.findRegistry(Block.class).getValues().size());
		assertEquals(14, GameRegistry.findRegistry(Item.class).getValues().size());
		for (Block block : GameRegistry.findRegistry(Block.class).getValues())
			assertEquals("extendedredstonepower", block.getRegistryName().func_110624_b());
		for (Item item : GameRegistry.findRegistry(Item.class).getValues())
			assertEquals("extendedredstonepower", item.getRegistryName().func_110624_b());
		assertTrue(Item.func_150898_a(BlocksInit.greenstone_ore) != Items.field_190931_a);
		assertSame(TileEntityPower.class, GameRegistry.getTileEntityClass("extendedredstonepower:tileentity_power"));

		SimpleNetworkWrapper channel = NetworkRegistry.INSTANCE.getChannel("extendedredstonepower");
		assertSame(UpdateTilePackage.class, channel.getMessageType(0));
		assertTrue(channel.getHandler(UpdateTilePackage.class) instanceof PacketHandler);

		// the tint handlers and the Events handler
		assertTrue(Minecraft.func_71410_x().func_184125_al().func_186724_a(BlocksInit.mixed_torch.func_176223_P(), world, null) != -1);
		floor(0, 0, 0, 0);
		// Vanilla redstone dust placed on stone must come out as the mixed wire, which shows the
		// Events handler is on the event bus.
		rightClick(new BlockPos(0, 0, 0), EnumFacing.UP, Items.field_151137_ax, 1);
		assertSame(BlocksInit.mixed_wire, state(new BlockPos(0, 1, 0)).func_177230_c());
	}

	@Test
	public void clientRegistersItemModelsAndServerNone() {
		for (Item item : GameRegistry.findRegistry(Item.class).getValues())
			assertEquals(item.getRegistryName() + "#inventory", ModelLoader.getModel(item).toString());
		assertEquals(new ResourceLocation("extendedredstonepower", "bluestone_comparator") + "#inventory", ModelLoader.getModel(ItemsInit.bluestone_comparator).toString());

		// Loading again as the server replaces the proxy that loadMod set up as the client, after
		// which no item has a model. The client checks above must therefore run first.
		Loader.load(ExtendedRedstonePower.class, Side.SERVER);
		assertSame(CommonProxy.class, ExtendedRedstonePower.proxy.getClass());
		for (Item item : GameRegistry.findRegistry(Item.class).getValues())
			assertNull(ModelLoader.getModel(item));
	}
}
