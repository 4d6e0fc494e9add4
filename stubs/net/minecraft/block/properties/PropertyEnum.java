// Stand-in for Minecraft 1.12.2 (the host), not its code: an enum-valued property.
package net.minecraft.block.properties;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import net.minecraft.util.IStringSerializable;

public class PropertyEnum<T extends Enum<T> & IStringSerializable> implements IProperty<T>
{
	private final String name;
	private final List<T> values;
	
	protected PropertyEnum(String name, List<T> values)
	{
		this.name = name;
		this.values = values;
	}
	
	public static <T extends Enum<T> & IStringSerializable> PropertyEnum<T> func_177709_a(String name, Class<T> clazz)
	{
		// Unlike Minecraft, value names are not checked for duplicates here.
		return new PropertyEnum<>(name, Arrays.asList(clazz.getEnumConstants()));
	}
	
	@Override
	public String func_177701_a()
	{
		return name;
	}
	
	@Override
	public Collection<T> func_177700_c()
	{
		return values;
	}
}
