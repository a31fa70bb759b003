/*
 * Defines a block whose tint is driven by a 12-bit mixed redstone power value. getActualColor
 * reads the power reaching a position through a new WorldRedstoneHandler. colorMultiplier turns
 * that packed value into an opaque ARGB colour.
 */
package Blocks;

import World.WorldRedstoneHandler;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockMulticolor extends Block {
	
	/**
	 * Starts at 0 and is returned as-is by getColor.
	 */
	private int color = 0;

	public BlockMulticolor() {
		super(Material.field_151592_s);
		func_149647_a(CreativeTabs.field_78028_d);
	}
	
	public static int getActualColor(World worldIn,BlockPos pos) {
		// A new handler is built on each call, so nothing is cached between calls.
		WorldRedstoneHandler redstonehandler = new WorldRedstoneHandler(worldIn);
		
		IBlockState iblockstate = worldIn.func_180495_p(pos);
		// The same state is passed as both old and new, with flag 3, before the power is read.
		worldIn.func_184138_a(pos, iblockstate, iblockstate, 3);
		// Masking with 4095 keeps only the low 12 bits, which are the three 4-bit channels.
		return redstonehandler.receivePower(pos) & 4095;
	}
	
	@SideOnly(Side.CLIENT)
	public static int colorMultiplier(int powerIn) {
        // power bits: 0-3 red, 4-7 green, 8-11 blue
        float red = (powerIn & 15) / 15.0F;
        // Each channel is a 0-15 level scaled to 0..1, so green level 15 at bits 4-7 gives 1.0.
        float green = ((powerIn & 0xF0) >> 4) / 15.0F;
        float blue = ((powerIn & 0xF00) >> 8) / 15.0F;
        
        // A channel's own component runs linearly from 0.4 up to 1.0; an unpowered channel is
        // floored at 0.3 instead.
        float red_satred = red * 0.6F + 0.4F;
        if (red == 0.0F) {
            red_satred = 0.3F;
        }
        // Cross terms are squared and offset, so only high levels bleed into other channels: red
        // 13/15 gives 0.867²·0.7−0.5 ≈ 0.026, while red 12/15 goes negative and is clamped to 0.
        float red_satgreen = red * red * 0.7F - 0.5F;
        // For any input of at most 1.0, x²·0.6−0.7 is negative, so the clamps below always reset
        // the satblue cross terms to 0.
        float red_satblue = red * red * 0.6F - 0.7F;
        float green_satgreen = green * 0.6F + 0.4F;
        if (green == 0.0F) {
            green_satgreen = 0.3F;
        }
        float green_satred = green * green * 0.7F - 0.5F;
        float green_satblue = green * green * 0.6F - 0.7F;
        float blue_satblue = blue * 0.6F + 0.4F;
        if (blue == 0.0F) {
            blue_satblue = 0.3F;
        }
        float blue_satred = blue * blue * 0.7F - 0.5F;
        float blue_satgreen = blue * blue * 0.7F - 0.5F;
        if (red_satgreen < 0.0F) {
            red_satgreen = 0.0F;
        }
        if (red_satblue < 0.0F){
            red_satblue = 0.0F;
        }
        if (green_satred < 0.0f) {
            green_satred = 0.0f;
        }
        if (green_satblue < 0.0f) {
            green_satblue = 0.0f;
        }
        if (blue_satred < 0.0f) {
            blue_satred = 0.0f;
        }
        if (blue_satgreen < 0.0f) {
            blue_satgreen = 0.0f;
        }
        float redTotal = red_satred + green_satred + blue_satred;
        float greenTotal = red_satgreen + green_satgreen + blue_satgreen;
        float blueTotal = red_satblue + green_satblue + blue_satblue;
        // Worked example for powerIn = 15 (red only): red = 1.0, red sum = 1.0, green sum = 0.2 +
        // 0.3 = 0.5, blue sum = 0.3, which gives RGB 255, 127, 76.
        int redValue = MathHelper.func_76125_a((int)(redTotal * 255), 0, 255);
        int greenValue = MathHelper.func_76125_a((int)(greenTotal * 255), 0, 255);
        int blueValue = MathHelper.func_76125_a((int)(blueTotal * 255), 0, 255);
        // Setting the top byte to 0xFF makes the colour fully opaque.
        return 0xFF000000 | redValue << 16 | greenValue << 8 | blueValue;
    }

	public int getColor() {
		return color;
	}
	
	@SideOnly(Side.CLIENT)
	public BlockRenderLayer func_180664_k() {
		return BlockRenderLayer.CUTOUT;
	}
	
}
