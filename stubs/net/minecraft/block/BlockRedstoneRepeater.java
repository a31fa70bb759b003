// Part of the stand-in for Minecraft/Forge (not the real code).
package net.minecraft.block;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;

public class BlockRedstoneRepeater extends BlockRedstoneDiode {
	public static final PropertyBool field_176411_a = PropertyBool.func_177716_a("locked");
	public static final PropertyInteger field_176410_b = PropertyInteger.func_177719_a("delay", 1, 4);

	/**
	 * The powered flag is ignored here, unlike Minecraft, which passes it to the diode base and
	 * sets a default state.
	 */
	public BlockRedstoneRepeater(boolean powered) {}

	public boolean func_185547_C(IBlockState state) {
		return state.func_177230_c() == Blocks.field_150413_aR || state.func_177230_c() == Blocks.field_150416_aS;
	}

	public int func_176201_c(IBlockState state) {
		return state.func_177229_b(field_185512_D).func_176736_b() | (state.func_177229_b(field_176410_b) - 1) << 2;
	}

	protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, new IProperty[] {field_185512_D, field_176410_b, field_176411_a}); }
}
