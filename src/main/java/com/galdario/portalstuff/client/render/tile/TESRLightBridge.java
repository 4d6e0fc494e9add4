/*
 * Draws a light bridge emitter tile: the LIGHT_BRIDGE_PART item model, raised by te.height and
 * turned toward the tile's face. While the element is active, it also hands a flat box at that
 * height to RenderLightBridgePart. Nothing is drawn while face is null.
 */
package com.galdario.portalstuff.client.render.tile;

import com.galdario.hammercore.client.render.tesr.TESR;
import com.galdario.portalstuff.client.shader.RenderLightBridgePart;
import com.galdario.portalstuff.init.BlocksPS;
import com.galdario.portalstuff.tile.TileLightBridge;

import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;

import org.lwjgl.opengl.GL11;

public class TESRLightBridge extends TESR<TileLightBridge>
{
	private static final ItemStack stack = new ItemStack(BlocksPS.LIGHT_BRIDGE_PART);
	
	@Override
	public void renderTileEntityAt(TileLightBridge te, double x, double y, double z, float partialTicks, ResourceLocation destroyStage, float alpha)
	{
		if(te.face == null)
			return;
		
		GL11.glPushMatrix();
		{
			GL11.glTranslated(x, y + .375 + te.height, z);
			
			// Each pre-shift undoes where the turn below moves the unit square. A 90 degree turn
			// for EAST sends z to -1..0, so z gets +1. WEST at 270 needs x+1, and the 180 used for
			// NORTH needs both.
			if(te.face == EnumFacing.WEST)
				GL11.glTranslated(1, 0, 0);
			
			if(te.face == EnumFacing.NORTH)
				GL11.glTranslated(1, 0, 1);
			
			if(te.face == EnumFacing.EAST)
				GL11.glTranslated(0, 0, 1);
			
			GL11.glRotated(te.face == EnumFacing.SOUTH ? 0 : te.face == EnumFacing.EAST ? 90 : te.face == EnumFacing.WEST ? 270 : 180, 0, 1, 0);
			GL11.glTranslated(.5, 0, .5);
			GL11.glScaled(2, 2, 2);
			
			mc.func_175599_af().func_181564_a(stack, ItemCameraTransforms.TransformType.FIXED);
		}
		GL11.glPopMatrix();
		
		if(te.isElementActive())
			RenderLightBridgePart.addRenderPos(new AxisAlignedBB(0, te.height, 0, 1, te.height, 1), x, y, z);
	}
}
