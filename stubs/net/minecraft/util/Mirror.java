// Stand-in for Minecraft 1.12.2 (the host), not its code: the Mirror constants the mod uses.
package net.minecraft.util;

public enum Mirror
{
	NONE, LEFT_RIGHT, FRONT_BACK
}
