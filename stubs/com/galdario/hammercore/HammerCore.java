// Replacement of the library com.galdario.hammercore, written from its callers in this mod: the audio proxy.
package com.galdario.hammercore;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class HammerCore
{
	public static final AudioProxy audioProxy = new AudioProxy();
	
	public static class AudioProxy
	{
		/** Plays the named sound at the block, whether or not it is registered. */
		public void playSoundAt(World world, String sound, BlockPos pos, float volume, float pitch, SoundCategory category)
		{
			world.func_184133_a(null, pos, new SoundEvent(new ResourceLocation(sound)), category, volume, pitch);
		}
	}
}
