/*
 * Draws the companion cube entity as one textured unit block. The drawing method places and turns
 * the block with the GL matrix stack, then passes brightness, the companion_cube sprite and the
 * draw to the mod's shared simple block renderer between begin and end. The nested Factory creates
 * a renderer from a render manager, and FACTORY holds one shared Factory.
 */
package com.galdario.portalstuff.client.render.entity;

import com.galdario.hammercore.client.render.vertex.SimpleBlockRendering;
import com.galdario.hammercore.client.utils.RenderBlocks;
import com.galdario.portalstuff.entity.EntityCubeCompanion;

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

public class RenderEntityCubeCompanion extends Render<EntityCubeCompanion>
{
	public static final Factory FACTORY = new Factory();
	
	protected RenderEntityCubeCompanion(RenderManager renderManager)
	{
		super(renderManager);
	}
	
	@Override
	public void func_76986_a(EntityCubeCompanion entity, double x, double y, double z, float entityYaw, float partialTicks)
	{
		super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
		
		GL11.glPushMatrix();
		{
			GL11.glTranslated(x, y, z);
			GL11.glRotated(entity.func_184217_a(Mirror.FRONT_BACK), 0, 1, 0);
			// Applied after the rotation, this shift centres the 0..1 block on the entity, so its
			// x runs from -0.5 to 0.5 and the turn spins the cube about its middle rather than
			// about a corner.
			GL11.glTranslated(-.5, 0, -.5);
			GlStateManager.func_179141_d();
			
			func_180548_c(entity);
			
			SimpleBlockRendering sbr = RenderBlocks.forMod("portalstuff").simpleRenderer;
			sbr.begin();
			{
				sbr.setBrightness(sbr.rb.setLighting(entity.func_130014_f_(), entity.func_180425_c()));
				sbr.setSprite(Minecraft.func_71410_x().func_147117_R().func_110572_b("portalstuff:blocks/companion_cube"));
				// Drawn at 0,0,0 because the placement is already in the matrix pushed above.
				sbr.drawBlock(0, 0, 0);
			}
			sbr.end();
		}
		GL11.glPopMatrix();
		
		RenderHelper.func_74519_b();
	}
	
	@Override
	protected ResourceLocation func_110775_a(EntityCubeCompanion entity)
	{
		return TextureMap.field_110575_b;
	}
	
	public static class Factory implements IRenderFactory<EntityCubeCompanion>
	{
		@Override
		public Render<? super EntityCubeCompanion> createRenderFor(RenderManager manager)
		{
			return new RenderEntityCubeCompanion(manager);
		}
	}
}
