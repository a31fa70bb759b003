/*
 * Network message carrying a block position and a power value. fromBytes must read in the same
 * order and widths that toBytes writes: three ints for x, y and z, then one short.
 */
package packets;

import io.netty.buffer.ByteBuf;

import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class UpdateTilePackage implements IMessage {

	private BlockPos pos;

	private int power;

	/**
	 * Leaves the fields unset; fromBytes fills them after the network layer creates the message.
	 */
	public UpdateTilePackage() {
	}

	public UpdateTilePackage(BlockPos pos, int power) {
		this.pos = pos;
		this.power = power;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		this.pos = new BlockPos(buf.readInt(), buf.readInt(), buf.readInt());
		// Power goes through 16 bits: writeShort keeps the low 16 bits and readUnsignedShort gives
		// 0 to 65535, so 70000 arrives as 4464 and -1 as 65535.
		this.power = buf.readUnsignedShort();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(this.pos.func_177958_n());
		buf.writeInt(this.pos.func_177956_o());
		buf.writeInt(this.pos.func_177952_p());
		buf.writeShort(this.power);
	}

	public BlockPos getPos() { return this.pos; }

	public int getPower() { return this.power; }
}
