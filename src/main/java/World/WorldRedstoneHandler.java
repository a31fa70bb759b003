package World;

import Blocks.BlockRedstoneTransmitter;
import Blocks.BlocksInit;

import TileEntity.TileEntityPower;

import net.minecraft.block.BlockChest;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

/**
 * Reads and combines 12-bit RGB redstone power: red in bits 0-3, green in 4-7, blue in 8-11, each
 * channel 0-15. Tile power also packs flags above that: bits 12-14 mark red, green and blue
 * present, and bit 15 is the lock.
 */
public class WorldRedstoneHandler {

    private World world;

    public WorldRedstoneHandler(World worldIn){
        this.world=worldIn;
    }

    /**
     * This function is called by WorldRedstoneHandler.getStrongPower and provides the strongest power available for the given BlockPos (pos)
     * This doesn't mean power to this block is getting through! Use isSidePowered/isBlockPowered instead to let the block properties do the job!
     * @param pos BlockPos where to read the power value
     * @param direction direction from where the power might come from
     * @return 12-bit power value, one 4-bit channel per color (RGB)
     */
    public int getStrongPower(BlockPos pos,EnumFacing direction){
        // Masked to the 12 RGB bits, so anything above bit 11 is dropped.
        return this.world.func_180495_p(pos).func_185893_b(this.world,pos,direction)&4095;
    }

    /**
     * Per-channel maximum of the strong power of the six neighbours, checked down, up, north,
     * south, west, east.
     */
    public int getStrongPower(BlockPos pos) {

        int i = 0;
        // When the block at pos is Blocks.field_150371_ca, the strongest channel is copied to all
        // three, so any colour powers every channel.
        boolean globalPower = world.func_180495_p(pos).func_177230_c()== Blocks.field_150371_ca;

        i = splitMaxPowerValue(i,getStrongPower(pos.func_177977_b(),EnumFacing.DOWN),globalPower);
        // 4095 is every channel at 15; no further neighbour can raise it, so the remaining sides
        // are skipped.
        if (i >= 4095) {
            return i;
        } else {
            i = splitMaxPowerValue(i,getStrongPower(pos.func_177984_a(),EnumFacing.UP),globalPower);

            if (i >= 4095) {
                return i;
            } else {
                i = splitMaxPowerValue(i,getStrongPower(pos.func_177978_c(),EnumFacing.NORTH),globalPower);

                if (i >= 4095) {
                    return i;
                } else {
                    i = splitMaxPowerValue(i,getStrongPower(pos.func_177968_d(),EnumFacing.SOUTH),globalPower);

                    if (i >= 4095) {
                        return i;
                    } else {
                        i = splitMaxPowerValue(i,getStrongPower(pos.func_177976_e(),EnumFacing.WEST),globalPower);

                        if (i >= 4095) {
                            return i;
                        } else {
                            i = splitMaxPowerValue(i,getStrongPower(pos.func_177974_f(),EnumFacing.EAST),globalPower);

                            return i;
                        }
                    }
                }
            }
        }
    }

    /**
     * Checks whether the redstone power read by getRedstonePower at the given side is above zero
     * @param pos BlockPos
     * @param side EnumFacing the side
     * @return true if the block side is powered
     */
    public boolean isSidePowered(BlockPos pos, EnumFacing side) {
        return this.getRedstonePower(pos, side) > 0;
    }

    /**
     * Similar to getStrongPower, but it should KEEP in mind the block rules.
     * @param pos BlockPos
     * @param facing EnumFacing the side
     * @return returns the 12-bit RGB redstone signal at the block position
     */
    public int getRedstonePower(BlockPos pos, EnumFacing facing)
    {
        IBlockState iblockstate = this.world.func_180495_p(pos);
        // Blocks that check weak power report the strong power arriving from their own neighbours;
        // other blocks report the weak power they emit on that side. Both results fit in 12 bits.
        return iblockstate.func_177230_c().shouldCheckWeakPower(iblockstate, this.world, pos, facing) ? this.getStrongPower(pos) : iblockstate.func_185911_a(this.world, pos, facing)&4095;
    }

    /**
     * Gives back the status (true/false) of the power around the position, so if at least one channel RGB is > 0
     * @param pos BlockPos
     * @return True if some block around the pos can provide power, but only 1 channel needed (1 of 3). This uses the block rules
     */
    public boolean isBlockPowered(BlockPos pos)
    {
        return this.getRedstonePower(pos.func_177977_b(), EnumFacing.DOWN) > 0 || this.getRedstonePower(pos.func_177984_a(), EnumFacing.UP) > 0 || this.getRedstonePower(pos.func_177978_c(), EnumFacing.NORTH) > 0 || this.getRedstonePower(pos.func_177968_d(), EnumFacing.SOUTH) > 0 || this.getRedstonePower(pos.func_177976_e(), EnumFacing.WEST) > 0 || this.getRedstonePower(pos.func_177974_f(), EnumFacing.EAST) > 0;
    }

