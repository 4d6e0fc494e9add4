// Stand-in for Minecraft 1.12.2 (the host), not its code: the client's own player; serverPlayer is where its connection leads.
package net.minecraft.client.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;

public class EntityPlayerSP extends EntityPlayer
{
	public final EntityPlayerMP serverPlayer;
	
	public EntityPlayerSP(World world, EntityPlayerMP serverPlayer)
	{
		super(world);
		this.serverPlayer = serverPlayer;
	}
	
	/** Closes the screen here and the container on the server. */
	public void func_71053_j()
	{
		Minecraft.func_71410_x().func_147108_a(null);
		serverPlayer.field_71070_bA = serverPlayer.field_71069_bz;
	}
}
