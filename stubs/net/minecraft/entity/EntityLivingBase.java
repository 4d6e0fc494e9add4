// Stand-in for Minecraft 1.12.2 (the host), not its code: a living entity with health; damage lowers it.
package net.minecraft.entity;

import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityLivingBase extends Entity
{
	private float health = 20;
	private DamageSource lastDamage;
	
	public EntityLivingBase(World world)
	{
		super(world);
	}
	
	public float func_110143_aJ()
	{
		return health;
	}
	
	public void func_70606_j(float health)
	{
		this.health = Math.max(0, health);
	}
	
	public DamageSource func_189748_bU()
	{
		return lastDamage;
	}
	
	@Override
	public boolean func_70097_a(DamageSource source, float amount)
	{
		if(health <= 0)
			return false;
		lastDamage = source;
		func_70606_j(health - amount);
		return true;
	}
}
