// Replacement of the library com.galdario.hammercore, written from its callers in this mod: a tile renderer that hands over to renderTileEntityAt.
package com.galdario.hammercore.client.render.tesr;

import com.galdario.hammercore.client.utils.RenderBlocks;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

public abstract class TESR<T extends TileEntity> extends TileEntitySpecialRenderer<T>
{
	protected final Minecraft mc = Minecraft.func_71410_x();
	
	@Override
	public void func_192841_a(T te, double x, double y, double z, float partialTicks, int destroyStage, float alpha)
	{
		renderTileEntityAt(te, x, y, z, partialTicks, destroyStage < 0 ? null : new ResourceLocation("textures/blocks/destroy_stage_" + destroyStage + ".png"), alpha);
	}
	
	public abstract void renderTileEntityAt(T te, double x, double y, double z, float partialTicks, ResourceLocation destroyStage, float alpha);
	
	public int getBrightnessForRB(T te, RenderBlocks rb)
	{
		return rb.setLighting(te.func_145831_w(), te.func_174877_v());
	}
}
