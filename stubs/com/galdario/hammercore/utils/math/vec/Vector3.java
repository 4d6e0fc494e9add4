// Replacement of the library com.galdario.hammercore, written from its callers in this mod: a vector.
package com.galdario.hammercore.utils.math.vec;

import net.minecraft.util.math.Vec3d;

public class Vector3
{
	public final double x, y, z;
	
	public Vector3(Vec3d v)
	{
		x = v.field_72450_a;
		y = v.field_72448_b;
		z = v.field_72449_c;
	}
}
