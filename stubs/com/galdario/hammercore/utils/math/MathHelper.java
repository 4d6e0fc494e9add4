// Replacement of the library com.galdario.hammercore, written from its callers in this mod: maths helpers.
package com.galdario.hammercore.utils.math;

public class MathHelper
{
	public static double clip(double value, double min, double max)
	{
		return Math.max(min, Math.min(max, value));
	}
}
