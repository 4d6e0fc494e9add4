// Stand-in for Minecraft 1.12.2 (the host), not its code: a block position.
package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;

public class BlockPos extends Vec3i
{
	public BlockPos(int x, int y, int z)
	{
		super(x, y, z);
	}
	
	public BlockPos(double x, double y, double z)
	{
		this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}
	
	/**
	 * Makes a new BlockPos even for a zero offset, unlike Minecraft, which returns the same
	 * instance.
	 */
	public BlockPos func_177982_a(int x, int y, int z)
	{
		return new BlockPos(func_177958_n() + x, func_177956_o() + y, func_177952_p() + z);
	}
	
	public BlockPos func_177967_a(EnumFacing facing, int n)
	{
		return func_177982_a(facing.func_82601_c() * n, facing.func_96559_d() * n, facing.func_82599_e() * n);
	}
	
	public BlockPos func_177972_a(EnumFacing facing)
	{
		return func_177967_a(facing, 1);
	}
	
	public BlockPos func_177977_b()
	{
		return func_177972_a(EnumFacing.DOWN);
	}
	
	public BlockPos func_177984_a()
	{
		return func_177972_a(EnumFacing.UP);
	}
}
