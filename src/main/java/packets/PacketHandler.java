/*
 * Applies the power value carried by an UpdateTilePackage to the TileEntityPower at its position
 * in the world held by the Minecraft client object.
 */
package packets;

import TileEntity.TileEntityPower;

import net.minecraft.client.Minecraft;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PacketHandler implements IMessageHandler<UpdateTilePackage, IMessage> {

	@Override
	public IMessage onMessage(UpdateTilePackage message, MessageContext ctx) {
		// The lookup and the set run inside the runnable passed to func_152344_a, not in onMessage
		// itself.
		Minecraft.func_71410_x().func_152344_a(() -> {
			TileEntity tile = Minecraft.func_71410_x().field_71441_e.func_175625_s(message.getPos());
			// A position with no tile, or with another tile type, is ignored.
			if (tile instanceof TileEntityPower) {
				((TileEntityPower) tile).setPower(message.getPower());
			}
		});
		// null means no reply message is sent.
		return null;
	}
}
