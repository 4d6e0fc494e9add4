// Stand-in for Minecraft 1.12.2 (the host), not its code: a typed map with Minecraft's defaults for absent keys.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase
{
	private final Map<String, Object> map = new HashMap<>();
	
	private <T> T get(String key, Class<T> type, T absent)
	{
		Object value = map.get(key);
		// Needs the exact stored type; Minecraft's number getters convert between number types
		// instead of giving the default.
		return type.isInstance(value) ? type.cast(value) : absent;
	}
	
	public boolean func_74764_b(String key)
	{
		return map.containsKey(key);
	}
	
	public void func_74778_a(String key, String value)
	{
		map.put(key, value);
	}
	
	public String func_74779_i(String key)
	{
		return get(key, String.class, "");
	}
	
	public void func_74782_a(String key, NBTBase value)
	{
		map.put(key, value);
	}
	
	public NBTTagCompound func_74775_l(String key)
	{
		return get(key, NBTTagCompound.class, new NBTTagCompound());
	}
	
	public void func_74780_a(String key, double value)
	{
		map.put(key, value);
	}
	
	public double func_74769_h(String key)
	{
		return get(key, Double.class, 0D);
	}
	
	public void func_74757_a(String key, boolean value)
	{
		map.put(key, value);
	}
	
	public boolean func_74767_n(String key)
	{
		return get(key, Boolean.class, false);
	}
	
	public void func_74772_a(String key, long value)
	{
		map.put(key, value);
	}
	
	public long func_74763_f(String key)
	{
		return get(key, Long.class, 0L);
	}
}
