// Stand-in for the PortalGun mod, not its code: its portal gun item and its server-side portal data.
package me.ichun.mods.portalgun.common;

import me.ichun.mods.portalgun.common.core.EventHandlerServer;
import me.ichun.mods.portalgun.common.item.ItemPortalGun;

public class PortalGun
{
	public static final ItemPortalGun itemPortalGun = new ItemPortalGun();
	public static final EventHandlerServer eventHandlerServer = new EventHandlerServer();
}
