// Stand-in for Minecraft 1.12.2 (the host), not its code: the sounds of a block.
package net.minecraft.block;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundType
{
	public static final SoundType field_185852_e = new SoundType(1, 1.5F, sound("block.metal.break"), sound("block.metal.step"), sound("block.metal.place"), sound("block.metal.hit"), sound("block.metal.fall"));
	public final float field_185860_m, field_185861_n;
	private final SoundEvent breakSound, stepSound, placeSound, hitSound, fallSound;
	
	public SoundType(float volume, float pitch, SoundEvent breakSound, SoundEvent stepSound, SoundEvent placeSound, SoundEvent hitSound, SoundEvent fallSound)
	{
		this.field_185860_m = volume;
		this.field_185861_n = pitch;
		this.breakSound = breakSound;
		this.stepSound = stepSound;
		this.placeSound = placeSound;
		this.hitSound = hitSound;
		this.fallSound = fallSound;
	}
	
	private static SoundEvent sound(String name)
	{
		// Each call makes a new, unregistered event, unlike Minecraft, where block sounds are the
		// shared events of its sound registry.
		return new SoundEvent(new ResourceLocation(name));
	}
	
	public SoundEvent func_185845_c()
	{
		return breakSound;
	}
	
	public SoundEvent func_185844_d()
	{
		return stepSound;
	}
}
