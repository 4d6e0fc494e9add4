// Stand-in for Minecraft 1.12.2 (the host), not its code: what a player has open.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;

public class Container
{
	public boolean func_75145_c(EntityPlayer player)
	{
		return true;
	}
}
