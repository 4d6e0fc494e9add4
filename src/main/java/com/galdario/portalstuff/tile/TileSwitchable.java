package com.galdario.portalstuff.tile;

import com.galdario.portalstuff.api.smart.ISmartSwitchable;
import com.galdario.portalstuff.api.tile.ctx.ContextToggle;
import com.galdario.portalstuff.api.tile.ctx.IContextProperty;
import com.galdario.portalstuff.api.tile.ctx.IContextTile;

import java.util.Collections;
import java.util.List;

import net.minecraft.tileentity.TileEntity;

/**
 * A tile that is switched on and off, with an "active" toggle in the context editor.
 */
public abstract class TileSwitchable extends TileEntity implements ISmartSwitchable, IContextTile
{
	protected boolean active;
	
	@Override
	public boolean isElementActive()
	{
		return active;
	}
	
	@Override
	public List<IContextProperty> getProperties()
	{
		return Collections.singletonList(new ContextToggle("active", this));
	}
}
