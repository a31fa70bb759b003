// Part of the stand-in for Minecraft/Forge (not the real code).
package net.minecraft.entity;

import net.minecraft.world.World;

public class EntityLivingBase extends Entity {
	public EntityLivingBase(World worldIn) { super(worldIn); }
}
