package com.galdario.portalstuff.virtual.portalplacers;

import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

/**
 * Where a portal may be placed: its cells (the first is the anchor), the side of the block it
 * sits on, and which way is up.
 */
public class PortalPlacer
{
	public final BlockPos[] positions;
	public final EnumFacing placed, up;
	
	public PortalPlacer(BlockPos[] positions, EnumFacing placed, EnumFacing up)
	{
		this.positions = positions;
		this.placed = placed;
		this.up = up;
	}
}
