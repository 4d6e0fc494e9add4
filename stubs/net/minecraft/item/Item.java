// Stand-in for Minecraft 1.12.2 (the host), not its code: a kind of item.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.NonNullList;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item>
{
	static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<>();
	protected int field_77777_bU = 64;
	private String unlocalizedName;
	CreativeTabs tab;
	
	public static Item func_150898_a(Block block)
	{
		// Gives null for a block with no item; Minecraft gives air.
		return BLOCK_TO_ITEM.get(block);
	}
	
	public Item func_77655_b(String name)
	{
		unlocalizedName = name;
		return this;
	}
	
	public Item func_77625_d(int size)
	{
		field_77777_bU = size;
		return this;
	}
	
	public int func_77639_j()
	{
		return field_77777_bU;
	}
	
	public Item func_77637_a(CreativeTabs tab)
	{
		this.tab = tab;
		return this;
	}
	
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items)
	{
		// Lists items with no tab under search too; Minecraft doesn't.
		if(tab == this.tab || tab == CreativeTabs.field_78027_g)
			items.add(new ItemStack(this));
	}
}
