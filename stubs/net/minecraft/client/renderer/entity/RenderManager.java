// Stand-in for Minecraft 1.12.2 (the host), not its code: makes and keeps the entity renderers from the registered factories.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

public class RenderManager
{
	private final Map<Class<?>, Render<?>> renderers = new HashMap<>();
	
	@SuppressWarnings("unchecked")
	public <T extends Entity> Render<T> func_78713_a(T entity)
	{
		IRenderFactory<?> factory = RenderingRegistry.FACTORIES.get(entity.getClass());
		if(factory == null)
			return null;
		return (Render<T>) renderers.computeIfAbsent(entity.getClass(), c -> factory.createRenderFor(this));
	}
}
