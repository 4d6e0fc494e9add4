// Stand-in for Forge 1.12.2 (the host), not its code: binds a tile renderer to a tile class.
package net.minecraftforge.fml.client.registry;

import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;

public class ClientRegistry
{
	public static <T extends TileEntity> void bindTileEntitySpecialRenderer(Class<T> type, TileEntitySpecialRenderer<? super T> renderer)
	{
		TileEntityRendererDispatcher.field_147556_a.renderers.put(type, renderer);
	}
}
