// Replacement of the library com.galdario.hammercore, written from its callers in this mod: adds the faces of a box to the tessellator.
package com.galdario.hammercore.client.utils;

import com.galdario.hammercore.client.render.vertex.SimpleBlockRendering;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class RenderBlocks
{
	private static final Map<String, RenderBlocks> MODS = new HashMap<>();
	public final SimpleBlockRendering simpleRenderer = new SimpleBlockRendering(this);
	public float renderAlpha = 1;
	private final double[] bounds = { 0, 0, 0, 1, 1, 1 };
	
	public static RenderBlocks forMod(String modid)
	{
		return MODS.computeIfAbsent(modid, m -> new RenderBlocks());
	}
	
	public void setRenderBounds(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
	{
		bounds[0] = minX;
		bounds[1] = minY;
		bounds[2] = minZ;
		bounds[3] = maxX;
		bounds[4] = maxY;
		bounds[5] = maxZ;
	}
	
	/** Full brightness: the host keeps no light levels. */
	public int setLighting(World world, BlockPos pos)
	{
		return 0xF000F0;
	}
	
	/** Adds the face's quad, counter-clockwise seen from outside; the caller begins and draws. */
	public void renderFace(EnumFacing face, double x, double y, double z, TextureAtlasSprite sprite, float r, float g, float b, int brightness)
	{
		int axis = face.func_176740_k().ordinal(), u = (axis + 1) % 3, v = (axis + 2) % 3;
		boolean positive = face.func_82601_c() + face.func_96559_d() + face.func_82599_e() > 0;
		double[][] corners = positive ? new double[][] { { 0, 0 }, { 1, 0 }, { 1, 1 }, { 0, 1 } } : new double[][] { { 0, 0 }, { 0, 1 }, { 1, 1 }, { 1, 0 } };
		BufferBuilder vb = Tessellator.func_178181_a().func_178180_c();
		for(double[] c : corners)
		{
			double[] p = new double[3];
			p[axis] = bounds[positive ? axis + 3 : axis];
			p[u] = bounds[u + 3 * (int) c[0]];
			p[v] = bounds[v + 3 * (int) c[1]];
			vb.func_181662_b(x + p[0], y + p[1], z + p[2]).func_187315_a(c[0] == 0 ? sprite.func_94209_e() : sprite.func_94212_f(), c[1] == 0 ? sprite.func_94206_g() : sprite.func_94210_h()).func_187314_a(brightness >> 16 & 0xFFFF, brightness & 0xFFFF).func_181666_a(r, g, b, renderAlpha).func_181675_d();
		}
	}
}
