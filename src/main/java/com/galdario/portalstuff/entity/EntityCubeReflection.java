package com.galdario.portalstuff.entity;

import net.minecraft.world.World;

/**
 * A cube that turns a laser beam into its horizontal facing. Laser emitters set lasered while it
 * is in their beam.
 */
public class EntityCubeReflection extends EntityCubeNormal
{
	public boolean lasered;
	
	public EntityCubeReflection(World world)
	{
		super(world);
	}
	
	public boolean isLasered()
	{
		return lasered;
	}
}
