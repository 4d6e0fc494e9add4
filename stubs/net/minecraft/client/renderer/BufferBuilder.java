// Stand-in for Minecraft 1.12.2 (the host), not its code: collects vertices and draws them with GL11 immediate mode.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.vertex.VertexFormat;

import org.lwjgl.opengl.GL11;

public class BufferBuilder
{
	private final List<double[]> vertices = new ArrayList<>();
	private final double[] next = { 0, 0, 0, 0, 0, 1, 1, 1, 1 };
	private int mode = -1;
	
	/**
	 * The vertex format is ignored, and every vertex keeps position, texture and colour.
	 */
	public void func_181668_a(int glMode, VertexFormat format)
	{
		if(mode != -1)
			throw new IllegalStateException("Already building!");
		mode = glMode;
	}
	
	public BufferBuilder func_181662_b(double x, double y, double z)
	{
		next[0] = x;
		next[1] = y;
		next[2] = z;
		return this;
	}
	
	public BufferBuilder func_187315_a(double u, double v)
	{
		next[3] = u;
		next[4] = v;
		return this;
	}
	
	/**
	 * Lightmap values are dropped here, unlike Minecraft, which writes them into the vertex.
	 */
	public BufferBuilder func_187314_a(int skyLight, int blockLight)
	{
		return this;
	}
	
	public BufferBuilder func_181666_a(float r, float g, float b, float a)
	{
		next[5] = r;
		next[6] = g;
		next[7] = b;
		next[8] = a;
		return this;
	}
	
	public void func_181675_d()
	{
		vertices.add(next.clone());
	}
	
	void draw()
	{
		if(mode == -1)
			throw new IllegalStateException("Not building!");
		GL11.glBegin(mode);
		for(double[] v : vertices)
		{
			GL11.glColor4d(v[5], v[6], v[7], v[8]);
			GL11.glTexCoord2d(v[3], v[4]);
			GL11.glVertex3d(v[0], v[1], v[2]);
		}
		GL11.glEnd();
		vertices.clear();
		mode = -1;
	}
}
