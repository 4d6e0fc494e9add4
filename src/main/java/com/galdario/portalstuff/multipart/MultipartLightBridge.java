/*
 * A multipart part whose shape is an arbitrary axis-aligned box with fixed hardness 5. The box is
 * saved to NBT as six doubles and read back from them.
 */
package com.galdario.portalstuff.multipart;

import com.galdario.hammercore.api.multipart.MultipartSignature;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.AxisAlignedBB;

public class MultipartLightBridge
		extends MultipartSignature
{
	public AxisAlignedBB aabb;
	
	public MultipartLightBridge(AxisAlignedBB aabb)
	{
		this.aabb = aabb;
	}
	
	/**
	 * Used when the part is rebuilt from NBT. The box stays null until readFromNBT finds saved
	 * bounds.
	 */
	public MultipartLightBridge()
	{
	}
	
	@Override
	public AxisAlignedBB getBoundingBox()
	{
		// Until a box is set, the part reports a full unit cube.
		if(aabb == null)
			return new AxisAlignedBB(0, 0, 0, 1, 1, 1);
		return aabb;
	}
	
	@Override
	public float getHardness(EntityPlayer player)
	{
		return 5;
	}
	
	@Override
	public void writeToNBT(NBTTagCompound nbt)
	{
		// A null box writes no keys, so a later read leaves the box null and the unit-cube
		// fallback applies.
		if(aabb != null)
		{
			nbt.func_74780_a("MinX", aabb.field_72340_a);
			nbt.func_74780_a("MinY", aabb.field_72338_b);
			nbt.func_74780_a("MinZ", aabb.field_72339_c);
			nbt.func_74780_a("MaxX", aabb.field_72336_d);
			nbt.func_74780_a("MaxY", aabb.field_72337_e);
			nbt.func_74780_a("MaxZ", aabb.field_72334_f);
		}
	}
	
	@Override
	public void readFromNBT(NBTTagCompound nbt)
	{
		// Only MinX is checked. Any other bound missing from the tag is read as 0.
		if(nbt.func_74764_b("MinX"))
			aabb = new AxisAlignedBB(nbt.func_74769_h("MinX"), nbt.func_74769_h("MinY"), nbt.func_74769_h("MinZ"), nbt.func_74769_h("MaxX"), nbt.func_74769_h("MaxY"), nbt.func_74769_h("MaxZ"));
	}
}
