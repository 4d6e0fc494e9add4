// Replacement of the library com.galdario.hammercore, written from its callers in this mod: a block that names its tile class.
package com.galdario.hammercore.api;

import net.minecraft.tileentity.TileEntity;

public interface ITileBlock<T extends TileEntity>
{
	Class<T> getTileClass();
}
