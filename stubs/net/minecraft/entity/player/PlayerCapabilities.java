// Stand-in for Minecraft 1.12.2 (the host), not its code: what a player may do.
package net.minecraft.entity.player;

public class PlayerCapabilities
{
	public boolean field_75098_d;
}
