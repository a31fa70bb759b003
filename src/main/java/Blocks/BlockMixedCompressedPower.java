/*
 * Models a block with three independent flags (red, green, blue) that a player turns on by using
 * it while holding at least five of the matching dust, which is then taken from the stack. The
 * flags are packed into metadata bits 1, 2 and 4 and rebuilt from them, and the power method packs
 * them into a bit field. The drops depend on both the current flags and present_at_start, which
 * uses the same 1/2/4 bit layout. A static helper turns three flags into a client-side colour.
 */
package Blocks;

import Items.ItemsInit;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockMixedCompressedPower extends Block{
	public static final PropertyBool REDSTONE = PropertyBool.func_177716_a("redstone");
	public static final PropertyBool GREENSTONE = PropertyBool.func_177716_a("greenstone");
	public static final PropertyBool BLUESTONE = PropertyBool.func_177716_a("bluestone");
	/**
	 * Bit mask in the same layout as the metadata (1 red, 2 green, 4 blue), read by getDrops to
	 * pick the base item and to skip dust for colours that were part of the block from the start.
	 */
	public final int present_at_start;
	

	public BlockMixedCompressedPower(int present) {
		super(Material.field_151573_f);
		this.present_at_start=present;
		
		this.func_149711_c(5.0F);
		this.func_149752_b(10.0F);
		this.func_149663_c("mixstone_block");
		this.func_149647_a(CreativeTabs.field_78028_d);
		// Every flag starts false, so a freshly placed block has metadata 0.
		this.func_180632_j(this.field_176227_L.func_177621_b()
				.func_177226_a(REDSTONE, false)
				.func_177226_a(GREENSTONE, false)
				.func_177226_a(BLUESTONE, false));
		
	}

	public IBlockState func_176221_a(IBlockState state, IBlockAccess worldIn, BlockPos pos) {
		return state;
	}
	
    public boolean func_149744_f(IBlockState state)
    {
        return true;
    }
    
    @Override
    public int func_180656_a(IBlockState blockState,IBlockAccess blockAccess, BlockPos pos, EnumFacing side) {
        // With only green and blue set, the result is -4096 | 240 | 3840, which is -16, so the
        // value goes negative whenever red is off.
        int power=0;
        
        // red uses the low 4 bits, green bits 4-7, blue bits 8-11
        if(blockState.func_177229_b(REDSTONE)) power=15;
        else power=-4096;
       
        if(blockState.func_177229_b(GREENSTONE)) power|=15<<4;
        if(blockState.func_177229_b(BLUESTONE)) power|=15<<8;
        
        return power;
	}
	
    @Override
    public void func_176213_c(World worldIn, BlockPos pos, IBlockState state)
    {
        worldIn.func_184138_a(pos, state, state, 3);
    }

	@SideOnly(Side.CLIENT)
	public static int colorMultiplier(boolean blueIn, boolean greenIn, boolean redIn)
    {
        int i = 0x14;
        int j = 0x14;
        int k = 0x14;

        if (redIn){i = 210;}
        if (greenIn){j = 210;}
        if (blueIn){k = 210;}
        return 0xff000000 | i << 16 | j << 8 | k;
    }
	
	
	@Override
	public List<ItemStack> getDrops(IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
		List<ItemStack> stack = super.getDrops(world, pos, state, fortune);
		
		// Only the exact values 4 and 2 choose a coloured block; 0, 1 and every other value fall
		// through to the vanilla block item.
		if (this.present_at_start==4) 
			stack.add(new ItemStack(ItemsInit.bluestone_block, 1));
		else if (this.present_at_start==2) 
			stack.add(new ItemStack(ItemsInit.greenstone_block, 1));
		else 
			stack.add(new ItemStack(Item.func_150898_a(Blocks.field_150451_bX),1));
			
		// Dust is returned only for a flag that is on now and whose bit is clear in
		// present_at_start. For example, with present_at_start 4 and red on, the drops are the
		// bluestone block plus 5 of Items.field_151137_ax.
		if (state.func_177229_b(BLUESTONE) 
			&&((this.present_at_start&4)==0)) stack.add(new ItemStack(ItemsInit.bluestone_dust,5));
		if (state.func_177229_b(GREENSTONE)
			&&((this.present_at_start&2)==0)) stack.add(new ItemStack(ItemsInit.greenstone_dust,5));
		if (state.func_177229_b(REDSTONE)
			&&((this.present_at_start&1)==0)) stack.add(new ItemStack(Items.field_151137_ax,5));
		
		return stack;
	}
	
	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ)
	{
		boolean update=false;
		
	    // Refuses the interaction unless the player's field_75099_e capability is set. The client
	    // then reports success without changing anything, so the state change happens only on the
	    // server.
	    if (!playerIn.field_71075_bZ.field_75099_e)
	        {return false;}
	    else if (worldIn.field_72995_K)
	        {return true;}
	    else
	    {
	    	ItemStack itemstack = playerIn.func_184586_b(hand);
	    	
	        // A stack holds a single item type, so at most one of these three branches can match
	        // on a given use. A count above 4 means at least five, and exactly five are removed.
	        if (itemstack.func_77973_b() == ItemsInit.bluestone_dust && !state.func_177229_b(BLUESTONE))
	        {
	            if (itemstack.func_190916_E() > 4)
	            {
		            state=state.func_177226_a(BLUESTONE, true);
	            	itemstack.func_190918_g(5);
	            	update=true;
	            }
	        }

	        if (itemstack.func_77973_b() == ItemsInit.greenstone_dust && !state.func_177229_b(GREENSTONE))
	        {
	            if (itemstack.func_190916_E() > 4)
	            {
		            state=state.func_177226_a(GREENSTONE, true);
	            	itemstack.func_190918_g(5);
	            	update=true;
	            }
	        }

	        if (itemstack.func_77973_b() == Items.field_151137_ax && !state.func_177229_b(REDSTONE))
	        {
	            if (itemstack.func_190916_E() > 4)
	            {
		            state=state.func_177226_a(REDSTONE, true);
	            	itemstack.func_190918_g(5);
	            	update=true;
	            }
	        }

	        if(update){
		        // The state is written first and neighbours are told afterwards, so they read the
		        // new flags through the power method.
		        worldIn.func_175656_a(pos, state);
	
		        for (EnumFacing enumfacing : EnumFacing.values())
		        {
		            worldIn.func_175685_c(pos.func_177972_a(enumfacing), this, false);
		        }
		        return true;
	        }else{
	        	return false;
	        }
	    }
	}
	
	/**
	 * Reverses func_176201_c. For example, meta 5 (binary 101) gives red and blue on and green
	 * off. Bits above the third are ignored.
	 */
	public IBlockState func_176203_a(int meta)
    {
        IBlockState state=this.func_176223_P();
        
        if((meta&1)==0)
        	state=state.func_177226_a(REDSTONE, false);
        else 
        	state=state.func_177226_a(REDSTONE, true);
        
        if((meta&2)==0)
        	state=state.func_177226_a(GREENSTONE, false);
        else 
        	state=state.func_177226_a(GREENSTONE, true);

        if((meta&4)==0)
        	state=state.func_177226_a(BLUESTONE, false);
        else 
        	state=state.func_177226_a(BLUESTONE, true);
        
        return state;
    }
	
	@Override
	public int func_176201_c(IBlockState state)
    {
        // The result is always in the range 0 to 7, which fits the four-bit metadata limit.
        int meta=0;
        if(state.func_177229_b(REDSTONE)) meta=1;
        if(state.func_177229_b(GREENSTONE)) meta|=1<<1;
        if(state.func_177229_b(BLUESTONE)) meta|=1<<2;
        return meta;
    }
	
    protected BlockStateContainer func_180661_e()
    {
        // These three properties must match the ones read and written in func_176203_a and
        // func_176201_c.
        return new BlockStateContainer(this, new IProperty[] {REDSTONE, GREENSTONE,BLUESTONE});
    }
    
	@SideOnly(Side.CLIENT)
	public BlockRenderLayer func_180664_k() {
		return BlockRenderLayer.CUTOUT_MIPPED;
	}
}
