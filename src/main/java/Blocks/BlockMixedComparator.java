/*
 * Implements a comparator block that carries three independent signal channels, red, green and
 * blue, packed into one int as four-bit fields: red in bits 0-3 (mask 0xf), green in bits 4-7
 * (0xf0) and blue in bits 8-11 (0xf00). A TileEntityPower at the block's position records which
 * channels are present and their power. Most methods cast and read it without a null check, so it
 * must exist; func_176213_c creates it when the block is added. A right-click with three dust adds
 * a channel, and otherwise toggles between COMPARE and SUBTRACT. updateState schedules a tick when
 * output or powered bits are out of date; the tick handler and onStateChange then recompute output
 * through calculateInputStrength, getPowerOnSides, shouldBePowered and calculateOutput, store it
 * in the tile and write the ON/OFF channel properties.
 */
package Blocks;

import Items.ItemsInit;

import TileEntity.TileEntityPower;

import World.WorldRedstoneHandler;

import com.google.common.base.Predicate;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItemFrame;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockMixedComparator extends BlockMixedDiode
{
    public static final PropertyBool POWERED = PropertyBool.func_177716_a("powered");
    /**
     * Two-valued mode, kept in metadata bit 4 by func_176203_a and func_176201_c.
     */
    public static final PropertyEnum<BlockMixedComparator.Mode> MODE = PropertyEnum.func_177709_a("mode", BlockMixedComparator.Mode.class);

    public BlockMixedComparator()
    {
        // The default state sets only facing (NORTH) and MODE (COMPARE); the three channel
        // properties keep the container's defaults until func_176221_a or onBlockPlaced sets them.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_185512_D, EnumFacing.NORTH).func_177226_a(MODE, BlockMixedComparator.Mode.COMPARE));
        this.field_149758_A = true;
    }

    /**
     * The channel properties are not stored in metadata, so they are rebuilt here from the tile:
     * an absent channel gives NONE, a present one with power above 0 gives ON, and a present one
     * at 0 gives OFF. Without a tile the state is returned unchanged.
     */
    public IBlockState func_176221_a(IBlockState state, IBlockAccess worldIn, BlockPos pos) {
        TileEntityPower tilepower = (TileEntityPower)worldIn.func_175625_s(pos);
        if(tilepower == null) return state;
        if(tilepower.getRedPresentFromTile()) {           // First check if red energy is present
            if(tilepower.getRedPowerFromTile() > 0){      // Second check if red energy is high or low
                state = state.func_177226_a(BlockMixedDiode.REDSTONE, BlockMixedDiode.EnumRepeaterStates.ON);
            } else {
                state = state.func_177226_a(BlockMixedDiode.REDSTONE, BlockMixedDiode.EnumRepeaterStates.OFF);
            }
        } else {
            state = state.func_177226_a(BlockMixedDiode.REDSTONE, BlockMixedDiode.EnumRepeaterStates.NONE);
        }
        if(tilepower.getGreenPresentFromTile()) {               // First check if green energy is present
            if(tilepower.getGreenPowerFromTile() > 0){          // Second check if green energy is high or low
                state = state.func_177226_a(BlockMixedDiode.GREENSTONE, BlockMixedDiode.EnumRepeaterStates.ON);
            } else {
                state = state.func_177226_a(BlockMixedDiode.GREENSTONE, BlockMixedDiode.EnumRepeaterStates.OFF);
            }
        } else {
            state = state.func_177226_a(BlockMixedDiode.GREENSTONE, BlockMixedDiode.EnumRepeaterStates.NONE);
        }
        if(tilepower.getBluePresentFromTile()) {               // First check if blue energy is present
            if(tilepower.getBluePowerFromTile() > 0){          // Second check if blue energy is high or low
                state = state.func_177226_a(BlockMixedDiode.BLUESTONE, BlockMixedDiode.EnumRepeaterStates.ON);
            } else {
                state = state.func_177226_a(BlockMixedDiode.BLUESTONE, BlockMixedDiode.EnumRepeaterStates.OFF);
            }
        } else {
            state = state.func_177226_a(BlockMixedDiode.BLUESTONE, BlockMixedDiode.EnumRepeaterStates.NONE);
        }
        return state;
    }

    /**
     * Drops are read from the tile entity, which still exists because removedByPlayer defers
     * removal when harvesting. The base item follows the channels present at placement, with blue
     * winning over green: blue at start gives the bluestone comparator even if green was also
     * present.
     */
    public List<ItemStack> getDrops(IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
        TileEntityPower tilepower = (TileEntityPower)world.func_175625_s(pos);
        List<ItemStack> stack = super.getDrops(world, pos, state, fortune);
        if(tilepower.getBluePresentAtStart()) {
            stack.add(new ItemStack(ItemsInit.bluestone_comparator,1));
        } else if(tilepower.getGreenPresentAtStart()){
            stack.add(new ItemStack(ItemsInit.greenstone_comparator,1));
        } else{
            stack.add(new ItemStack(Items.field_151132_bS));
        }
        // Each channel added after placement refunds the 3 dust that the click handler consumed
        // for it; channels present from the start are covered by the base item.
        if(tilepower.getBluePresentFromTile() && !tilepower.getBluePresentAtStart()) {
            stack.add(new ItemStack(ItemsInit.bluestone_dust,3));
        }
        if(tilepower.getGreenPresentFromTile() && !tilepower.getGreenPresentAtStart()) {
            stack.add(new ItemStack(ItemsInit.greenstone_dust,3));
        }
        if(tilepower.getRedPresentFromTile() && !tilepower.getRedPresentAtStart()) {
            // This item is the one the click handler accepts as red material.
            stack.add(new ItemStack(Items.field_151137_ax,3));
        }
        return stack;
    }

    public boolean removedByPlayer(IBlockState state, World world, BlockPos pos, EntityPlayer player, boolean willHarvest)
    {
        // Don't remove TE!
        if(willHarvest){
            // Returning true keeps the block and its tile in the world so getDrops can still read
            // them during harvesting; func_180657_a then clears the position itself.
            return true;
        }
        return super.removedByPlayer(state,world,pos,player,willHarvest);
    }

    @Override
    public void func_180657_a(World worldIn, EntityPlayer player, BlockPos pos, IBlockState state, @Nullable TileEntity te, ItemStack tool)
    {
        // The drop logic runs in super first, while the tile is still readable; only after that is
        // the position cleared with func_175698_g.
        super.func_180657_a(worldIn, player, pos, state, te, tool);
        worldIn.func_175698_g(pos);
    }

    /**
     * Returns the number of ticks required to switch the blockstate of this component.
     */
    protected int getDelay(IBlockState state) {
        return 2;
    }


    /**
     * Returns the powered state of this diode as a bitmask: red = 1, green = 2, blue = 4.
     */
    protected int isPowered(IBlockState state, World worldIn, BlockPos pos)
    {
        // Delegates to the parent's isRepeaterPowered, so the result uses the same 1/2/4 bit
        // layout that shouldBePowered returns and onStateChange compares against.
        return isRepeaterPowered(worldIn, pos, state);
    }

    /**
     * Returns the power stored in the tile entity, or 0 if there is none.
     */
    protected int getActiveSignal(IBlockAccess worldIn, BlockPos pos, IBlockState state)
    {
        TileEntityPower tilepower = (TileEntityPower)worldIn.func_175625_s(pos);
        return tilepower != null ? tilepower.getPowerFromTile() : 0;
    }

    /**
     * Return the current overall power of this tile
     */
    private int calculateOutput(World worldIn, BlockPos pos, IBlockState state)
    {
        // Channels that are absent stay 0. Each present channel is masked to its own nibble and
        // ORed back together, so the channels never overlap.
        TileEntityPower tilepower = (TileEntityPower)worldIn.func_175625_s(pos);
        int out_red = 0;
        int out_green = 0;
        int out_blue = 0;
        if(tilepower.getRedPresentFromTile()){
            if (state.func_177229_b(MODE) == BlockMixedComparator.Mode.SUBTRACT)
            {
                // Both operands are masked to the same nibble, so the difference stays in that
                // nibble or is clamped to 0. Example: rear 0x0A5 and sides 0x031 give red
                // max(5-1,0)=4 and green max(0xA0-0x30,0)=0x70.
                out_red = Math.max((this.calculateInputStrength(worldIn, pos, state) & 0xf)- (this.getPowerOnSides(worldIn, pos, state) & 0xf), 0);
            }
            else if ((this.shouldBePowered(worldIn, pos, state) & 0b0001) > 0)
            {
                out_red = this.calculateInputStrength(worldIn, pos, state) & 0xf;
            }
        }
        if(tilepower.getGreenPresentFromTile()){
            if (state.func_177229_b(MODE) == BlockMixedComparator.Mode.SUBTRACT)
            {
                out_green = Math.max((this.calculateInputStrength(worldIn, pos, state) & 0xf0)- (this.getPowerOnSides(worldIn, pos, state) & 0xf0), 0);
            }
            else if ((this.shouldBePowered(worldIn, pos, state) & 0b0010) > 0)
            {
                out_green = this.calculateInputStrength(worldIn, pos, state) & 0xf0;
            }
        }
        if(tilepower.getBluePresentFromTile()){
            if (state.func_177229_b(MODE) == BlockMixedComparator.Mode.SUBTRACT)
            {
                out_blue = Math.max((this.calculateInputStrength(worldIn, pos, state) & 0xf00)- (this.getPowerOnSides(worldIn, pos, state) & 0xf00), 0);
            }
            else if ((this.shouldBePowered(worldIn, pos, state) & 0b0100) > 0)
            {
                out_blue = this.calculateInputStrength(worldIn, pos, state) & 0xf00;
            }
        }
        return out_red | out_green | out_blue;
    }

    /**
     * Builds the desired powered bitmask (red 1, green 2, blue 4) only for channels present in the
     * tile. A full nibble always passes. A nonzero nibble passes when the same nibble from the
     * sides is 0 or not larger, and a zero nibble never passes.
     */
    protected int shouldBePowered(World worldIn, BlockPos pos, IBlockState state)
    {
        TileEntityPower tilepower = (TileEntityPower)worldIn.func_175625_s(pos);

        int sh_pow = 0;
        int i = this.calculateInputStrength(worldIn, pos, state);
        if(tilepower.getRedPresentFromTile()) {
            // Example: rear red 7 with side red 9 fails (7 < 9), with side red 7 it passes, and
            // rear red 15 passes whatever the sides carry.
            if((i & 0xf) == 15){
                sh_pow = 0b0001;
            } else if((i & 0xf) >0){
                int j = (this.getPowerOnSides(worldIn, pos, state) & 0xf);
                if (j  == 0 || (i & 0xf) >= (j & 0xf)){
                    sh_pow = 0b0001;
                }
            }

        }
        if(tilepower.getGreenPresentFromTile()) {
            // 240 is 0xf0 and 3840 below is 0xf00, meaning each channel's nibble is at its maximum
            // of 15.
            if((i & 0xf0) ==240){
                sh_pow |= 0b0010;
            } else if((i & 0xf0) >0){
                int j = (this.getPowerOnSides(worldIn, pos, state) & 0xf0);
                if (j  == 0 || (i & 0xf0) >= (j & 0xf0)){
                    sh_pow |= 0b0010;
                }
            }

        }
        if(tilepower.getBluePresentFromTile()) {
            if((i & 0xf00) == 3840){
                sh_pow |= 0b0100;
            } else if((i & 0xf00) >0){
                int j = (this.getPowerOnSides(worldIn, pos, state) & 0xf00);
                if (j  == 0 || (i & 0xf00) >= (j & 0xf00)){
                    sh_pow |= 0b0100;
                }
            }
        }
        return sh_pow;
    }

    /**
     * Returns the power that is being transmitted from the rear side of this comparator
     */
    protected int calculateInputStrength(World worldIn, BlockPos pos, IBlockState state)
    {
        // Starts from the parent's packed rear value. A container-style block directly in front in
        // the facing direction, or one more block beyond a solid block when red is below 15,
        // replaces the whole value, green and blue nibbles included.
        int i = super.calculateInputStrength(worldIn, pos, state);

        EnumFacing enumfacing = state.func_177229_b(field_185512_D);
        BlockPos blockpos = pos.func_177972_a(enumfacing);
        IBlockState iblockstate = worldIn.func_180495_p(blockpos);

        // When func_185912_n holds, the reading comes from
        // WorldRedstoneHandler.calcRedstoneFromInventory instead of the wired signal.
        if (iblockstate.func_185912_n())
        {
            i = WorldRedstoneHandler.calcRedstoneFromInventory(worldIn, iblockstate, blockpos);
        }
        else if ((i & 0xf) < 15 && iblockstate.func_185915_l())
        {
            // Only a solid block (func_185915_l) lets the search look one block further, and only
            // while the red nibble is not already 15.
            blockpos = blockpos.func_177972_a(enumfacing);
            iblockstate = worldIn.func_180495_p(blockpos);

            if (iblockstate.func_185912_n())
            {
                i = WorldRedstoneHandler.calcRedstoneFromInventory(worldIn, iblockstate, blockpos);
            }
            else if (iblockstate.func_185904_a() == Material.field_151579_a)
            {
                // With an air block (material field_151579_a) two blocks away, an item frame
                // hanging there and facing the same way supplies the value.
                EntityItemFrame entityitemframe = findItemFrame(worldIn, enumfacing, blockpos);

                if (entityitemframe != null)
                {
                    i = entityitemframe.func_174866_q();
                }
            }
        }

        return i;
    }

    private EntityItemFrame findItemFrame(World worldIn, final EnumFacing facing, BlockPos pos)
    {
        // Searches the one-block box at pos for frames whose func_174811_aO matches the
        // comparator's facing. The frame is used only if exactly one matches; none or several give
        // null.
        List<EntityItemFrame> list = worldIn.func_175647_a(EntityItemFrame.class, new AxisAlignedBB(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), pos.func_177958_n() + 1, pos.func_177956_o() + 1, pos.func_177952_p() + 1), new Predicate<Entity>()
        {
            public boolean apply(@Nullable Entity entity)
            {
                return entity != null && entity.func_174811_aO() == facing;
            }
        });
        return list.size() == 1 ? list.get(0) : null;
    }

    /**
     * Called when the player clicks on the block to change its mode or add more redstone material
     */
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ)
    {
        boolean update = false; //Initialize the boolean used to check if the tile should receive an update.
        // Returns false when the player's field_75099_e flag is clear. The client side then stops
        // at true without touching the tile, and all changes happen on the server.
        if (!playerIn.field_71075_bZ.field_75099_e)
        {
            return false;
        }
        else if (worldIn.field_72995_K)
        {
            return true;
        }
        else
        {
            ItemStack itemstack = playerIn.func_184586_b(hand);

            TileEntityPower tilepower = (TileEntityPower)worldIn.func_175625_s(pos);
            if (itemstack.func_77973_b() == ItemsInit.bluestone_dust){  // First check if it is blue dust
                // A channel can be added once, and only from a stack of at least 3 (size > 2);
                // exactly 3 items are consumed. Any other item, or a refused add, falls through to
                // the mode toggle below.
                if(itemstack.func_190916_E() > 2 && !tilepower.getBluePresentFromTile()) {   // Check if we can add energy by checking stack size and tile if energy present
                    tilepower.setBluePresentToTile();                              // Add energy to the tile in memory
                    itemstack.func_190918_g(3); // decrease the amount of blue dust
                    update = true;
                }
            } else if (itemstack.func_77973_b() == ItemsInit.greenstone_dust){
                if(itemstack.func_190916_E() > 2 && !tilepower.getGreenPresentFromTile()) {
                    tilepower.setGreenPresentToTile();
                    itemstack.func_190918_g(3); // decrease the amount of green dust
                    update = true;
                }
            } else if (itemstack.func_77973_b() == Items.field_151137_ax) {
                if(itemstack.func_190916_E() > 2 && !tilepower.getRedPresentFromTile()) {
                    tilepower.setRedPresentToTile();
                    itemstack.func_190918_g(3); // decrease the amount of red dust
                    update = true;
                }
            }
            if(update) {
                // Flag 2 is passed for a dust add, and flag 3 for a mode toggle below.
                worldIn.func_180501_a(pos, state, 2);
                onStateChange(worldIn, pos, state, true);
                return true;
            } else if(tilepower.getPresentFromTile() > 0){
                state = state.func_177231_a(MODE);
                worldIn.func_180501_a(pos, state, 3);
                onStateChange(worldIn, pos, state, false);
                return true;
            }
        }
        return false;
    }

    protected void updateState(World worldIn, BlockPos pos, IBlockState state)
    {
        // Does nothing while a tick is already pending (func_175691_a). Otherwise it schedules one
        // when the output differs from what WorldRedstoneHandler last recorded for pos, or when
        // the actual powered bits differ from the desired ones.
        if (!worldIn.func_175691_a(pos, this)){ //If it is not getting scheduled, we check if it should schedule
            WorldRedstoneHandler redstoneHandler = new WorldRedstoneHandler(worldIn);
            int i = this.calculateOutput(worldIn, pos, state); // calculate the request that connected components want to send to the tile
            int j = redstoneHandler.getPowerFromTile(pos);          // power that was transmitted by the tile

            if (i != j || this.isPowered(state, worldIn, pos) != this.shouldBePowered(worldIn, pos, state))
            {
                // Both branches schedule with delay 2; only the last argument differs, -1 when
                // facing towards a repeater and 0 otherwise.
                if (this.isFacingTowardsRepeater(worldIn, pos, state))
                {
                    worldIn.func_175654_a(pos, this, 2, -1); // update the state of the tile
                }
                else
                {
                    worldIn.func_175654_a(pos, this, 2, 0);  // update the state of the tile
                }
            }

        }
    }

    /**
     * The three values are all computed from the incoming state before any property changes. The
     * new output is stored in the tile before the change check, so the tile is updated even when
     * nothing else is written.
     */
    private void onStateChange(World worldIn, BlockPos pos, IBlockState state, boolean addDust) {
        WorldRedstoneHandler redstoneHandler = new WorldRedstoneHandler(worldIn);
        TileEntityPower tilepower = (TileEntityPower) worldIn.func_175625_s(pos);
        int i = this.calculateOutput(worldIn, pos, state);   //calculate the request that connected components want to send to the tile
        int sh_pow = this.shouldBePowered(worldIn, pos, state); //Calculate the desired red, green and blue power of the tile
        int is_pow = this.isPowered(state, worldIn, pos);   //Calculate the actual powered state
        // 4095 is 0xfff, the three nibbles combined, so any bits above the blue field are ignored
        // in the comparison with i.
        int j = redstoneHandler.getPowerFromTile(pos) & 4095;    //power that was transmitted by the tile has maximum power 0x0fff

        tilepower.setPowerToTile(i);  // update the power to the tile handler
        // In COMPARE mode the channel properties are re-evaluated and neighbours notified on every
        // call; in SUBTRACT mode only a change in packed output does so.
        if (j != i || state.func_177229_b(MODE) == BlockMixedComparator.Mode.COMPARE) {     // If requested power changed or in COMPARE mode: update
            if (tilepower.getRedPresentFromTile()) {                        // first check if red energy is present
                // A channel flips only when actual and desired bits disagree: actual on and
                // desired off gives OFF, actual off and desired on gives ON; matching bits leave
                // the property as it is.
                if ((is_pow & 1) > 0 && (sh_pow & 1) == 0){         // send change if actual state is higher than desired (and on)
                    state = state.func_177226_a(BlockMixedDiode.REDSTONE, BlockMixedDiode.EnumRepeaterStates.OFF); //set to red off
                } else if((is_pow & 1) ==0 && (sh_pow & 1) > 0){
                    state = state.func_177226_a(BlockMixedDiode.REDSTONE, BlockMixedDiode.EnumRepeaterStates.ON); //set red on
                }
            }
            if (tilepower.getGreenPresentFromTile()) {                        // first check if green energy is present
                if ((is_pow & 2) > 0 && (sh_pow & 2) == 0){         // send change if actual state is higher than desired (and on)
                    state = state.func_177226_a(BlockMixedDiode.GREENSTONE, BlockMixedDiode.EnumRepeaterStates.OFF); //set to green off
                } else if((is_pow & 2) ==0 && (sh_pow & 2) > 0){
                    state = state.func_177226_a(BlockMixedDiode.GREENSTONE, BlockMixedDiode.EnumRepeaterStates.ON); //set green on
                }
            }
            if (tilepower.getBluePresentFromTile()) {                        // first check if blue energy is present
                if ((is_pow & 4) > 0 && (sh_pow & 4) == 0) {         // send change if actual state is higher than desired (and on)
                    state = state.func_177226_a(BlockMixedDiode.BLUESTONE, BlockMixedDiode.EnumRepeaterStates.OFF); //set to blue off
                } else if ((is_pow & 4) == 0 && (sh_pow & 4) > 0) {
                    state = state.func_177226_a(BlockMixedDiode.BLUESTONE, BlockMixedDiode.EnumRepeaterStates.ON); //set blue on
                }
            }

            worldIn.func_180501_a(pos, state, 2);                   // notify the world of change
            this.notifyNeighbors(worldIn, pos, state);                // update world of change
        }
    }

    public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand)
    {
        // The tick first turns on every channel that isRepeaterPowered reports and writes it with
        // flag 4. It never turns one off; that is left to onStateChange, which runs afterwards in
        // every case.
        int powered = this.isRepeaterPowered(worldIn, pos, state);
        if (powered > 0) {
            if ((powered & 1) > 0) state = state.func_177226_a(BlockMixedDiode.REDSTONE, BlockMixedDiode.EnumRepeaterStates.ON);
            if ((powered & 2) > 0) state = state.func_177226_a(BlockMixedDiode.GREENSTONE, BlockMixedDiode.EnumRepeaterStates.ON);
            if ((powered & 4) > 0) state = state.func_177226_a(BlockMixedDiode.BLUESTONE, BlockMixedDiode.EnumRepeaterStates.ON);
            worldIn.func_180501_a(pos, state, 4);
        }
        this.onStateChange(worldIn, pos, state, false);
    }

    public boolean func_189539_a(IBlockState state, World worldIn, BlockPos pos, int id, int param)
    {
        // Handles the event in super, then forwards it to the tile entity; without a tile the
        // result is false.
        super.func_189539_a(state, worldIn, pos, id, param);
        TileEntity tileentity = worldIn.func_175625_s(pos);
        return tileentity != null && tileentity.func_145842_c(id, param);
    }

    public IBlockState func_176203_a(int meta)
    {
        // Low bits select the facing through func_176731_b and bit 4 selects SUBTRACT, so meta 6
        // gives SUBTRACT with the facing for 6; channel properties come from the tile instead.
        return this.func_176223_P().func_177226_a(field_185512_D, EnumFacing.func_176731_b(meta)).func_177226_a(MODE, (meta & 4) > 0 ? BlockMixedComparator.Mode.SUBTRACT : BlockMixedComparator.Mode.COMPARE);
    }

    public int func_176201_c(IBlockState state)
    {
        // The facing index from func_176736_b is ORed with 4 for SUBTRACT, the inverse of
        // func_176203_a.
        int i = state.func_177229_b(field_185512_D).func_176736_b();

        if (state.func_177229_b(MODE) == BlockMixedComparator.Mode.SUBTRACT)
        {
            i |= 4;
        }

        return i;
    }

    public IBlockState func_185499_a(IBlockState state, Rotation rot)
    {
        // Rotation and mirroring change only the facing; mode and channel properties are kept.
        return state.func_177226_a(field_185512_D, rot.func_185831_a(state.func_177229_b(field_185512_D)));
    }

    public IBlockState func_185471_a(IBlockState state, Mirror mirrorIn)
    {
        return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(field_185512_D)));
    }

    protected BlockStateContainer func_180661_e()
    {
        // These five properties form the block state, and both the meta conversion methods and
        // func_221a set values only for properties listed here.
        return new BlockStateContainer(this, new IProperty[] {field_185512_D, MODE, REDSTONE, GREENSTONE, BLUESTONE });
    }


    public IBlockState onBlockPlaced(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
        // Facing is derived from the placer's horizontal facing through func_176734_d. Every
        // channel starts as NONE and the mode as COMPARE, matching a tile with no channels present
        // yet.
        return this.func_176223_P().func_177226_a(field_185512_D, placer.func_174811_aO().func_176734_d()).func_177226_a(REDSTONE, BlockMixedDiode.EnumRepeaterStates.NONE).func_177226_a(GREENSTONE, BlockMixedDiode.EnumRepeaterStates.NONE).func_177226_a(BLUESTONE, BlockMixedDiode.EnumRepeaterStates.NONE).func_177226_a(MODE, BlockMixedComparator.Mode.COMPARE);
    }

    /**
     * Forwards changes of neighbours on the same level as a neighbour block update
     */
    public void onNeighborChange(IBlockAccess world, BlockPos pos, BlockPos neighbor) {
        // Only neighbours at the same height are forwarded, and only when a full World is
        // available for the cast.
        if (pos.func_177956_o() == neighbor.func_177956_o() && world instanceof World) {
            IBlockState state = world.func_180495_p(pos);
            Block block = state.func_177230_c();
            this.func_189540_a(state, (World)world, pos, block, neighbor);
        }
    }

    public void func_176213_c(World worldIn, BlockPos pos, IBlockState state) {
        // The tile entity is created here, before neighbours are notified, because the other
        // methods cast it from the world without null checks.
        worldIn.func_175690_a(pos, this.func_149915_a(worldIn, 0));
        this.notifyNeighbors(worldIn, pos, state);
    }

    /**
     * Returns true so that weak power changes of neighbours are received
     */
    public boolean getWeakChanges(IBlockAccess world, BlockPos pos)
    {
        return true;
    }

    /**
     * The string from func_176610_l is the property value name used in the block state, and
     * toString returns the same string.
     */
    public static enum Mode implements IStringSerializable {
        COMPARE("compare"),
        SUBTRACT("subtract");

        private final String name;

        private Mode(String name) {
            this.name = name;
        }

        public String toString() {
            return this.name;
        }

        public String func_176610_l() {
            return this.name;
        }
    }

}
