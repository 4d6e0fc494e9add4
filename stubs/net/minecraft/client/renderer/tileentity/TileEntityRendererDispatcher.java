// Stand-in for Minecraft 1.12.2 (the host), not its code: the tile renderers by tile class, and the camera offsets.
package net.minecraft.client.renderer.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.tileentity.TileEntity;

public class TileEntityRendererDispatcher
{
	public static final TileEntityRendererDispatcher field_147556_a = new TileEntityRendererDispatcher();
	public static double field_147554_b, field_147555_c, field_147552_d;
	public final Map<Class<?>, TileEntitySpecialRenderer<?>> renderers = new HashMap<>();
	
	@SuppressWarnings("unchecked")
	public <T extends TileEntity> TileEntitySpecialRenderer<T> func_147547_b(T te)
	{
		for(Class<?> c = te.getClass(); c != null; c = c.getSuperclass())
			if(renderers.containsKey(c))
				return (TileEntitySpecialRenderer<T>) renderers.get(c);
		return null;
	}
}
