// Replacement of the library com.galdario.hammercore, written from its callers in this mod: draws a box with a sprite per side.
package com.galdario.hammercore.client.render.vertex;

import com.galdario.hammercore.client.utils.RenderBlocks;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;

import org.lwjgl.opengl.GL11;

public class SimpleBlockRendering
{
	public final RenderBlocks rb;
	private final TextureAtlasSprite[] sprites = new TextureAtlasSprite[6];
	private int brightness;
	
	public SimpleBlockRendering(RenderBlocks rb)
	{
		this.rb = rb;
	}
	
	/** Starts quads, with the full block as bounds. */
	public void begin()
	{
		rb.setRenderBounds(0, 0, 0, 1, 1, 1);
		Tessellator.func_178181_a().func_178180_c().func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181711_k);
	}
	
	public void end()
	{
		Tessellator.func_178181_a().func_78381_a();
	}
	
	public void setBrightness(int brightness)
	{
		this.brightness = brightness;
	}
	
	public void setSprite(TextureAtlasSprite sprite)
	{
		for(EnumFacing face : EnumFacing.values())
			setSpriteForSide(face, sprite);
	}
	
	public void setSpriteForSide(EnumFacing face, TextureAtlasSprite sprite)
	{
		sprites[face.ordinal()] = sprite;
	}
	
	public void setRenderBounds(AxisAlignedBB box)
	{
		setRenderBounds(box.field_72340_a, box.field_72338_b, box.field_72339_c, box.field_72336_d, box.field_72337_e, box.field_72334_f);
	}
	
	public void setRenderBounds(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
	{
		rb.setRenderBounds(minX, minY, minZ, maxX, maxY, maxZ);
	}
	
	public void drawBlock(double x, double y, double z)
	{
		for(EnumFacing face : EnumFacing.values())
			rb.renderFace(face, x, y, z, sprites[face.ordinal()], 1, 1, 1, brightness);
	}
}
