package com.galdario.portalstuff.tile;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.AxisAlignedBB;

/**
 * One segment of a light bridge: its walkable box, the way the bridge runs, and whether it is to
 * be removed on its next tick.
 */
public class TileLightBridgePart extends TileEntity implements ITickable
{
	public AxisAlignedBB aabb;
	public EnumFacing towards;
	public boolean markRemove;
	
	@Override
	public void func_73660_a()
	{
		if(markRemove && !field_145850_b.field_72995_K)
			field_145850_b.func_175698_g(field_174879_c);
	}
}
