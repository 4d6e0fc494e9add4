// Stand-in for Forge 1.12.2 (the host), not its code: tile entity registration.
package net.minecraftforge.fml.common.registry;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

public class GameRegistry
{
	public static void registerTileEntity(Class<? extends TileEntity> type, ResourceLocation name)
	{
		if(TileEntity.field_190562_f.putIfAbsent(name, type) != null)
			throw new IllegalArgumentException("Duplicate tile name " + name);
	}
}
