// Replacement of the library com.galdario.hammercore, written from its callers in this mod: a packet, its NBT form and what it does on each side.
package com.galdario.hammercore.net;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.nbt.NBTTagCompound;

public interface IPacket
{
	Map<Class<?>, Supplier<? extends IPacket>> FACTORIES = new HashMap<>();
	
	/** Registers how the receiving side makes an empty packet of this class. */
	static <T extends IPacket> void handle(Class<T> type, Supplier<T> factory)
	{
		FACTORIES.put(type, factory);
	}
	
	void writeToNBT(NBTTagCompound nbt);
	
	void readFromNBT(NBTTagCompound nbt);
	
	/** Runs on the server; a non-null result is sent back to the sender. */
	default IPacket executeOnServer(PacketContext context)
	{
		return null;
	}
	
	/** Runs on the client; a non-null result is sent back to the server. */
	default IPacket executeOnClient(PacketContext context)
	{
		return null;
	}
}
