/*
 * Ticking tile of the floor button base. Each server tick it looks for a player or cube on top of
 * the block and writes the result into the block's ACTIVE property, with a sound on each change.
 * Nothing is written when the state is unchanged.
 */
package com.galdario.portalstuff.tile;

import com.galdario.hammercore.HammerCore;
import com.galdario.portalstuff.api.entity.ICube;
import com.galdario.portalstuff.api.smart.ISmartSwitchable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;

/**
 * Keeps the base ACTIVE while a player or a cube stands on its slab.
 */
public class TileFloorButtonBase extends TileEntity implements ITickable
{
	@Override
	public void func_73660_a()
	{
		// Only the server decides; clients get the new state through the block update.
		if(field_145850_b.field_72995_K)
			return;
		IBlockState state = field_145850_b.func_180495_p(field_174879_c);
		// The block's bounding box, moved from block-local to world coordinates.
		AxisAlignedBB slab = state.func_177230_c().func_185496_a(state, field_145850_b, field_174879_c).func_186670_a(field_174879_c);
		// The slab's top is raised a little, so an entity standing on it counts.
		boolean pressed = false;
		for(Entity e : field_145850_b.func_72872_a(Entity.class, new AxisAlignedBB(slab.field_72340_a, slab.field_72338_b, slab.field_72339_c, slab.field_72336_d, slab.field_72337_e + 0.01, slab.field_72334_f)))
			pressed |= e instanceof EntityPlayer || e instanceof ICube;
		// No change means no block update and no sound.
		if(pressed == state.func_177229_b(ISmartSwitchable.ACTIVE))
			return;
		field_145850_b.func_175656_a(field_174879_c, state.func_177226_a(ISmartSwitchable.ACTIVE, pressed));
		// Plays floor_button_down when pressed and floor_button_up when released.
		HammerCore.audioProxy.playSoundAt(field_145850_b, "portalstuff:floor_button_" + (pressed ? "down" : "up"), field_174879_c, 1, 1, SoundCategory.BLOCKS);
	}
}
