// Stand-in for Minecraft 1.12.2 (the host), not its code: what a ray hit.
package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;

public class RayTraceResult
{
	public final Vec3d field_72307_f;
	public final EnumFacing field_178784_b;
	private final BlockPos pos;
	
	public RayTraceResult(Vec3d hitVec, EnumFacing side, BlockPos pos)
	{
		this.field_72307_f = hitVec;
		this.field_178784_b = side;
		this.pos = pos;
	}
	
	public BlockPos func_178782_a()
	{
		return pos;
	}
}
