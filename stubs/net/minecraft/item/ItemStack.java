// Stand-in for Minecraft 1.12.2 (the host), not its code: a stack of one item, empty when it has none.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;

public class ItemStack
{
	public static final ItemStack field_190927_a = new ItemStack((Item) null);
	private final Item item;
	private NBTTagCompound tag;
	
	public ItemStack(Item item)
	{
		this.item = item;
	}
	
	public ItemStack(Block block)
	{
		this(Item.func_150898_a(block));
	}
	
	public Item func_77973_b()
	{
		return item;
	}
	
	public boolean func_190926_b()
	{
		return item == null;
	}
	
	public NBTTagCompound func_77978_p()
	{
		return tag;
	}
	
	public void func_77982_d(NBTTagCompound tag)
	{
		this.tag = tag;
	}
}
