// Stand-in for Minecraft 1.12.2 (the host), not its code: the EnumParticleTypes constants the mod uses.
package net.minecraft.util;

public enum EnumParticleTypes
{
	CLOUD, END_ROD, SMOKE_NORMAL
}
