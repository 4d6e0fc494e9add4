// Replacement of the library com.galdario.hammercore, written from its callers in this mod: a position in a world.
package com.galdario.hammercore.utils;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.NetworkRegistry.TargetPoint;

public class WorldLocation
{
	private final World world;
	private final BlockPos pos;
	
	public WorldLocation(World world, BlockPos pos)
	{
		this.world = world;
		this.pos = pos;
	}
	
	public <T> T getTileOfType(Class<T> type)
	{
		return WorldUtil.cast(world.func_175625_s(pos), type);
	}
	
	public IBlockState getState()
	{
		return world.func_180495_p(pos);
	}
	
	/** The block's centre with the given range, in the world's dimension. */
	public TargetPoint getPointWithRad(double range)
	{
		return new TargetPoint(world.field_73011_w.getDimension(), pos.func_177958_n() + .5, pos.func_177956_o() + .5, pos.func_177952_p() + .5, range);
	}
}
