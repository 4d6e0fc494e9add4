// Stand-in for Minecraft 1.12.2 (the host), not its code: the EnumHand constants the mod uses.
package net.minecraft.util;

public enum EnumHand
{
	MAIN_HAND, OFF_HAND
}
