/*
 * Draws the reflection cube entity as one unit block whose look depends on whether the entity
 * reports being lasered. Placement follows the same matrix steps as the other cube renderers: move
 * to the entity, turn about the vertical axis, then shift by half a block to centre it. The block
 * then takes a side sprite on all faces and a front sprite on the north face. Both switch to their
 * _active variants while the cube is lasered.
 */
package com.galdario.portalstuff.client.render.entity;

import com.galdario.hammercore.client.render.vertex.SimpleBlockRendering;
import com.galdario.hammercore.client.utils.RenderBlocks;
import com.galdario.portalstuff.entity.EntityCubeReflection;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;

import org.lwjgl.opengl.GL11;

public class RenderEntityCubeReflection extends Render<EntityCubeReflection>
{
	public static final Factory FACTORY = new Factory();
	
	protected RenderEntityCubeReflection(RenderManager renderManager)
	{
		super(renderManager);
	}
	
	@Override
	public void func_76986_a(EntityCubeReflection entity, double x, double y, double z, float entityYaw, float partialTicks)
	{
		super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
		
		GL11.glPushMatrix();
		{
			GL11.glTranslated(x, y, z);
			GL11.glRotated(entity.func_184217_a(Mirror.FRONT_BACK), 0, 1, 0);
			GL11.glTranslated(-.5, 0, -.5);
			GlStateManager.func_179141_d();
			
			func_180548_c(entity);
			
			SimpleBlockRendering sbr = RenderBlocks.forMod("portalstuff").simpleRenderer;
			
			// For example, a lasered cube draws reflection_cube_side_active and
			// reflection_cube_front_active, and an unlasered one uses the plain names.
			String suffix = entity.isLasered() ? "_active" : "";
			
			sbr.begin();
			{
				sbr.setBrightness(sbr.rb.setLighting(entity.func_130014_f_(), entity.func_180425_c()));
				sbr.setSprite(Minecraft.func_71410_x().func_147117_R().func_110572_b("portalstuff:blocks/reflection_cube_side" + suffix));
				// Set after the all-faces sprite, so only the north face shows the front, and the
				// rotation above turns that face with the entity.
				sbr.setSpriteForSide(EnumFacing.NORTH, Minecraft.func_71410_x().func_147117_R().func_110572_b("portalstuff:blocks/reflection_cube_front" + suffix));
				sbr.drawBlock(0, 0, 0);
			}
			sbr.end();
		}
		GL11.glPopMatrix();
		
		RenderHelper.func_74519_b();
	}
	
	@Override
	protected ResourceLocation func_110775_a(EntityCubeReflection entity)
	{
		return TextureMap.field_110575_b;
	}
	
	public static class Factory implements IRenderFactory<EntityCubeReflection>
	{
		@Override
		public Render<? super EntityCubeReflection> createRenderFor(RenderManager manager)
		{
			return new RenderEntityCubeReflection(manager);
		}
	}
}
