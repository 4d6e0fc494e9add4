package com.galdario.portalstuff.api.tile.ctx;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.relauncher.Side;

/**
 * One named, editable property of a context tile.
 */
public interface IContextProperty
{
	String getName();
	
	NBTTagCompound getData();
	
	/**
	 * On the server the data is applied to the tile; on the client it only updates what is shown.
	 */
	void accept(NBTTagCompound data, Side side);
	
	ICTXRender getClientHandler();
}
