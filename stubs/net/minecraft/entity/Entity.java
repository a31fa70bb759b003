// Part of the stand-in for Minecraft/Forge (not the real code).
package net.minecraft.entity;

import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class Entity {
	public World field_70170_p;
	public double field_70165_t, field_70163_u, field_70161_v;
	public float field_70177_z;

	/**
	 * Only stores the world; the game's constructor also assigns an entity ID and tracked data.
	 */
	public Entity(World worldIn) { this.field_70170_p = worldIn; }

	public void func_70107_b(double x, double y, double z) { field_70165_t = x; field_70163_u = y; field_70161_v = z; }

	public EnumFacing func_174811_aO() { return EnumFacing.func_176731_b(MathHelper.func_76141_d(field_70177_z * 4.0F / 360.0F + 0.5F) & 3); }
}
