package com.galdario.portalstuff.tile;

import com.galdario.portalstuff.blocks.BlockFizzler;

public class TileFizzler extends TileSwitchable
{
	/**
	 * Records the state and powers or unpowers this emitter's row, with sound.
	 */
	@Override
	public void setElementActive(boolean active)
	{
		this.active = active;
		BlockFizzler.setPowered(field_145850_b, field_174879_c, active, false, true);
	}
}
