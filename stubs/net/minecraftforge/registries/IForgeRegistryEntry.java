// Part of the stand-in for Minecraft/Forge (not the real code).
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistryEntry<V> {
	V setRegistryName(ResourceLocation name);

	ResourceLocation getRegistryName();

	Class<V> getRegistryType();

	public static class Impl<T extends IForgeRegistryEntry<T>> implements IForgeRegistryEntry<T> {
		private ResourceLocation registryName;

		@SuppressWarnings("unchecked")
		public final T setRegistryName(ResourceLocation name) {
			this.registryName = name;
			return (T) this;
		}

		public final ResourceLocation getRegistryName() { return registryName; }

		@SuppressWarnings("unchecked")
		public Class<T> getRegistryType() {
			Class<?> clazz = getClass();
			while (clazz.getSuperclass() != Impl.class) clazz = clazz.getSuperclass();
			return (Class<T>) clazz;
		}
	}
}
