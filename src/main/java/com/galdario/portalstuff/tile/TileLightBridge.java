package com.galdario.portalstuff.tile;

import com.galdario.hammercore.utils.WorldUtil;
import com.galdario.portalstuff.init.BlocksPS;

import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

/**
 * Light bridge emitter. While active it keeps a line of segments in front of it, through
 * replaceable blocks, up to the first obstruction or MAX_LENGTH segments.
 */
public class TileLightBridge extends TileSwitchable implements ITickable
{
	public static final int MAX_LENGTH = 32;
	
	public EnumFacing face;
	/**
	 * Height of the bridge surface within its block.
	 */
	public double height = 0.5;
	
	/**
	 * Switching off flags the first segment; the rest follow one per tick.
	 */
	@Override
	public void setElementActive(boolean active)
	{
		this.active = active;
		TileLightBridgePart next = face == null ? null : WorldUtil.cast(field_145850_b.func_175625_s(field_174879_c.func_177972_a(face)), TileLightBridgePart.class);
		if(!active && next != null && next.towards == face)
			next.markRemove = true;
	}
	
	@Override
	public void func_73660_a()
	{
		if(field_145850_b.field_72995_K || !active || face == null)
			return;
		for(int i = 1; i <= MAX_LENGTH; ++i)
		{
			BlockPos pos = field_174879_c.func_177967_a(face, i);
			TileLightBridgePart part = WorldUtil.cast(field_145850_b.func_175625_s(pos), TileLightBridgePart.class);
			if(part != null && part.towards == face)
				continue;
			if(!field_145850_b.func_180495_p(pos).func_177230_c().func_176200_f(field_145850_b, pos))
				return;
			field_145850_b.func_175656_a(pos, BlocksPS.LIGHT_BRIDGE_PART.func_176223_P());
			part = (TileLightBridgePart) field_145850_b.func_175625_s(pos);
			part.towards = face;
			part.aabb = new AxisAlignedBB(0, height, 0, 1, height, 1);
		}
	}
}
