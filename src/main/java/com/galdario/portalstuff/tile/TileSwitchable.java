package com.galdario.portalstuff.tile;

import com.galdario.portalstuff.api.smart.ISmartSwitchable;
import com.galdario.portalstuff.api.tile.ctx.ContextToggle;
import com.galdario.portalstuff.api.tile.ctx.IContextProperty;
import com.galdario.portalstuff.api.tile.ctx.IContextTile;

import java.util.Collections;
import java.util.List;

import net.minecraft.nbt.NBTTagCompound;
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
	
	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		active = nbt.func_74767_n("Active");
	}
	
	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt)
	{
		nbt.func_74757_a("Active", active);
		return super.func_189515_b(nbt);
	}
}
