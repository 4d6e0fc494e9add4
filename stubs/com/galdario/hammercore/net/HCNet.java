// Replacement of the library com.galdario.hammercore, written from its callers in this mod: the network. Each packet passes through NBT and its registered factory before it runs on
// the other side; a client-bound one is kept in the player's inbox too.
package com.galdario.hammercore.net;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.fml.common.network.NetworkRegistry.TargetPoint;

public class HCNet
{
	public static final HCNet INSTANCE = new HCNet();
	
	private static IPacket transfer(IPacket packet)
	{
		Supplier<? extends IPacket> factory = IPacket.FACTORIES.get(packet.getClass());
		if(factory == null)
			throw new IllegalStateException("Unregistered packet " + packet.getClass());
		NBTTagCompound nbt = new NBTTagCompound();
		packet.writeToNBT(nbt);
		IPacket copy = factory.get();
		copy.readFromNBT(nbt);
		return copy;
	}
	
	public void sendTo(IPacket packet, EntityPlayerMP player)
	{
		IPacket copy = transfer(packet);
		player.received.add(copy);
		IPacket reply = copy.executeOnClient(new PacketContext(player));
		if(reply != null)
			sendToServerFrom(reply, player);
	}
	
	/** To each player of the point's dimension within its range. */
	public void sendToAllAround(IPacket packet, TargetPoint point)
	{
		World world = DimensionManager.getWorld(point.dimension);
		for(Entity e : world.field_72996_f.toArray(new Entity[0]))
			if(e instanceof EntityPlayerMP && Math.pow(e.field_70165_t - point.x, 2) + Math.pow(e.field_70163_u - point.y, 2) + Math.pow(e.field_70161_v - point.z, 2) < point.range * point.range)
				sendTo(packet, (EntityPlayerMP) e);
	}
	
	public void sendToServer(IPacket packet)
	{
		sendToServerFrom(packet, Minecraft.func_71410_x().field_71439_g.serverPlayer);
	}
	
	private void sendToServerFrom(IPacket packet, EntityPlayerMP sender)
	{
		IPacket reply = transfer(packet).executeOnServer(new PacketContext(sender));
		if(reply != null)
			sendTo(reply, sender);
	}
	
	public static void spawnParticle(World world, EnumParticleTypes type, double x, double y, double z, double mx, double my, double mz)
	{
		world.func_175688_a(type, x, y, z, mx, my, mz);
	}
}
