// Stand-in for Minecraft 1.12.2 (the host), not its code: draws one kind of entity.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class Render<T extends Entity>
{
	protected final RenderManager field_76990_c;
	
	protected Render(RenderManager manager)
	{
		field_76990_c = manager;
	}
	
	public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks)
	{
	}
	
	/** Only the block atlas is known here. */
	protected boolean func_180548_c(T entity)
	{
		if(!TextureMap.field_110575_b.equals(func_110775_a(entity)))
			return false;
		Minecraft.func_71410_x().func_147117_R().bind();
		return true;
	}
	
	protected abstract ResourceLocation func_110775_a(T entity);
}
