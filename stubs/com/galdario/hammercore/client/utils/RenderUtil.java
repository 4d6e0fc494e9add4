// Replacement of the library com.galdario.hammercore, written from its callers in this mod: drawing helpers.
package com.galdario.hammercore.client.utils;

import com.galdario.hammercore.utils.math.vec.Vector3;

import org.lwjgl.opengl.GL11;

public class RenderUtil
{
	/** A line in colour 0xRRGGBBAA and the given width. */
	public static void drawLine(Vector3 a, Vector3 b, int rgba, float width)
	{
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glLineWidth(width);
		GL11.glColor4ub((byte) (rgba >> 24), (byte) (rgba >> 16), (byte) (rgba >> 8), (byte) rgba);
		GL11.glBegin(GL11.GL_LINES);
		GL11.glVertex3d(a.x, a.y, a.z);
		GL11.glVertex3d(b.x, b.y, b.z);
		GL11.glEnd();
		GL11.glEnable(GL11.GL_TEXTURE_2D);
	}
}
