// Replacement of the library com.galdario.hammercore, written from its callers in this mod: a sound of a mod, with its event.
package com.galdario.hammercore.utils;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundObject
{
	public final String name;
	public final SoundEvent sound;
	
	public SoundObject(String modid, String name)
	{
		this.name = modid + ":" + name;
		this.sound = new SoundEvent(new ResourceLocation(modid, name)).setRegistryName(new ResourceLocation(modid, name));
	}
}
