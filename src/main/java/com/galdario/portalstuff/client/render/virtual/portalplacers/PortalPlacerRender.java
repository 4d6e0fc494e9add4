/*
 * Draws the portal placer item once for each placer in the visible placer list, squashed into a
 * thin panel. Each panel is placed at the placer's first position, relative to the dispatcher
 * offsets, and turned by its `placed` and `up` facings. Each placer gets its own pushed matrix, so
 * transforms never carry over between placers.
 */
package com.galdario.portalstuff.client.render.virtual.portalplacers;

import com.galdario.portalstuff.init.ItemsPS;
import com.galdario.portalstuff.virtual.portalplacers.PortalPlacer;
import com.galdario.portalstuff.virtual.portalplacers.PortalPlacerList;
import com.galdario.portalstuff.virtual.portalplacers.PortalPlacerListManager;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;

import org.lwjgl.opengl.GL11;

public class PortalPlacerRender
{
	/**
	 * One stack is shared by every draw call. It is built when the class loads, so the placer item
	 * must already exist by then.
	 */
	private static final ItemStack PLACER_STACK = new ItemStack(ItemsPS.PORTAL_PLACER);
	
	public static void render()
	{
		RenderHelper.func_74519_b();
		PortalPlacerList list = PortalPlacerListManager.visiblePlacerList;
		List<PortalPlacer> placers = list.getPlacers();
		for(int i = 0; i < placers.size(); i++)
		{
			PortalPlacer placer = placers.get(i);
			
			// Only positions[0] is read, so every placer needs at least one position. Subtracting
			// the dispatcher offsets puts the panel in the same relative space as other tile
			// renders.
			double x = placer.positions[0].func_177958_n() - TileEntityRendererDispatcher.field_147554_b;
			double y = placer.positions[0].func_177956_o() - TileEntityRendererDispatcher.field_147555_c;
			double z = placer.positions[0].func_177952_p() - TileEntityRendererDispatcher.field_147552_d;
			
			GL11.glPushMatrix();
			
			GL11.glTranslated(x, y + 1, z);
			
			// Floor and ceiling placements use `up` to pick the turn within the plane; wall
			// placements use only `placed`. The `up` moves run first, so the UP and DOWN tilts
			// below happen in the already turned frame.
			if(placer.placed.func_176740_k() == EnumFacing.Axis.Y)
			{
				if(placer.up == EnumFacing.SOUTH)
					GL11.glTranslated(0, 0, 1);
				
				if(placer.up == EnumFacing.EAST)
				{
					GL11.glTranslated(1, 0, 1);
					GL11.glRotated(90, 0, 1, 0);
				}
				
				if(placer.up == EnumFacing.WEST)
				{
					GL11.glTranslated(0, 0, 1);
					GL11.glRotated(90, 0, 1, 0);
				}
				
				if(placer.placed == EnumFacing.UP)
				{
					// The -1 in y cancels the +1 applied above, so the panel lies in the placer's
					// own block before it is tipped flat.
					GL11.glTranslated(0.5, -1, 0);
					GL11.glRotated(270, 1, 0, 0);
				}
				if(placer.placed == EnumFacing.DOWN)
				{
					GL11.glTranslated(0.5, 0, 0);
					GL11.glRotated(90, 1, 0, 0);
				}
			} else
			{
				if(placer.placed == EnumFacing.SOUTH)
					GL11.glTranslated(0.5, 0, 0);
				// Each wall case shifts by half a block along the face and then turns about Y.
				// NORTH, for example, moves to (0.5, 0, 1) and turns 180 degrees.
				if(placer.placed == EnumFacing.NORTH)
				{
					GL11.glTranslated(0.5, 0, 1);
					GL11.glRotated(180, 0, 1, 0);
				}
				if(placer.placed == EnumFacing.EAST)
				{
					GL11.glTranslated(0, 0, 0.5);
					GL11.glRotated(90, 0, 1, 0);
				}
				if(placer.placed == EnumFacing.WEST)
				{
					GL11.glTranslated(1, 0, 0.5);
					GL11.glRotated(270, 0, 1, 0);
					
				}
			}
			
			// The scale is applied after the turns, so it acts in the panel's own frame: 1.3 wide,
			// 2 tall and 0.1 deep.
			GL11.glScaled(1.3, 2, .1);
			Minecraft.func_71410_x().func_175599_af().func_181564_a(PortalPlacerRender.PLACER_STACK, ItemCameraTransforms.TransformType.FIXED);
			GL11.glPopMatrix();
		}
	}
	
}
