// Replacement of the library com.galdario.hammercore, written from its callers in this mod: one part of a multipart block: box, hardness, NBT.
package com.galdario.hammercore.api.multipart;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.AxisAlignedBB;

public abstract class MultipartSignature
{
	public abstract AxisAlignedBB getBoundingBox();
	
	public abstract float getHardness(EntityPlayer player);
	
	public abstract void writeToNBT(NBTTagCompound nbt);
	
	public abstract void readFromNBT(NBTTagCompound nbt);
}
