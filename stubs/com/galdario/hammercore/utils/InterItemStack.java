// Replacement of the library com.galdario.hammercore, written from its callers in this mod: empty-stack helpers.
package com.galdario.hammercore.utils;

import net.minecraft.item.ItemStack;

public class InterItemStack
{
	public static final ItemStack NULL_STACK = ItemStack.field_190927_a;
	
	public static boolean isStackNull(ItemStack stack)
	{
		return stack == null || stack.func_190926_b();
	}
}
