// Replacement of the library com.galdario.hammercore, written from its callers in this mod: world helpers.
package com.galdario.hammercore.utils;

public class WorldUtil
{
	/** The object as the type, or null when it is not one. */
	public static <T> T cast(Object o, Class<T> type)
	{
		return type.isInstance(o) ? type.cast(o) : null;
	}
}
