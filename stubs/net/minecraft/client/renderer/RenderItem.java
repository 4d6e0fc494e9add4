// Stand-in for Minecraft 1.12.2 (the host), not its code: draws an item as a flat unit square.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.item.ItemStack;

import org.lwjgl.opengl.GL11;

public class RenderItem
{
	public void func_181564_a(ItemStack stack, ItemCameraTransforms.TransformType type)
	{
		if(stack.func_190926_b())
			return;
		GL11.glColor4f(1, 1, 1, 1);
		GL11.glBegin(GL11.GL_QUADS);
		GL11.glVertex3d(-.5, -.5, 0);
		GL11.glVertex3d(.5, -.5, 0);
		GL11.glVertex3d(.5, .5, 0);
		GL11.glVertex3d(-.5, .5, 0);
		GL11.glEnd();
	}
}
