// Stand-in for Minecraft 1.12.2 (the host), not its code: the BlockRenderLayer constants the mod uses.
package net.minecraft.util;

public enum BlockRenderLayer
{
	SOLID, CUTOUT_MIPPED, CUTOUT, TRANSLUCENT
}
