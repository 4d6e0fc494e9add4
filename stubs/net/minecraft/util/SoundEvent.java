// Stand-in for Minecraft 1.12.2 (the host), not its code: a named sound.
package net.minecraft.util;

import net.minecraftforge.registries.IForgeRegistryEntry;

public class SoundEvent extends IForgeRegistryEntry.Impl<SoundEvent>
{
	public final ResourceLocation name;
	
	public SoundEvent(ResourceLocation name)
	{
		this.name = name;
	}
}
