// Stand-in for the PortalGun mod, not its code: a portal shot in flight.
package me.ichun.mods.portalgun.common.entity;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityPortalProjectile extends Entity
{
	public EntityPortalProjectile(World world)
	{
		super(world);
		func_70105_a(0.3F, 0.3F);
	}
}
