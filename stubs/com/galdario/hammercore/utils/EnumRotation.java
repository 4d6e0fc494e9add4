// Replacement of the library com.galdario.hammercore, written from its callers in this mod: rotation properties.
package com.galdario.hammercore.utils;

import net.minecraft.block.properties.PropertyDirection;

public class EnumRotation
{
	/** A facing over all six directions. */
	public static final PropertyDirection EFACING = PropertyDirection.func_177714_a("facing");
}
