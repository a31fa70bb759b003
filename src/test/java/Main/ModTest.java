package Main;

import TileEntity.TileEntityPower;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.Before;

/** Loads the mod as the game does and plays a player's part through the stand-in's host flows. */
public abstract class ModTest {
	protected World world;
	protected EntityPlayer player;

	@Before
	public void loadMod() {
		// Each test reloads the mod and gets a new world and player.
		Loader.load(ExtendedRedstonePower.class, Side.CLIENT);
		world = new World();
		// Renderers and the overlay read this client world, so they see the test's blocks.
		Minecraft.func_71410_x().field_71441_e = world;
		player = new EntityPlayer(world);
	}

	/** A stone floor at y 0 from (x1, z1) to (x2, z2). */
	protected void floor(int x1, int z1, int x2, int z2) {
		for (int x = x1; x <= x2; x++)
			for (int z = z1; z <= z2; z++)
				world.func_175656_a(new BlockPos(x, 0, z), Blocks.field_150348_b.func_176223_P());
	}

	/** Right-clicks the face of the block at pos holding count of item (or nothing). */
	protected EnumActionResult rightClick(BlockPos pos, EnumFacing face, Item item, int count) {
		// A null item leaves the hand empty.
		player.setHeldItem(EnumHand.MAIN_HAND, item == null ? ItemStack.field_190927_a : new ItemStack(item, count));
		return PlayerInteractionManager.rightClickBlock(player, world, pos, face);
	}

	protected int heldCount() {
		// This is zero once the stack is used up.
		return player.func_184614_ca().func_190916_E();
	}

	/** Breaks the block at pos and answers what it dropped. */
	protected List<ItemStack> breakBlock(BlockPos pos) {
		// Clearing first keeps only this break's drops. It also removes any player spawned into
		// the world.
		world.field_72996_f.clear();
		PlayerInteractionManager.breakBlock(player, world, pos);
		List<ItemStack> drops = new ArrayList<ItemStack>();
		for (Entity entity : world.field_72996_f)
			if (entity instanceof EntityItem) drops.add(((EntityItem) entity).func_92059_d());
		return drops;
	}

	protected void ticks(int n) {
		for (int i = 0; i < n; i++) world.tick();
	}

	protected IBlockState state(BlockPos pos) {
		return world.func_180495_p(pos);
	}

	protected TileEntityPower tile(BlockPos pos) {
		// The result is null where there is no tile. A tile of another class throws
		// ClassCastException.
		return (TileEntityPower) world.func_175625_s(pos);
	}
}
