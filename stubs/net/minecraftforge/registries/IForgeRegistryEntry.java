// Stand-in for Forge 1.12.2 (the host), not its code: a thing with a registry name.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistryEntry<V>
{
	V setRegistryName(ResourceLocation name);
	
	ResourceLocation getRegistryName();
	
	class Impl<V> implements IForgeRegistryEntry<V>
	{
		private ResourceLocation registryName;
		
		@SuppressWarnings("unchecked")
		@Override
		public V setRegistryName(ResourceLocation name)
		{
			registryName = name;
			return (V) this;
		}
		
		@Override
		public ResourceLocation getRegistryName()
		{
			return registryName;
		}
	}
}
