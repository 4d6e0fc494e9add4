// Stand-in for Forge 1.12.2 (the host), not its code: a registry as a plain map from name to entry.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class IForgeRegistry<V extends IForgeRegistryEntry<V>>
{
	private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
	
	public void register(V value)
	{
		if(entries.putIfAbsent(value.getRegistryName(), value) != null)
			throw new IllegalArgumentException("Duplicate registry name " + value.getRegistryName());
	}
	
	public V getValue(ResourceLocation name)
	{
		return entries.get(name);
	}
	
	public Collection<V> getValuesCollection()
	{
		return entries.values();
	}
}
