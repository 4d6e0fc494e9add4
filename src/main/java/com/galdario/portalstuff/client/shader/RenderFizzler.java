/*
 * Tile renderer for fizzler field cells. It draws all six faces of the block's bounding box with
 * the fizzler sprite, alpha-blended, and tints them red while the wall clock is before redUntil.
 * PacketRedifyFizzlers sets that time on the client.
 */
package com.galdario.portalstuff.client.shader;

import com.galdario.hammercore.client.render.tesr.TESR;
import com.galdario.hammercore.client.render.vertex.SimpleBlockRendering;
import com.galdario.hammercore.client.utils.RenderBlocks;
import com.galdario.portalstuff.init.BlocksPS;
import com.galdario.portalstuff.tile.TileFizzlerPart;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GLContext;

/**
 * Draws the plane of a fizzler field cell, tinted red until redUntil (System.currentTimeMillis()).
 */
public class RenderFizzler extends TESR<TileFizzlerPart>
{
	/**
	 * Wall-clock time in milliseconds, compared with System.currentTimeMillis().
	 */
	public static long redUntil;
	
	/**
	 * Whether the GL context has ARB shader objects and the light bridge shader was built.
	 */
	public static boolean useShaders()
	{
		// True only when the context offers ARB shader objects and RenderLightBridgePart.shader
		// has been built.
		return GLContext.getCapabilities().GL_ARB_shader_objects && RenderLightBridgePart.shader != null;
	}
	
	@Override
	public void renderTileEntityAt(TileFizzlerPart te, double x, double y, double z, float partialTicks, ResourceLocation destroyStage, float alpha)
	{
		IBlockState state = te.func_145831_w().func_180495_p(te.func_174877_v());
		// Skips a tile whose block is no longer a fizzler part.
		if(state.func_177230_c() != BlocksPS.FIZZLER_PART)
			return;
		// With redUntil at now + 500, cells draw red for the next half second.
		boolean red = System.currentTimeMillis() < redUntil;
		SimpleBlockRendering sbr = RenderBlocks.forMod("portalstuff").simpleRenderer;
		TextureAtlasSprite sprite = mc.func_147117_R().func_110572_b("portalstuff:blocks/fizzler");
		GlStateManager.func_179147_l();
		// Standard alpha blending, so the sprite's transparency shows.
		GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
		sbr.begin();
		// Faces follow the block's bounding box, so the plane matches the block's shape.
		sbr.setRenderBounds(state.func_177230_c().func_185496_a(state, te.func_145831_w(), te.func_174877_v()));
		for(EnumFacing face : EnumFacing.values())
			sbr.rb.renderFace(face, x, y, z, sprite, 1, red ? .2F : 1, red ? .2F : 1, getBrightnessForRB(te, sbr.rb));
		sbr.end();
	}
}
