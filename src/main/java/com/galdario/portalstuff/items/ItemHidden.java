/*
 * An item with the given unlocalized name, a stack limit of one, and an empty sub-item listing, so
 * it appears in no creative tab.
 */
package com.galdario.portalstuff.items;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class ItemHidden
		extends Item
{
	public ItemHidden(String name)
	{
		func_77655_b(name);
		func_77625_d(1);
	}
	
	@Override
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> list)
	{
	}
}