    /**
     * Finds the greatest value of each channel among the neighbours and returns it as 12bits RGB
     * @param pos BlockPos
     * @return per-channel maximum as a 12-bit RGB value
     */
    public int isBlockIndirectlyGettingPowered(BlockPos pos) {

        int i = 0;

        for (EnumFacing enumfacing : EnumFacing.values()) {
            int j = this.getRedstonePower(pos.func_177972_a(enumfacing), enumfacing);

            // Full power ends the scan early. Unlike getStrongPower, channels are never spread
            // here.
            if (j >= 4095) {
                return 4095;
            }

            i = splitGreaterValue(j,i);
        }
        return i;
    }

    /**
     * Scans up to 16 blocks in every direction for transmitters and combines the power they send. If none of them transmits, the power around the position applies
     * @param pos BlockPos of the receiver
     * @return RGB greatest channel value (of 3 RGB) accordingly to surrounding blocks and transmitters
     */
    public int receivePower(BlockPos pos) {

        int power = 0;
        int transmitted=0;
        boolean isReceivedPowered=false;

        for (EnumFacing enumfacing : EnumFacing.values()) {
            // Each direction is scanned nearest first, up to 16 blocks, and every transmitter
            // found counts, not only the first.
            for (int dist = 1; dist <= 16; dist++) {
                BlockPos pos_int = pos.func_177967_a(enumfacing, dist);

                if (world.func_180495_p(pos_int).func_177230_c()== BlocksInit.redstoneTransmitter) {
                    BlockRedstoneTransmitter transmitter = (BlockRedstoneTransmitter) world.func_180495_p(pos_int).func_177230_c();
                    IBlockState state = world.func_180495_p(pos_int);
                    transmitted = transmitter.getTransmittedPower(state,world,pos_int,enumfacing,this);

                    // A negative result means this transmitter sends nothing and is ignored. Any
                    // result of zero or more, even 0, marks the receiver as fed by transmitters,
                    // so the neighbour fallback below is skipped.
                    if(transmitted>=0) {
                        isReceivedPowered = true;

                        if(state.func_177229_b(BlockRedstoneTransmitter.MODE)== BlockRedstoneTransmitter.EnumTransmitterMode.ENABLE && transmitted==0) {
                            // An ENABLE transmitter sending 0 ends the whole scan. The result
                            // becomes the neighbour power around that transmitter, not around the
                            // receiver, and power already gathered is discarded. Scan order
                            // decides which such transmitter wins.
                            return isBlockIndirectlyGettingPowered(pos_int);
                        }

                        power = splitMaxPowerValue(power, transmitted,false);
                    }
                }
            }
        }

        if (isReceivedPowered) {
            return power;
        } else
            return isBlockIndirectlyGettingPowered(pos);
    }

    // Per-channel maximum of two 12-bit values; with global the highest channel is copied to all three
    public int splitMaxPowerValue(int power1,int power2,boolean global) {

        // Bits above 11 of either input are dropped. Example: 0x1A3 and 0x2F0 give 0x2F3; with
        // global the strongest channel, 15, fills all three for 0xFFF.
        int maxred=Math.max(power1&0xf,power2&0xf);
        int maxgreen=Math.max((power1&0xf0)>>4,(power2&0xf0)>>4);
        int maxblue=Math.max((power1&0xf00)>>8,(power2&0xf00)>>8);

        if(global) {
            int maxglobal = Math.max(maxblue, Math.max(maxgreen, maxred)) & 0xf;
            return (maxglobal << 8) | (maxglobal << 4) | maxglobal;
        }
        else
            return (maxblue << 8) | (maxgreen << 4) | maxred;
    }

    /**
     * Same result as splitMaxPowerValue without global.
     */
    private int splitGreaterValue(int power1,int power2) {
        int red1 = power1 & 0xf;
        int green1 = (power1 & 0xf0) >> 4;
        int blue1 = (power1 & 0xf00) >> 8;

        int red2 = power2 & 0xf;
        int green2 = (power2 & 0xf0) >> 4;
        int blue2 = (power2 & 0xf00) >> 8;

        int redgr=0;
        int greengr=0;
        int bluegr=0;

        if(red1>red2)
            redgr=red1;
        else
            redgr=red2;

        if(green1>green2)
            greengr=green1;
        else
            greengr=green2;

        if(blue1>blue2)
            bluegr=blue1;
        else
            bluegr=blue2;

        return (bluegr<<8 ) | (greengr<<4) | redgr;
    }

