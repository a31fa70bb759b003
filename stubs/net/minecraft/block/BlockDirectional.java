// Part of the stand-in for Minecraft/Forge (not the real code).
package net.minecraft.block;

import java.util.Arrays;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.util.EnumFacing;

public abstract class BlockDirectional extends Block {
	public static final PropertyDirection field_176387_N = PropertyDirection.func_177712_a("facing", Arrays.asList(EnumFacing.values()));

	protected BlockDirectional(Material material) { super(material); }
}
