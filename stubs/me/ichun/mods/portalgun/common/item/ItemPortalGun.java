// Stand-in for the PortalGun mod, not its code: the portal gun; a stack carries its "uuid" and "channelName" in its tag.
package me.ichun.mods.portalgun.common.item;

import net.minecraft.item.Item;

public class ItemPortalGun extends Item
{
}
