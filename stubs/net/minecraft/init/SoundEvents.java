// Part of the stand-in for Minecraft/Forge (not the real code).
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundEvents {
	public static final SoundEvent field_187745_eA = new SoundEvent(new ResourceLocation("block.redstone_torch.burnout"));
}
