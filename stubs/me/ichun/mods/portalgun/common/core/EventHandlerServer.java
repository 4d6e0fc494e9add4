// Stand-in for the PortalGun mod, not its code: the portals of each dimension, and channel lookup.
package me.ichun.mods.portalgun.common.core;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import me.ichun.mods.portalgun.common.portal.info.ChannelInfo;
import me.ichun.mods.portalgun.common.portal.info.PortalInfo;

public class EventHandlerServer
{
	private final Map<Integer, SaveData> saves = new HashMap<>();
	
	public SaveData getWorldSaveData(int dimension)
	{
		return saves.computeIfAbsent(dimension, d -> new SaveData());
	}
	
	public ChannelInfo lookupChannel(String uuid, String channelName)
	{
		return new ChannelInfo(uuid, channelName);
	}
	
	public static class SaveData
	{
		public final HashSet<PortalInfo> portalList = new HashSet<>();
	}
}
