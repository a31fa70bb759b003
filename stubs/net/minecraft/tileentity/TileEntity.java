// Part of the stand-in for Minecraft/Forge (not the real code).
package net.minecraft.tileentity;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;

public abstract class TileEntity {
	protected World field_145850_b;
	protected BlockPos field_174879_c = new BlockPos(0, 0, 0);

	public World func_145831_w() { return field_145850_b; }

	public void func_145834_a(World worldIn) { this.field_145850_b = worldIn; }

	public void func_174878_a(BlockPos pos) { this.field_174879_c = pos; }

	/**
	 * Does nothing, unlike Minecraft, which marks the chunk dirty and updates nearby comparators.
	 */
	public void func_70296_d() {}

	public NBTTagCompound func_189515_b(NBTTagCompound compound) {
		ResourceLocation id = GameRegistry.getTileEntityName(getClass());
		if (id == null) throw new RuntimeException(getClass() + " is missing a mapping! This is a bug!");
		compound.func_74778_a("id", id.toString());
		compound.func_74768_a("x", field_174879_c.func_177958_n());
		compound.func_74768_a("y", field_174879_c.func_177956_o());
		compound.func_74768_a("z", field_174879_c.func_177952_p());
		return compound;
	}

	public void func_145839_a(NBTTagCompound compound) {
		this.field_174879_c = new BlockPos(compound.func_74762_e("x"), compound.func_74762_e("y"), compound.func_74762_e("z"));
	}

	/** The host's create-from-NBT: makes the class registered under the id and reads it. */
	public static TileEntity func_190200_a(World worldIn, NBTTagCompound compound) {
		Class<? extends TileEntity> clazz = GameRegistry.getTileEntityClass(compound.func_74779_i("id"));
		if (clazz == null) return null;
		// A failing constructor or func_145839_a throws here, unlike Minecraft, which logs the
		// error and returns null.
		try {
			TileEntity tile = clazz.newInstance();
			tile.func_145834_a(worldIn);
			tile.func_145839_a(compound);
			return tile;
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	public SPacketUpdateTileEntity func_189518_D_() { return null; }

	public NBTTagCompound func_189517_E_() { return this.func_189515_b(new NBTTagCompound()); }

	public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {}

	public boolean func_145842_c(int id, int type) { return false; }

	public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) {
		return oldState.func_177230_c() != newState.func_177230_c();
	}
}
