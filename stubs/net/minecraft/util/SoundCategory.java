// Stand-in for Minecraft 1.12.2 (the host), not its code: the SoundCategory constants the mod uses.
package net.minecraft.util;

public enum SoundCategory
{
	MASTER, BLOCKS
}
