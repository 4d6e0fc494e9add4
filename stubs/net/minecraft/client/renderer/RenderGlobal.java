// Stand-in for Minecraft 1.12.2 (the host), not its code: draws a box outline.
package net.minecraft.client.renderer;

import org.lwjgl.opengl.GL11;

public class RenderGlobal
{
	public static void func_189694_a(double x1, double y1, double z1, double x2, double y2, double z2, float r, float g, float b, float a)
	{
		double[] xs = { x1, x2 }, ys = { y1, y2 }, zs = { z1, z2 };
		// Leaves this colour set afterwards; Minecraft colours each buffered vertex instead.
		GL11.glColor4f(r, g, b, a);
		GL11.glBegin(GL11.GL_LINES);
		for(int i = 0; i < 2; ++i)
			for(int j = 0; j < 2; ++j)
			{
				GL11.glVertex3d(x1, ys[i], zs[j]);
				GL11.glVertex3d(x2, ys[i], zs[j]);
				GL11.glVertex3d(xs[i], y1, zs[j]);
				GL11.glVertex3d(xs[i], y2, zs[j]);
				GL11.glVertex3d(xs[i], ys[j], z1);
				GL11.glVertex3d(xs[i], ys[j], z2);
			}
		GL11.glEnd();
	}
}
