// Stand-in for Minecraft 1.12.2 (the host), not its code: the EnumBlockRenderType constants the mod uses.
package net.minecraft.util;

public enum EnumBlockRenderType
{
	INVISIBLE, LIQUID, ENTITYBLOCK_ANIMATED, MODEL
}
