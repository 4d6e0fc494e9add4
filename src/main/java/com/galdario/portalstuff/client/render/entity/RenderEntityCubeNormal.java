/*
 * Draws the weighted cube entity as one unit block covered on every face by the weighted_cube
 * sprite. The matrix stack moves the block to the entity, turns it about the vertical axis and
 * centres it. The mod's simple block renderer then does the drawing between begin and end. Factory
 * builds a renderer for each render manager, and FACTORY is its shared instance.
 */
package com.galdario.portalstuff.client.render.entity;

import com.galdario.hammercore.client.render.vertex.SimpleBlockRendering;
import com.galdario.hammercore.client.utils.RenderBlocks;
import com.galdario.portalstuff.entity.EntityCubeNormal;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;

import org.lwjgl.opengl.GL11;

public class RenderEntityCubeNormal extends Render<EntityCubeNormal>
{
	public static final Factory FACTORY = new Factory();
	
	protected RenderEntityCubeNormal(RenderManager renderManager)
	{
		super(renderManager);
	}
	
	@Override
	public void func_76986_a(EntityCubeNormal entity, double x, double y, double z, float entityYaw, float partialTicks)
	{
		super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
		
		// The push and the matching pop keep this entity's translation and rotation out of
		// whatever is drawn next.
		GL11.glPushMatrix();
		{
			GL11.glTranslated(x, y, z);
			GL11.glRotated(entity.func_184217_a(Mirror.FRONT_BACK), 0, 1, 0);
			GL11.glTranslated(-.5, 0, -.5);
			GlStateManager.func_179141_d();
			
			func_180548_c(entity);
			
			SimpleBlockRendering sbr = RenderBlocks.forMod("portalstuff").simpleRenderer;
			// Brightness and sprite are set after begin and before drawBlock, and end closes the
			// batch.
			sbr.begin();
			{
				sbr.setBrightness(sbr.rb.setLighting(entity.func_130014_f_(), entity.func_180425_c()));
				sbr.setSprite(Minecraft.func_71410_x().func_147117_R().func_110572_b("portalstuff:blocks/weighted_cube"));
				sbr.drawBlock(0, 0, 0);
			}
			sbr.end();
		}
		GL11.glPopMatrix();
		
		RenderHelper.func_74519_b();
	}
	
	@Override
	protected ResourceLocation func_110775_a(EntityCubeNormal entity)
	{
		return TextureMap.field_110575_b;
	}
	
	public static class Factory implements IRenderFactory<EntityCubeNormal>
	{
		@Override
		public Render<? super EntityCubeNormal> createRenderFor(RenderManager manager)
		{
			return new RenderEntityCubeNormal(manager);
		}
	}
}
