// Stand-in for Minecraft 1.12.2 (the host), not its code: the data of one block; tile classes are registered by name.
package net.minecraft.tileentity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class TileEntity
{
	public static final Map<ResourceLocation, Class<? extends TileEntity>> field_190562_f = new LinkedHashMap<>();
	protected World field_145850_b;
	protected BlockPos field_174879_c = new BlockPos(0, 0, 0);
	
	public World func_145831_w()
	{
		return field_145850_b;
	}
	
	public void func_145834_a(World world)
	{
		field_145850_b = world;
	}
	
	public BlockPos func_174877_v()
	{
		return field_174879_c;
	}
	
	public void func_174878_a(BlockPos pos)
	{
		field_174879_c = pos;
	}
}
