/*
 * Checks the round trip of an UpdateTilePackage. It is written to a byte buffer, read back into an
 * empty message and passed to the channel's registered handler on the client side, and it must
 * then set the power of the tile at its position. A package aimed at a chest must change nothing.
 */
package packets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import Blocks.BlocksInit;

import Main.ModTest;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.Test;

public class UpdateTilePackageTest extends ModTest {

	@Test
	@SuppressWarnings("unchecked")
	public void packageReadBackFromBytesSetsPowerOfClientTile() {
		// A negative z makes the round trip carry a negative coordinate.
		BlockPos pos = new BlockPos(2, 1, -3);
		world.func_175656_a(pos, BlocksInit.mixed_wire.func_176223_P());
		ByteBuf buf = Unpooled.buffer();
		new UpdateTilePackage(pos, 0xA0F0).toBytes(buf);
		UpdateTilePackage message = new UpdateTilePackage();
		message.fromBytes(buf);
		IMessageHandler<UpdateTilePackage, IMessage> handler = (IMessageHandler<UpdateTilePackage, IMessage>) NetworkRegistry.INSTANCE
				.getChannel("extendedredstonepower").getHandler(UpdateTilePackage.class);
		handler.onMessage(message, new MessageContext(Side.CLIENT));
		assertEquals(0xA0F0, tile(pos).getPower());

		BlockPos chest = pos.func_177982_a(3, 0, 0);
		world.func_175656_a(chest, Blocks.field_150486_ae.func_176223_P());
		// Aimed at a chest, the handler must not throw, must not replace the chest's tile, and
		// must leave the wire's power as set above.
		handler.onMessage(new UpdateTilePackage(chest, 0x1005), new MessageContext(Side.CLIENT));
		assertTrue(world.func_175625_s(chest) instanceof TileEntityChest);
		assertEquals(0xA0F0, tile(pos).getPower());
	}
}
