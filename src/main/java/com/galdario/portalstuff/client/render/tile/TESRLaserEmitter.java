/*
 * Draws the beam of an active laser emitter as coloured lines, one per segment in the tile's
 * info.dirs, with a width that pulses over ticksExisted. An inactive tile or a null list draws
 * nothing, and the line width read before drawing is restored afterwards.
 */
package com.galdario.portalstuff.client.render.tile;

import com.galdario.hammercore.client.render.tesr.TESR;
import com.galdario.hammercore.client.utils.RenderUtil;
import com.galdario.hammercore.utils.VecDir;
import com.galdario.hammercore.utils.math.vec.Vector3;
import com.galdario.portalstuff.tile.TileLaserEmitter;

import java.util.List;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.Vec3d;

import org.lwjgl.opengl.GL11;

public class TESRLaserEmitter extends TESR<TileLaserEmitter>
{
	@Override
	public void renderTileEntityAt(TileLaserEmitter te, double x, double y, double z, float partialTicks, ResourceLocation destroyStage, float alpha)
	{
		if(!te.isActive)
			return;
		
		List<VecDir> dirs = te.info.dirs;
		Vec3d off = new Vec3d(te.func_174877_v()).func_72441_c(.5, .5, .5);
		if(dirs != null)
		{
			float width = GL11.glGetFloat(GL11.GL_LINE_WIDTH);
			GL11.glPushMatrix();
			{
				// Segment ends are shifted by off, the tile-derived vector with half a block added
				// on each axis, and the matrix moves by the same half block, so the two offsets
				// line up.
				GL11.glTranslated(x + .5, y + .5, z + .5);
				
				GlStateManager.func_179140_f();
				RenderHelper.func_74518_a();
				
				for(int i = 0; i < dirs.size(); ++i)
				{
					VecDir dir = dirs.get(i);
					Vec3d start = dir.start.func_178788_d(off);
					Vec3d end = dir.calcEndVec().func_178788_d(off);
					// The width is (cos(ticksExisted/3)+3)*2, so it swings between 4 and 8 and is
					// 8 at 0 ticks.
					RenderUtil.drawLine(new Vector3(start), new Vector3(end), 0xFF2222FF, (float) (Math.cos(te.ticksExisted / 3F) + 3) * 2);
				}
			}
			GL11.glPopMatrix();
			GL11.glLineWidth(width);
		}
	}
}
