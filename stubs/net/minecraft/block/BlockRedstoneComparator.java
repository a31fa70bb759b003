// Part of the stand-in for Minecraft/Forge (not the real code).
package net.minecraft.block;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.IStringSerializable;

public class BlockRedstoneComparator extends BlockRedstoneDiode {
	public static final PropertyBool field_176464_a = PropertyBool.func_177716_a("powered");
	public static final PropertyEnum<Mode> field_176463_b = PropertyEnum.func_177709_a("mode", Mode.class);

	/**
	 * The powered flag is ignored here, unlike Minecraft, which passes it to the diode base and
	 * sets a default state.
	 */
	public BlockRedstoneComparator(boolean powered) {}

	public boolean func_185547_C(IBlockState state) {
		return state.func_177230_c() == Blocks.field_150441_bU || state.func_177230_c() == Blocks.field_150455_bV;
	}

	public int func_176201_c(IBlockState state) {
		return state.func_177229_b(field_185512_D).func_176736_b() | (state.func_177229_b(field_176463_b) == Mode.SUBTRACT ? 4 : 0) | (state.func_177229_b(field_176464_a) ? 8 : 0);
	}

	protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, new IProperty[] {field_185512_D, field_176463_b, field_176464_a}); }

	public static enum Mode implements IStringSerializable {
		COMPARE, SUBTRACT;

		public String func_176610_l() { return name().toLowerCase(); }
	}
}
