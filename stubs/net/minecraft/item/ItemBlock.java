// Stand-in for Minecraft 1.12.2 (the host), not its code: the item that places a block and lists
// what its block lists in the creative tabs.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.NonNullList;

public class ItemBlock extends Item
{
	public final Block field_150939_a;
	
	public ItemBlock(Block block)
	{
		this.field_150939_a = block;
		BLOCK_TO_ITEM.put(block, this);
	}
	
	@Override
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items)
	{
		if(tab == this.tab || tab == CreativeTabs.field_78027_g)
			field_150939_a.func_149666_a(tab, items);
	}
}
