/*
 * Draws up to two overlays for a laser fizzler tile. When mc.field_71476_x gives a position equal
 * to the tile's own, it draws a black outline at alpha 0.4 around a thin slab on one side, chosen
 * from the block's facing. When the block one step along face.func_176734_d() is LASER_FIELD, it
 * draws the laser_field sprite blended, with bounds taken from an EnumFizzlerOrientation. Tiles of
 * any other type only get the blend call. Every Throwable raised inside is caught and dropped.
 */
package com.galdario.portalstuff.client.render.tile;

import com.galdario.hammercore.client.render.tesr.TESR;
import com.galdario.hammercore.client.render.vertex.SimpleBlockRendering;
import com.galdario.hammercore.client.utils.RenderBlocks;
import com.galdario.hammercore.utils.EnumRotation;
import com.galdario.portalstuff.blocks.BlockFizzlerPart;
import com.galdario.portalstuff.init.BlocksPS;
import com.galdario.portalstuff.tile.TileLaserFizzler;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderGlobal;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

import org.lwjgl.opengl.GL11;

public class TESRLaserFizzler extends TESR<TileEntity>
{
	public void renderTileEntityAt(final TileEntity te, final double x, final double y, final double z, final float partialTicks, final ResourceLocation destroyStage, final float alpha)
	{
		try
		{
			GlStateManager.func_179147_l();
			if(te instanceof TileLaserFizzler)
			{
				TileLaserFizzler fizz = (TileLaserFizzler) te;
				final BlockPos hitPos;
				if(mc.field_71476_x != null && (hitPos = mc.field_71476_x.func_178782_a()) != null && hitPos.equals(te.func_174877_v()))
				{
					// start = 0.4375 and end = 0.5625, a slab 0.125 wide centered in the block.
					final double start = (1 - 0.125) / 2;
					final double end = 1 - start;
					// EnumFacing ordinals run DOWN, UP, NORTH, SOUTH, WEST, EAST, so index 0 to 3
					// means north, south, west and east. DOWN and UP give -2 or -1 and fall to the
					// last box. For NORTH the box spans x 0.4375 to 0.5625 at full height and z
					// 0.75 to 1.
					int index = fizz.getLocation().getState().func_177229_b(EnumRotation.EFACING).func_176734_d().ordinal() - 2;
					final AxisAlignedBB baseBB = (index == 0 ? new AxisAlignedBB(start, 0, 0.75, end, 1, 1) : (index == 1 ? new AxisAlignedBB(start, 0, 0, end, 1, 0.25) : (index == 2 ? new AxisAlignedBB(0.75, 0, start, 1, 1, end) : new AxisAlignedBB(0, 0, start, 0.25, 1, end)))).func_186662_g(0.002F);
					GlStateManager.func_179090_x();
					GL11.glPushMatrix();
					GL11.glTranslated(x, y, z);
					RenderGlobal.func_189694_a(baseBB.field_72340_a, baseBB.field_72338_b, baseBB.field_72339_c, baseBB.field_72336_d, baseBB.field_72337_e, baseBB.field_72334_f, 0.0f, 0.0f, 0.0f, 0.4f);
					GL11.glPopMatrix();
					GlStateManager.func_179098_w();
				}
				EnumFacing face = te.func_145831_w().func_180495_p(te.func_174877_v()).func_177229_b(EnumRotation.EFACING);
				if(te.func_145831_w().func_180495_p(te.func_174877_v().func_177972_a(face.func_176734_d())).func_177230_c() == BlocksPS.LASER_FIELD)
				{
					final SimpleBlockRendering sbr = RenderBlocks.forMod("portalstuff").simpleRenderer;
					sbr.rb.renderAlpha = 1.0f;
					GlStateManager.func_179131_c(1.0f, 1.0f, 1.0f, 1.0f);
					GlStateManager.func_179108_z();
					GlStateManager.func_179147_l();
					GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
					sbr.begin();
					sbr.setBrightness(getBrightnessForRB(te, sbr.rb));
					sbr.setSprite(Minecraft.func_71410_x().func_147117_R().func_110572_b("portalstuff:blocks/laser_field"));
					// A name with no matching EnumFizzlerOrientation constant makes valueOf throw
					// IllegalArgumentException, which the catch below absorbs.
					sbr.setRenderBounds(BlockFizzlerPart.EnumFizzlerOrientation.valueOf(face.func_176740_k().name()).getBoundary());
					sbr.drawBlock(x, y, z);
					sbr.end();
				}
			}
		}
		catch(Throwable t)
		{
		}
	}
}
