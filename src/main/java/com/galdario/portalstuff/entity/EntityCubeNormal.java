package com.galdario.portalstuff.entity;

import com.galdario.portalstuff.api.entity.ICube;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * A weighted storage cube, one block in size.
 */
public class EntityCubeNormal extends Entity implements ICube
{
	public EntityCubeNormal(World world)
	{
		super(world);
		func_70105_a(1F, 1F);
	}
}
