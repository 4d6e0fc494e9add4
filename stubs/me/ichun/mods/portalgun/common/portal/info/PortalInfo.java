// Stand-in for the PortalGun mod, not its code: one portal of a channel, placed at a block (or nowhere).
package me.ichun.mods.portalgun.common.portal.info;

import me.ichun.mods.portalgun.common.portal.world.PortalPlacement;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class PortalInfo
{
	public final String uuid, channelName;
	public final BlockPos pos;
	public PortalInfo pair;
	
	public PortalInfo(String uuid, String channelName, BlockPos pos)
	{
		this.uuid = uuid;
		this.channelName = channelName;
		this.pos = pos;
	}
	
	public PortalInfo getPair()
	{
		return pair;
	}
	
	public PortalPlacement getPortalPlacement(World world)
	{
		return pos == null ? null : new PortalPlacement(pos);
	}
}
