// Replacement of the library com.galdario.hammercore, written from its callers in this mod: who a packet concerns.
package com.galdario.hammercore.net;

import net.minecraft.entity.player.EntityPlayerMP;

public class PacketContext
{
	private final EntityPlayerMP sender;
	
	public PacketContext(EntityPlayerMP sender)
	{
		this.sender = sender;
	}
	
	/** The server-side player the packet came from or goes to. */
	public EntityPlayerMP getSender()
	{
		return sender;
	}
}
