/*
 * Checks that a mixed wire's tile keeps its power value and start colour mask through a save to
 * NBT and read back, and through the update packet applied to a second, client-side world.
 */
package TileEntity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import Blocks.BlocksInit;

import Main.ModTest;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.junit.Test;

public class TileEntityPowerTest extends ModTest {

	@Test
	public void powerMarksLockAndStartColourSurviveNbtAndUpdatePacket() {
		BlockPos pos = new BlockPos(0, 1, 0);
		world.func_175656_a(pos, BlocksInit.mixed_wire.func_176223_P());
		tile(pos).setPower(0xD5A3);
		// Mask 4 sets only the blue start flag, which the asserts below read back.
		tile(pos).setPresentAtStart((short) 4);

		TileEntityPower read = (TileEntityPower) TileEntity.func_190200_a(world, tile(pos).func_189515_b(new NBTTagCompound()));
		assertEquals(0xD5A3, read.getPower());
		assertTrue(read.getBluePresentAtStart());
		assertEquals(4, read.getPresentAtStart());
		assertFalse(read.getRedPresentAtStart() || read.getGreenPresentAtStart());

		World client = new World();
		client.func_175656_a(pos, BlocksInit.mixed_wire.func_176223_P());
		TileEntityPower synced = (TileEntityPower) client.func_175625_s(pos);
		// The network argument is null, so the tile must take everything from the packet alone.
		synced.onDataPacket(null, tile(pos).func_189518_D_());
		assertEquals(0xD5A3, synced.getPower());
		assertTrue(synced.getBluePresentAtStart());
	}
}
