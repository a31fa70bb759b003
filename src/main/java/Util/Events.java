/*
 * Forge event handlers that tie vanilla redstone to the mixed blocks. On the client, the debug
 * text overlay lists the three channel levels of the looked-at block. Placing the matched vanilla
 * wire swaps it for mixed wire with red marked present. Right-clicking matched vanilla blocks
 * while holding greenstone or bluestone dust replaces them with a mixed repeater, mixed
 * comparator, mixed wire or red compressed block. Each conversion writes the new state first, then
 * fetches the tile entity at that position and sets its presence flags.
 */
package Util;

import Blocks.BlockMixedComparator;
import Blocks.BlockMixedCompressedPower;
import Blocks.BlockMixedRepeater;
import Blocks.BlockMixedWireMeta;
import Blocks.BlockMulticolor;
import Blocks.BlocksInit;

import Items.ItemsInit;

import TileEntity.TileEntityPower;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class Events {

    /** Shows the power levels of the looked-at block in the debug overlay */

    @SubscribeEvent
    public void onDebugOverlay(RenderGameOverlayEvent.Text event) {
        if (Minecraft.func_71410_x().field_147125_j == null && Minecraft.func_71410_x().field_71474_y.field_74330_P) {
            BlockPos pos = Minecraft.func_71410_x().field_71476_x.func_178782_a();
            TileEntity tile = Minecraft.func_71410_x().field_71441_e.func_175625_s(pos);
            // Multicolor blocks have no tile entity here, so their levels come from
            // getActualColor, whose result is split into nibbles 0, 1 and 2.
            if (tile == null) {
                IBlockState state = Minecraft.func_71410_x().field_71441_e.func_180495_p(pos);
                Block block = state.func_177230_c();
                if (block instanceof BlockMulticolor) {
                    int pow = BlockMulticolor.getActualColor(Minecraft.func_71410_x().field_71441_e, pos);
                    event.getRight().add("power_red: " + (pow & 0xF));
                    event.getRight().add("power_green: " + ((pow & 0xF0) >> 4));
                    event.getRight().add("power_blue: " + ((pow & 0xF00) >> 8));
                }
            } else {
                if (tile instanceof TileEntityPower) {//TileEntityPower
                    TileEntityPower tilepower = (TileEntityPower) tile;
                    int pow = tilepower.getPower();
                    // A channel without its presence bit prints -1 instead of its stored nibble,
                    // so absent and zero power can be told apart. For example, pow 0x1003 shows
                    // red 3, green -1 and blue -1.
                    event.getRight().add("power_red: " + ((pow & 0x1000) > 0 ? pow & 0xF : -1));
                    event.getRight().add("power_green: " + ((pow & 0x2000) > 0 ? (pow & 0xF0) >> 4 : -1));
                    event.getRight().add("power_blue: " + ((pow & 0x4000) > 0 ? (pow & 0xF00) >> 8 : -1));
                }
            }
        }
    }

    /** Replaces placed redstone wire with mixed wire carrying red */

    @SubscribeEvent
    public void onBlockPlaceHandle(BlockEvent.PlaceEvent event){
        if (event.getPlacedBlock().func_177230_c() == Blocks.field_150488_af) {
            World worldIn = event.getPlayer().field_70170_p;
            BlockPos blockpos = event.getPos();
        	worldIn.func_175656_a(blockpos, BlocksInit.mixed_wire.func_176223_P());
            // The tile is fetched only after the new state is written, because the tile belongs to
            // the mixed wire just placed.
            TileEntity tileentity = worldIn.func_175625_s(blockpos);
            if (tileentity instanceof TileEntityPower) {
                TileEntityPower tilemixwire = (TileEntityPower) tileentity;
                tilemixwire.setRedPresentToTile();
            }
            // Red is marked present before updateState runs. The state is read again so that the
            // cast happens only when the block really is mixed wire.
            IBlockState blockstate1 = worldIn.func_180495_p(blockpos);
            Block block1 = blockstate1.func_177230_c();
    	    if (block1 instanceof BlockMixedWireMeta) {
                BlockMixedWireMeta mixedwire = (BlockMixedWireMeta) block1;
                mixedwire.updateState(worldIn,blockpos, blockstate1);
            }
        }
    }

    /** Converts redstone components into their mixed versions when right-clicked with greenstone or bluestone dust */

    @SubscribeEvent
    public void onRedstoneHandle(PlayerInteractEvent.RightClickBlock event) {
        if (!event.getEntityPlayer().field_70170_p.field_72995_K) {
            BlockPos pos = event.getPos();
            World worldIn = event.getEntityPlayer().field_70170_p;
            EnumFacing face = event.getFace();
            ItemStack heldItemStack = event.getEntityPlayer().func_184614_ca();
            if (heldItemStack != null) {
                // Both dusts lead to the same conversions below, and each conversion marks only
                // red as present.
                if (heldItemStack.func_77973_b() == ItemsInit.greenstone_dust || heldItemStack.func_77973_b() == ItemsInit.bluestone_dust) {
                    // The block is read once, before any replacement, so a swap made by one branch
                    // does not change the later checks.
                    Block block = worldIn.func_180495_p(pos).func_177230_c();
                    if (block == Blocks.field_150416_aS || block == Blocks.field_150413_aR) {
                        IBlockState repeaterstate = worldIn.func_180495_p(pos);
                        // The old block's metadata is turned into an EnumFacing and set on the
                        // mixed repeater, so it keeps the same orientation.
                        int face_meta = repeaterstate.func_177230_c().func_176201_c(repeaterstate);
                        EnumFacing repeaterfacing = EnumFacing.func_176731_b(face_meta);
                        IBlockState state = BlocksInit.mixed_repeater.func_176223_P();
                        worldIn.func_175656_a(pos, state.func_177226_a(BlockMixedRepeater.field_185512_D, repeaterfacing));
                        TileEntity tileentity = worldIn.func_175625_s(pos);
                        if (tileentity instanceof TileEntityPower) {
                            TileEntityPower powertile = (TileEntityPower) tileentity;
                            powertile.setRedPresentToTile();
                            // The converted repeater starts with red present and records red (bit
                            // 0) as its start channel.
                            powertile.setPresentAtStart((short) 0x0001);
                        }
                    }
                    if (block == Blocks.field_150455_bV || block == Blocks.field_150441_bU) {
                        IBlockState comparatorstate = worldIn.func_180495_p(pos);
                        int face_meta = comparatorstate.func_177230_c().func_176201_c(comparatorstate);
                        EnumFacing comparatorfacing = EnumFacing.func_176731_b(face_meta);
                        IBlockState state = BlocksInit.mixed_comparator.func_176223_P();
                        worldIn.func_175656_a(pos, state.func_177226_a(BlockMixedComparator.field_185512_D, comparatorfacing));
                        TileEntity tileentity = worldIn.func_175625_s(pos);
                        if (tileentity instanceof TileEntityPower) {
                            TileEntityPower powertile = (TileEntityPower) tileentity;
                            powertile.setRedPresentToTile();
                            // Uses the same start flags as the repeater: red present and start
                            // mask 0x0001.
                            powertile.setPresentAtStart((short) 0x0001);
                        }
                    }
                    if (block == Blocks.field_150488_af) {
                        // Unlike the placement handler, this path does not call updateState after
                        // red is marked present.
                        worldIn.func_175656_a(pos, BlocksInit.mixed_wire.func_176223_P());
                        TileEntity tileentity = worldIn.func_175625_s(pos);
                        if (tileentity instanceof TileEntityPower) {
                            TileEntityPower tilemixwire = (TileEntityPower) tileentity;
                            tilemixwire.setRedPresentToTile();
                        }
                    }
                    if (block == Blocks.field_150451_bX) {
                        IBlockState state = BlocksInit.mixstone_block_red.func_176223_P();
                        // No tile is touched here; red is recorded in the REDSTONE state property,
                        // which the tint handler reads.
                        worldIn.func_175656_a(pos, state.func_177226_a(BlockMixedCompressedPower.REDSTONE, true));
                    }
                }
            }
        }
    }

}