    /**
     * Reads power from the linked tile entity and provides a power value from 0-4095
     * @param pos BlockPos (caution the pos of the linked tile entity, not the transmitter pos!)
     * @return The power level of the tile entity
     */
    public int getPowerFromTile(BlockPos pos){

        TileEntity tile = this.world.func_175625_s(pos);

        if(tile instanceof TileEntityPower) {
            TileEntityPower tilepower = (TileEntityPower)tile;

            int power=tilepower.getPower();
            // A channel reads as 0 unless its present bit is set. Example: 0x1ABC has only red
            // present and yields 0x00C.
            if((power&0x1000)==0)
                power=power&0xfff0;
            if((power&0x2000)==0)
                power=power&0xff0f;
            if((power&0x4000)==0)
                power=power&0xf0ff;

            // Present and lock bits are dropped so only RGB is returned. A position without a
            // TileEntityPower reads as 0.
            return power&0xfff;
        }
        return 0;
    }

    /**
     * Sets or clears the lock bit of the linked tile
     * @param pos BlockPos (caution the pos of the linked tile entity,not the transmitter pos!)
     * @param lock boolean, requested locking value
     */
    public void setRepeaterLock(BlockPos pos,boolean lock){

        TileEntity tile = this.world.func_175625_s(pos);

        if(tile instanceof TileEntityPower) {
            TileEntityPower tilepower = (TileEntityPower)tile;

            // Bit 15 is the lock; the RGB and present bits are left unchanged.
            if(lock)
                tilepower.setPower(tilepower.getPower()|0x8000);
            else
                tilepower.setPower(tilepower.getPower()& ~(0x8000));
        }
    }

    /**
     * Reads the lock bit of the linked tile
     * @param pos BlockPos (caution the pos of the linked tile entity,not the transmitter pos!)
     * @return boolean value of the current lock state
     */
    public boolean getRepeaterLock(BlockPos pos){

        TileEntity tile = this.world.func_175625_s(pos);

        if(tile instanceof TileEntityPower) {
            TileEntityPower tilepower = (TileEntityPower)tile;
            return (tilepower.getPower()&0x8000)>0;
        }
        return false;
    }

    /**
     * Sets the RGB value of the internal power, but keeps the present and lock bits
     * @param pos BlockPos (caution the pos of the linked tile entity,not the transmitter pos!)
     * @param power int, 0-4095, this value is pure for RGB (not modified)
     */
    public void setPowerToTile(BlockPos pos,int power){

        TileEntity tile = this.world.func_175625_s(pos);

        if(tile instanceof TileEntityPower) {
            TileEntityPower tilepower = (TileEntityPower)tile;
            // Keeps bits 12-15 and replaces bits 0-11; any stored bits above 15 are cleared.
            tilepower.setPower(tilepower.getPower() & 0xf000 | (power & 0xfff));
        }
    }

    /**
     * Sets redPresent on the tile entity so it can read the present signals
     * @param pos BlockPos (caution the pos of the linked tile entity,not the transmitter pos!)
     */
    public void setRedPresentToTile(BlockPos pos){

        TileEntity tile = this.world.func_175625_s(pos);

        if(tile instanceof TileEntityPower) {
            TileEntityPower tilepower = (TileEntityPower)tile;
            tilepower.setPower(tilepower.getPower() | (0x1000));
        }
    }

    /**
     * Sets greenPresent on the tile entity so it can read the present signals
     * @param pos BlockPos (caution the pos of the linked tile entity,not the transmitter pos!)
     */
    public void setGreenPresentToTile(BlockPos pos){

        TileEntity tile = this.world.func_175625_s(pos);

        if(tile instanceof TileEntityPower) {
            TileEntityPower tilepower = (TileEntityPower)tile;
            tilepower.setPower(tilepower.getPower() | (0x2000));
        }
    }

    /**
     * Sets bluePresent on the tile entity so it can read the present signals
     * @param pos BlockPos (caution the pos of the linked tile entity,not the transmitter pos!)
     */
    public void setBluePresentToTile(BlockPos pos){

        TileEntity tile = this.world.func_175625_s(pos);

        if(tile instanceof TileEntityPower) {
            TileEntityPower tilepower = (TileEntityPower)tile;
            tilepower.setPower(tilepower.getPower() | (0x4000));
        }
    }

