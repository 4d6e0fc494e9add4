// Stand-in for Minecraft 1.12.2 (the host), not its code: makes each combination of property values once, so equal states are the same object.
package net.minecraft.block.state;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

public class BlockStateContainer
{
	private final Map<Map<IProperty<?>, Comparable<?>>, IBlockState> states = new HashMap<>();
	private final IBlockState base;
	
	/**
	 * Unlike Minecraft, property names are not checked for validity or duplicates here.
	 */
	public BlockStateContainer(Block block, IProperty<?>... properties)
	{
		List<Map<IProperty<?>, Comparable<?>>> all = new ArrayList<>();
		all.add(new LinkedHashMap<>());
		for(IProperty<?> property : properties)
		{
			List<Map<IProperty<?>, Comparable<?>>> next = new ArrayList<>();
			for(Map<IProperty<?>, Comparable<?>> values : all)
				for(Comparable<?> value : property.func_177700_c())
				{
					Map<IProperty<?>, Comparable<?>> copy = new LinkedHashMap<>(values);
					copy.put(property, value);
					next.add(copy);
				}
			all = next;
		}
		for(Map<IProperty<?>, Comparable<?>> values : all)
			states.put(values, new State(block, values));
		// The base state takes each property's first listed value, so booleans start false here,
		// unlike Minecraft, whose boolean property lists true first.
		base = states.get(all.get(0));
	}
	
	public IBlockState func_177621_b()
	{
		return base;
	}
	
	private class State implements IBlockState
	{
		private final Block block;
		private final Map<IProperty<?>, Comparable<?>> values;
		
		State(Block block, Map<IProperty<?>, Comparable<?>> values)
		{
			this.block = block;
			this.values = values;
		}
		
		@SuppressWarnings("unchecked")
		@Override
		public <T extends Comparable<T>> T func_177229_b(IProperty<T> property)
		{
			if(!values.containsKey(property))
				throw new IllegalArgumentException("Cannot get property " + property.func_177701_a() + " of " + this);
			return (T) values.get(property);
		}
		
		@Override
		public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value)
		{
			Map<IProperty<?>, Comparable<?>> copy = new LinkedHashMap<>(values);
			copy.put(property, value);
			IBlockState state = states.get(copy);
			if(state == null)
				throw new IllegalArgumentException("Cannot set property " + property.func_177701_a() + " to " + value + " on " + this);
			return state;
		}
		
		@Override
		public Block func_177230_c()
		{
			return block;
		}
		
		@Override
		public String toString()
		{
			return block.getRegistryName() + "" + values.values();
		}
	}
}
