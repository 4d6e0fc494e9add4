// Stand-in for Minecraft 1.12.2 (the host), not its code: a kind of damage.
package net.minecraft.util;

public class DamageSource
{
	public final String field_76373_n;
	private boolean bypassesArmor;
	
	public DamageSource(String type)
	{
		this.field_76373_n = type;
	}
	
	public DamageSource func_76348_h()
	{
		bypassesArmor = true;
		return this;
	}
}
