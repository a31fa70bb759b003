// Part of the stand-in for Minecraft/Forge (not the real code).
package net.minecraft.world;

import com.google.common.base.Predicate;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

/** Blocks, tile entities, entities and scheduled updates in maps; no chunks, light, rendering or sound. */
public class World implements IBlockAccess {
	public boolean field_72995_K;
	public final Random field_73012_v;
	public final WorldProvider field_73011_w = new WorldProvider();
	public final List<Entity> field_72996_f = new ArrayList<>();
	/** Forge's capture of the blocks set while an item is used (positions here). */
	public boolean captureBlockSnapshots;
	public final List<BlockPos> capturedBlockSnapshots = new ArrayList<>();

	private final long seed;
	private final Map<BlockPos, IBlockState> blocks = new HashMap<>();
	private final Map<BlockPos, TileEntity> tiles = new HashMap<>();
	private final List<TickEntry> pendingTicks = new ArrayList<>();
	private long totalTime;
	private long tickCounter;

	public World() { this(0L); }

	public World(long seed) {
		this.seed = seed;
		// Seeded with the world seed; the game's world random is unseeded.
		this.field_73012_v = new Random(seed);
	}

	public long getSeed() { return seed; }

	public long func_82737_E() { return totalTime; }

	/**
	 * Positions outside the build height are kept like any other; the game returns air for them.
	 */
	public IBlockState func_180495_p(BlockPos pos) {
		IBlockState state = blocks.get(pos);
		return state == null ? Blocks.field_150350_a.func_176223_P() : state;
	}

	@Nullable
	public TileEntity func_175625_s(BlockPos pos) { return tiles.get(pos); }

	public void func_175690_a(BlockPos pos, @Nullable TileEntity tile) {
		if (tile == null) return;
		tile.func_145834_a(this);
		tile.func_174878_a(pos);
		tiles.put(pos, tile);
	}

	public void func_175713_t(BlockPos pos) { tiles.remove(pos); }

	public boolean func_175656_a(BlockPos pos, IBlockState state) { return func_180501_a(pos, state, 3); }

	public boolean func_175698_g(BlockPos pos) { return func_175656_a(pos, Blocks.field_150350_a.func_176223_P()); }

	public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
		IBlockState old = func_180495_p(pos);
		if (old == state) return false;
		if (state.func_177230_c() == Blocks.field_150350_a) blocks.remove(pos);
		else blocks.put(pos, state);
		if (captureBlockSnapshots) capturedBlockSnapshots.add(pos);
		Block oldBlock = old.func_177230_c();
		Block block = state.func_177230_c();
		// Runs even when field_72995_K is set; the game calls breakBlock and onBlockAdded only off
		// the client.
		if (oldBlock != block) oldBlock.func_180663_b(this, pos, old);
		TileEntity tile = tiles.get(pos);
		if (tile != null && tile.shouldRefresh(this, pos, old, state)) tiles.remove(pos);
		if (oldBlock != block && (!captureBlockSnapshots || block.hasTileEntity(state))) block.func_176213_c(this, pos, state);
		if (block.hasTileEntity(state) && tiles.get(pos) == null && func_180495_p(pos).func_177230_c() == block)
			func_175690_a(pos, block.createTileEntity(this, state));
		if ((flags & 1) != 0 && !captureBlockSnapshots) func_175685_c(pos, block, true);
		return true;
	}

	public boolean func_190527_a(Block block, BlockPos pos, boolean skipCollision, EnumFacing side, @Nullable Entity placer) {
		// a full block may not take the place of a living entity's feet or head
		if (!skipCollision && block.func_149686_d(block.func_176223_P()))
			for (Entity entity : field_72996_f) {
				BlockPos feet = new BlockPos((int) Math.floor(entity.field_70165_t), (int) Math.floor(entity.field_70163_u), (int) Math.floor(entity.field_70161_v));
				if (entity instanceof EntityLivingBase && (pos.equals(feet) || pos.equals(feet.func_177984_a()))) return false;
			}
		// Asks canPlaceBlockAt without the side, where the game asks canPlaceBlockOnSide; the
		// entity test above covers only full cubes and living entities' feet and head cells, not
		// collision boxes.
		return func_180495_p(pos).func_177230_c().func_176200_f(this, pos) && block.func_176196_c(this, pos);
	}

	public void func_175685_c(BlockPos pos, Block blockType, boolean updateObservers) {
		func_175695_a(pos, blockType, null);
	}

	public void func_175695_a(BlockPos pos, Block blockType, @Nullable EnumFacing skipSide) {
		// Neighbours are told in enum order; the game goes west, east, down, up, north, south and
		// first posts Forge's neighbour-notify event.
		for (EnumFacing facing : EnumSet.allOf(EnumFacing.class))
			if (facing != skipSide) func_190524_a(pos.func_177972_a(facing), blockType, pos);
	}

	public void func_190524_a(BlockPos pos, Block blockIn, BlockPos fromPos) {
		func_180495_p(pos).func_189546_a(this, pos, blockIn, fromPos);
	}

	public void func_175684_a(BlockPos pos, Block block, int delay) { func_175654_a(pos, block, delay, 0); }

	public void func_175654_a(BlockPos pos, Block block, int delay, int priority) {
		if (func_175691_a(pos, block)) return;
		pendingTicks.add(new TickEntry(pos, block, totalTime + delay, priority, tickCounter++));
	}

	public boolean func_175691_a(BlockPos pos, Block block) {
		for (TickEntry entry : pendingTicks)
			if (entry.pos.equals(pos) && entry.block == block) return true;
		return false;
	}

	/** The host's world tick: time + 1, then each due scheduled update, by time then priority. */
	public void tick() {
		totalTime++;
		List<TickEntry> due = new ArrayList<>();
		for (TickEntry entry : pendingTicks)
			if (entry.time <= totalTime) due.add(entry);
		pendingTicks.removeAll(due);
		due.sort(Comparator.comparingLong((TickEntry e) -> e.time).thenComparingInt(e -> e.priority).thenComparingLong(e -> e.order));
		for (TickEntry entry : due) {
			IBlockState state = func_180495_p(entry.pos);
			if (state.func_177230_c() == entry.block) entry.block.func_180650_b(this, entry.pos, state, field_73012_v);
		}
	}

	public boolean func_72838_d(Entity entity) { return field_72996_f.add(entity); }

	public <T extends Entity> List<T> func_175647_a(Class<? extends T> clazz, AxisAlignedBB box, @Nullable Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity entity : field_72996_f) {
			// Tests the entity's position point, half-open; the game tests whether its bounding
			// box intersects the box.
			if (!clazz.isInstance(entity) || !box.contains(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v)) continue;
			T t = clazz.cast(entity);
			if (filter == null || filter.apply(t)) found.add(t);
		}
		return found;
	}

	public void func_184133_a(@Nullable EntityPlayer player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {}

	public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... parameters) {}

	public void func_184138_a(BlockPos pos, IBlockState oldState, IBlockState newState, int flags) {}

	private static class TickEntry {
		final BlockPos pos;
		final Block block;
		final long time, order;
		final int priority;

		TickEntry(BlockPos pos, Block block, long time, int priority, long order) {
			this.pos = pos; this.block = block; this.time = time; this.priority = priority; this.order = order;
		}
	}
}