    /**
     * Sets different value of present of tile at once
     * @param pos BlockPos (caution the pos of the linked tile entity,not the transmitter pos!)
     * @param pres 0-7 present values of RGB colors
     */
    public void setPresentToTile(BlockPos pos,int pres){

        TileEntity tile = this.world.func_175625_s(pos);

        if(tile instanceof TileEntityPower) {
            TileEntityPower tilepower = (TileEntityPower)tile;
            // Flags are only ORed in, so a flag already set stays set. Bit 0 of pres is red, 1
            // green, 2 blue; a value of 8 or more reaches the lock bit.
            tilepower.setPower(tilepower.getPower() | (pres << 12));
        }
    }

    /**
     * Getter of redPresent from the linked tile
     * @param pos BlockPos (caution the pos of the linked tile entity,not the transmitter pos!)
     * @return boolean of present
     */
    public boolean getRedPresentFromTile(BlockPos pos){

        TileEntity tile = this.world.func_175625_s(pos);

        if(tile instanceof TileEntityPower) {
            TileEntityPower tilepower = (TileEntityPower)tile;
            return (tilepower.getPower() & (0x1000)) > 0;
        }
        return false;
    }

    /**
     * Getter of greenPresent from the linked tile
     * @param pos BlockPos (caution the pos of the linked tile entity,not the transmitter pos!)
     * @return boolean of present
     */
    public boolean getGreenPresentFromTile(BlockPos pos){

        TileEntity tile = this.world.func_175625_s(pos);

        if(tile instanceof TileEntityPower) {
            TileEntityPower tilepower = (TileEntityPower)tile;
            return (tilepower.getPower() & (0x2000)) > 0;
        }
        return false;
    }

    /**
     * Getter of bluePresent from the linked tile
     * @param pos BlockPos (caution the pos of the linked tile entity,not the transmitter pos!)
     * @return boolean of present
     */
    public boolean getBluePresentFromTile(BlockPos pos){

        TileEntity tile = this.world.func_175625_s(pos);

        if(tile instanceof TileEntityPower) {
            TileEntityPower tilepower = (TileEntityPower)tile;
            return (tilepower.getPower() & (0x4000)) > 0;
        }
        return false;
    }

    /**
     * Reads present from the linked tile
     * @param pos BlockPos (caution the pos of the linked tile entity,not the transmitter pos!)
     * @return int value (0-7) of the current present signals
     */
    public int getPresentFromTile(BlockPos pos){

        TileEntity tile = this.world.func_175625_s(pos);

        if(tile instanceof TileEntityPower) {
            TileEntityPower tilepower = (TileEntityPower) tile;
            // Bits 12-14 shifted down to 1 red, 2 green, 4 blue; the lock bit is excluded.
            return (tilepower.getPower() & (0x7000))>>12;
        }
        return 0;
    }

    public void tileMarkDirty(BlockPos pos){

        TileEntity tile = world.func_175625_s(pos);
        if(tile != null) tile.func_70296_d();
    }

    /**
     * Fill level of the container at pos, averaged over all slots, as a 12-bit RGB value. Returns
     * 0 for any other block or when no inventory is found.
     */
    public static int calcRedstoneFromInventory(World worldIn, IBlockState state,BlockPos pos)
    {
        System.out.println("[DEBUG]:calcRedstoneFromInventory");
        IInventory inventory = null;

        if (state.func_177230_c() == Blocks.field_150486_ae) {
            inventory = ((BlockChest)state.func_177230_c()).func_180676_d(worldIn, pos);
        } else if (state.func_177230_c() == Blocks.field_150438_bZ) {
            // The tile entity here must implement IInventory, otherwise the cast throws.
            inventory = (IInventory)worldIn.func_175625_s(pos);
        }

        if (inventory == null) {
            return 0;
        } else {
            float f = 0.0F;

            for (int j = 0; j < inventory.func_70302_i_(); ++j) {
                ItemStack itemstack = inventory.func_70301_a(j);

                if (itemstack != null) {
                    // Each slot adds its count divided by the smaller of the inventory limit and
                    // the item's stack size, so a full slot adds 1.
                    f += (float)itemstack.func_190916_E() / (float)Math.min(inventory.func_70297_j_(), itemstack.func_77976_d());
                }
            }

            f = f / (float)inventory.func_70302_i_();
            int red=MathHelper.func_76141_d(f * 4095.0F)&0xf00;
            int green=MathHelper.func_76141_d(f * 4095.0F)&0xf0;
            int blue=MathHelper.func_76141_d(f * 4095.0F)&0xf;
            // The top nibble of the scaled value moves to red and the bottom nibble to blue, so
            // red carries the coarse fill level. Example: f = 0.5 scales to 0x7FF and returns
            // 0xFF7.
            return (blue<<8)|green|(red>>8);
        }
    }



}
