// Replacement of the library com.galdario.hammercore, written from its callers in this mod: a segment: a start, a unit direction and a length.
package com.galdario.hammercore.utils;

import net.minecraft.util.math.Vec3d;

public class VecDir
{
	public final Vec3d start, dir;
	public final double length;
	
	public VecDir(Vec3d start, Vec3d dir, double length)
	{
		this.start = start;
		this.dir = dir;
		this.length = length;
	}
	
	public Vec3d calcEndVec()
	{
		return start.func_72441_c(dir.field_72450_a * length, dir.field_72448_b * length, dir.field_72449_c * length);
	}
}
