package com.galdario.portalstuff.tile;

import net.minecraft.tileentity.TileEntity;

/**
 * Marks a fizzler field cell; its emitters and its renderer look for it.
 */
public class TileFizzlerPart extends TileEntity
{
}
