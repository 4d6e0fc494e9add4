// Stand-in for the PortalGun mod, not its code: where a portal stands.
package me.ichun.mods.portalgun.common.portal.world;

import net.minecraft.util.math.BlockPos;

public class PortalPlacement
{
	private final BlockPos pos;
	
	public PortalPlacement(BlockPos pos)
	{
		this.pos = pos;
	}
	
	public BlockPos getPos()
	{
		return pos;
	}
}
