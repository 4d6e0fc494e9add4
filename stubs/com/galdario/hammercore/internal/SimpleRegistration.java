// Replacement of the library com.galdario.hammercore, written from its callers in this mod: registration helpers.
package com.galdario.hammercore.internal;

import com.galdario.hammercore.utils.SoundObject;

import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class SimpleRegistration
{
	public static void registerSound(SoundObject sound)
	{
		ForgeRegistries.SOUND_EVENTS.register(sound.sound);
	}
}
