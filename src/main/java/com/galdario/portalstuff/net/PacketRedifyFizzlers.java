/*
 * Network message that carries a duration in milliseconds to a client, where it makes fizzler
 * fields draw red for that long. It is written to and read from NBT under the key "t".
 */
package com.galdario.portalstuff.net;

import com.galdario.hammercore.net.IPacket;
import com.galdario.hammercore.net.PacketContext;
import com.galdario.portalstuff.client.shader.RenderFizzler;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Tells a client to show fizzler fields red for the given milliseconds.
 */
public class PacketRedifyFizzlers
		implements IPacket
{
	static
	{
		// Runs when PortalStuff.preInit loads this class, and registers the no-argument
		// constructor for building incoming packets.
		IPacket.handle(PacketRedifyFizzlers.class, PacketRedifyFizzlers::new);
	}
	
	private long millis;
	
	public PacketRedifyFizzlers(long millis)
	{
		this.millis = millis;
	}
	
	/**
	 * Used on receipt, before readFromNBT fills millis.
	 */
	public PacketRedifyFizzlers()
	{
	}
	
	@Override
	public void writeToNBT(NBTTagCompound nbt)
	{
		nbt.func_74772_a("t", millis);
	}
	
	@Override
	public void readFromNBT(NBTTagCompound nbt)
	{
		millis = nbt.func_74763_f("t");
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public IPacket executeOnClient(PacketContext context)
	{
		// The time counts from arrival on the client; 500 makes cells red until 500 ms from now.
		// Returning null sends no reply.
		RenderFizzler.redUntil = System.currentTimeMillis() + millis;
		return null;
	}
}
