// Stand-in for the PortalGun mod, not its code: a portal channel: owner uuid and name.
package me.ichun.mods.portalgun.common.portal.info;

public class ChannelInfo
{
	public final String uuid, channelName;
	
	public ChannelInfo(String uuid, String channelName)
	{
		this.uuid = uuid;
		this.channelName = channelName;
	}
}
