package com.galdario.portalstuff.tile;

import com.galdario.hammercore.utils.WorldLocation;
import com.galdario.portalstuff.blocks.BlockLaserFizzler;

public class TileLaserFizzler extends TileSwitchable
{
	/**
	 * Records the state and powers or unpowers this emitter's row, with sound.
	 */
	@Override
	public void setElementActive(boolean active)
	{
		this.active = active;
		BlockLaserFizzler.setPowered(field_145850_b, field_174879_c, active, false, true);
	}
	
	public WorldLocation getLocation()
	{
		return new WorldLocation(field_145850_b, field_174879_c);
	}
}
