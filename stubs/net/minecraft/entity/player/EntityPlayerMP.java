// Stand-in for Minecraft 1.12.2 (the host), not its code: a player on the server; its connection's inbox keeps what was sent to it.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer
{
	public final List<Object> received = new ArrayList<>();
	
	public EntityPlayerMP(World world)
	{
		super(world);
	}
}
