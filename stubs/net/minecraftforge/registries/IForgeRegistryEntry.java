// Part of the stand-in for Minecraft/Forge (not the real code).
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

/**
 * Impl stores the name; unlike Forge, which throws when a name is already set, renaming does not
 * throw.
 */
public interface IForgeRegistryEntry<V> {
	V setRegistryName(ResourceLocation name);

	ResourceLocation getRegistryName();

	public static class Impl<T extends IForgeRegistryEntry<T>> implements IForgeRegistryEntry<T> {
		private ResourceLocation registryName;

		@SuppressWarnings("unchecked")
		public final T setRegistryName(ResourceLocation name) {
			this.registryName = name;
			return (T) this;
		}

		public final ResourceLocation getRegistryName() { return registryName; }
	}
}
