/*
 * Companion cube: behaves as the weighted cube but has its own class.
 */
package com.galdario.portalstuff.entity;

import net.minecraft.world.World;

/**
 * A weighted companion cube.
 */
public class EntityCubeCompanion extends EntityCubeNormal
{
	public EntityCubeCompanion(World world)
	{
		super(world);
	}
}
