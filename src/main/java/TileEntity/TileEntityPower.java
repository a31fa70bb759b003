/*
 * Stores per-block power state for mixed redstone blocks in three fields. A packed int holds red,
 * green and blue levels with presence flags and a repeater lock, a short holds start channel
 * flags, and an int holds a pulse mask that is never saved. Getters and setters pack and unpack
 * the bits. The packed int and the short are written to NBT and sent whole to clients in update
 * packets; on receipt the client reloads them and calls notifyBlockUpdate.
 */
package TileEntity;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class TileEntityPower extends TileEntity {

	private int powerMeta = 0;

	/**
	 * Bit 0 is red, bit 1 green and bit 2 blue; this is saved to NBT separately from powerMeta.
	 */
	private short presentAtStart = 0;

	// channels (red 1, green 2, blue 4) that rose at a diode's input since its last tick
	private int pendingPulse = 0;

	@Override
	public void func_70296_d()
	{
		super.func_70296_d();
		notifyBlockUpdate();
	}

	private void notifyBlockUpdate()
	{
		// The current state is passed as both the old and the new state, because only the tile's
		// data changed, not the block.
		final IBlockState state = this.func_145831_w().func_180495_p(this.field_174879_c);

		this.func_145831_w().func_184138_a(this.field_174879_c, state, state, 3);
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound)
	{
		super.func_189515_b(compound);

		compound.func_74768_a("power", this.powerMeta);
		compound.func_74777_a("presentatstart", this.presentAtStart);

		return compound;
	}

	@Override
	public void func_145839_a(NBTTagCompound compound)
	{
		super.func_145839_a(compound);
		this.powerMeta = compound.func_74762_e("power");
		this.presentAtStart = compound.func_74765_d("presentatstart");

	}

	@Override
	public SPacketUpdateTileEntity func_189518_D_() {
		final NBTTagCompound tag = new NBTTagCompound();
		this.func_189515_b(tag);
		// Besides the tag, powerMeta itself is sent as the packet's integer field; the receiving
		// method below reads only the tag.
		return new SPacketUpdateTileEntity(this.field_174879_c, this.powerMeta, tag);
	}

	@Override
	public void onDataPacket(final NetworkManager netManager, final SPacketUpdateTileEntity pkt) {
		super.onDataPacket(netManager, pkt);
		// Reloading from the tag replaces powerMeta and presentAtStart on the client; pendingPulse
		// is left as it was.
		this.func_145839_a(pkt.func_148857_g());
		this.notifyBlockUpdate();
	}

	public NBTTagCompound func_189517_E_() {
		NBTTagCompound nbtTagCompound = new NBTTagCompound();
		this.func_189515_b(nbtTagCompound);
		return nbtTagCompound;
	}

	public int getPower() { return this.powerMeta; }

	public void setPower(int power)
	{
		this.powerMeta = power;
		this.func_70296_d();
	}

	/*
	powerMeta layout:
	bits 0-3    red power
	bits 4-7    green power
	bits 8-11   blue power
	bits 12-14  present marks for red, green and blue
	bit 15      repeater lock
	 */

	public void setPowerToTile(int powertile) {
		// Keeps the top four bits (presence flags and lock) and replaces the 12 level bits. For
		// example, powerMeta 0x9123 with powertile 0x0456 gives 0x9456.
		this.powerMeta = (this.powerMeta & 0xF000) | (powertile & 0x0FFF);
		this.func_70296_d();
	}

	public int getPowerFromTile() {
		int power = this.powerMeta;
		// Each absent channel has its nibble cleared. For example, 0x3A5F has red and green
		// present but not blue, so the blue mask gives 0x305F and the final mask returns 0x05F.
		if ((this.powerMeta & 0x1000) == 0) power &= 0x7FF0;
		if ((this.powerMeta & 0x2000) == 0) power &= 0x7F0F;
		if ((this.powerMeta & 0x4000) == 0) power &= 0x70FF;
		return power & 0x0FFF;
	}

	public void setRedPowerToTile(int power_red) {
		// Expects 0 to 15, because the value is OR'd in without masking; unlike setPowerToTile,
		// the channel setters do not mark the tile dirty.
		this.powerMeta = (this.powerMeta & 0xFFF0) | power_red;
	}

	public void setGreenPowerToTile(int power_green) {
		this.powerMeta = (this.powerMeta & 0xFF0F) | (power_green << 4);
	}

	public void setBluePowerToTile(int power_blue) {
		this.powerMeta = (this.powerMeta & 0xF0FF) | (power_blue << 8);
	}

	public void setRedPresentToTile() { this.powerMeta = (this.powerMeta | 0x1000); }

	public void setGreenPresentToTile() { this.powerMeta = (this.powerMeta | 0x2000); }

	public void setBluePresentToTile() {
		this.powerMeta = (this.powerMeta | 0x4000);
	}

	public void setPresentToTile(int present) {
		// Only sets bits and never clears them; present is expected in the range 0 to 7.
		this.powerMeta = (this.powerMeta | (present << 12));
	}

	public int getRedPowerFromTile() {
		// An absent channel reads as 0 here, while the debug overlay shows -1 for it.
		if (getRedPresentFromTile())
			return this.powerMeta & 0x000F;
		else return 0;
	}

	public int getGreenPowerFromTile() {
		if (getGreenPresentFromTile())
			return (this.powerMeta & 0x00F0) >> 4;
		else return 0;
	}

	public int getBluePowerFromTile() {
		if (getBluePresentFromTile())
			return (this.powerMeta & 0x0F00) >> 8;
		else return 0;
	}

	public boolean getRedPresentFromTile() { return (this.powerMeta & 0x1000) > 0; }

	public boolean getGreenPresentFromTile() { return (this.powerMeta & 0x2000) > 0; }

	public boolean getBluePresentFromTile() { return (this.powerMeta & 0x4000) > 0; }

	public int getPresentFromTile() { return (this.powerMeta & 0x7000) >> 12; }

	public void setRepeaterLock(boolean lock) {
		if (lock)
			this.powerMeta = (this.powerMeta | 0x8000);
		else {
			this.powerMeta = (this.powerMeta & (~0x8000));
		}
		this.func_70296_d();
	}

	public void setPresentAtStart(short present) {
		this.presentAtStart = present;
	}

	public boolean getRedPresentAtStart() {
		return ((this.presentAtStart & 0x0001) > 0);
	}

	public boolean getGreenPresentAtStart() { return ((this.presentAtStart & 0x0002) > 0); }

	public boolean getBluePresentAtStart() { return ((this.presentAtStart & 0x0004) > 0); }

	public int getPresentAtStart() { return this.presentAtStart; }

	public void addPendingPulse(int pulse) { this.pendingPulse |= pulse; }

	/**
	 * Returns the accumulated mask and clears it, so each pulse is consumed by a single call.
	 */
	public int takePendingPulse() {
		int pulse = this.pendingPulse;
		this.pendingPulse = 0;
		return pulse;
	}

	public void swapRepeaterLock() {
		// Toggles bit 15 without marking the tile dirty, unlike setRepeaterLock.
		if ((this.powerMeta & 0x8000) == 0)
			this.powerMeta = (this.powerMeta | 0x8000);
		else {
			this.powerMeta = (this.powerMeta & (~0x8000));
		}
	}


	public boolean getRepeaterLock() {
		return ((this.powerMeta & 0x8000) > 0);
	}

	public void setMarkDirty() { this.func_70296_d(); }

	public boolean shouldRefresh(final World world, final BlockPos pos, final IBlockState oldState, final IBlockState newState) {
		// Returns true only when the block itself changes, so the tile and its stored power
		// survive state changes within the same block.
		return oldState.func_177230_c() != newState.func_177230_c();
	}
}
