// Stand-in for the iChunUtil mod, not its code: who holds which entity.
package me.ichun.mods.ichunutil.common.grab;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.relauncher.Side;

public class GrabHandler
{
	public static final List<GrabHandler> handlers = new ArrayList<>();
	public final EntityPlayer grabber;
	public Entity grabbed;
	
	public GrabHandler(EntityPlayer grabber, Entity grabbed)
	{
		this.grabber = grabber;
		this.grabbed = grabbed;
	}
	
	public static <T extends GrabHandler> T getFirstHandler(EntityPlayer player, Side side, Class<T> type)
	{
		for(GrabHandler handler : handlers)
			if(handler.grabber == player && type.isInstance(handler))
				return type.cast(handler);
		return null;
	}
}
