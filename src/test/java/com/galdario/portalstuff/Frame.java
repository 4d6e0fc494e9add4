package com.galdario.portalstuff;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.function.IntPredicate;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;

import org.lwjgl.BufferUtils;
import org.lwjgl.LWJGLException;
import org.lwjgl.opengl.GL11;

/**
 * One frame of the stand-in client, drawn into its GL window and read back.
 */
public class Frame
{
	private final int[] rgb;
	private final int width, height;
	
	/** Draws the world seen from (x, y, z) looking at (tx, ty, tz). */
	public Frame(double x, double y, double z, double tx, double ty, double tz)
	{
		Minecraft mc = Minecraft.func_71410_x();
		try
		{
			mc.createDisplay();
		} catch(LWJGLException e)
		{
			throw new IllegalStateException(e);
		}
		EntityPlayerSP eye = mc.field_71439_g;
		eye.func_70107_b(x, y - 1.62, z);
		eye.field_70177_z = (float) Math.toDegrees(Math.atan2(x - tx, tz - z));
		eye.field_70125_A = (float) -Math.toDegrees(Math.atan2(ty - y, Math.hypot(tx - x, tz - z)));
		mc.runFrame();
		width = mc.field_71443_c;
		height = mc.field_71440_d;
		ByteBuffer buffer = BufferUtils.createByteBuffer(width * height * 3);
		GL11.glPixelStorei(GL11.GL_PACK_ALIGNMENT, 1);
		GL11.glReadPixels(0, 0, width, height, GL11.GL_RGB, GL11.GL_UNSIGNED_BYTE, buffer);
		rgb = new int[width * height];
		for(int i = 0; i < rgb.length; ++i)
			rgb[i] = (buffer.get() & 255) << 16 | (buffer.get() & 255) << 8 | buffer.get() & 255;
	}
	
	/** Pixels in the square of the given half side around the window's centre that pass. */
	public int count(int half, IntPredicate test)
	{
		int n = 0;
		for(int y = height / 2 - half; y < height / 2 + half; ++y)
			for(int x = width / 2 - half; x < width / 2 + half; ++x)
				n += test.test(rgb[y * width + x]) ? 1 : 0;
		return n;
	}
	
	/** Pixels of the whole window that differ from the grey background. */
	public int changed()
	{
		return (int) Arrays.stream(rgb).filter(Frame::drawn).count();
	}
	
	public static boolean drawn(int rgb)
	{
		return Math.abs((rgb >> 16) - 128) > 3 || Math.abs((rgb >> 8 & 255) - 128) > 3 || Math.abs((rgb & 255) - 128) > 3;
	}
	
	public static boolean red(int rgb)
	{
		return (rgb >> 16) > 150 && (rgb >> 8 & 255) < 100;
	}
}
