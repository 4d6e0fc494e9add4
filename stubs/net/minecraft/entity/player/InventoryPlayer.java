// Stand-in for Minecraft 1.12.2 (the host), not its code: a player's slots; slot 0 is the held one.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;

public class InventoryPlayer
{
	private final ItemStack[] slots = new ItemStack[36];
	
	public int func_70302_i_()
	{
		return slots.length;
	}
	
	public ItemStack func_70301_a(int index)
	{
		return slots[index] == null ? ItemStack.field_190927_a : slots[index];
	}
	
	public void func_70299_a(int index, ItemStack stack)
	{
		slots[index] = stack;
	}
}
