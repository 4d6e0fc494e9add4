// Stand-in for Minecraft 1.12.2 (the host), not its code: GL state calls, forwarded to GL11.
package net.minecraft.client.renderer;

import org.lwjgl.opengl.GL11;

/**
 * Unlike Minecraft, which caches GL state and skips calls that change nothing, every call here
 * goes straight to GL11.
 */
public class GlStateManager
{
	public static void func_179141_d()
	{
		GL11.glEnable(GL11.GL_ALPHA_TEST);
	}
	
	public static void func_179140_f()
	{
		GL11.glDisable(GL11.GL_LIGHTING);
	}
	
	public static void func_179147_l()
	{
		GL11.glEnable(GL11.GL_BLEND);
	}
	
	public static void func_179090_x()
	{
		GL11.glDisable(GL11.GL_TEXTURE_2D);
	}
	
	public static void func_179098_w()
	{
		GL11.glEnable(GL11.GL_TEXTURE_2D);
	}
	
	public static void func_179131_c(float r, float g, float b, float a)
	{
		GL11.glColor4f(r, g, b, a);
	}
	
	public static void func_179108_z()
	{
		GL11.glEnable(GL11.GL_NORMALIZE);
	}
	
	public static void func_187401_a(SourceFactor src, DestFactor dst)
	{
		GL11.glBlendFunc(src.factor, dst.factor);
	}
	
	public enum SourceFactor
	{
		SRC_ALPHA(GL11.GL_SRC_ALPHA);
		
		final int factor;
		
		SourceFactor(int factor)
		{
			this.factor = factor;
		}
	}
	
	public enum DestFactor
	{
		ONE_MINUS_SRC_ALPHA(GL11.GL_ONE_MINUS_SRC_ALPHA);
		
		final int factor;
		
		DestFactor(int factor)
		{
			this.factor = factor;
		}
	}
}
