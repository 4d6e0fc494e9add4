// Stand-in for Minecraft 1.12.2 (the host), not its code: the block atlas: each sprite whose PNG is under assets/<domain>/textures/ spans one blank
// white texture; any other name gets the "missingno" sprite.
package net.minecraft.client.renderer.texture;

import java.nio.ByteBuffer;

import net.minecraft.util.ResourceLocation;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

public class TextureMap
{
	public static final ResourceLocation field_110575_b = new ResourceLocation("textures/atlas/blocks.png");
	private int glTexture = -1;
	
	public TextureAtlasSprite func_110572_b(String name)
	{
		ResourceLocation loc = new ResourceLocation(name);
		boolean exists = TextureMap.class.getResource("/assets/" + loc.func_110624_b() + "/textures/" + loc.func_110623_a() + ".png") != null;
		return new TextureAtlasSprite(exists ? name : "missingno");
	}
	
	/** Binds the atlas texture, made on first use in the current GL context. */
	public void bind()
	{
		if(glTexture == -1)
		{
			glTexture = GL11.glGenTextures();
			GL11.glBindTexture(GL11.GL_TEXTURE_2D, glTexture);
			ByteBuffer white = BufferUtils.createByteBuffer(4).put(new byte[] { -1, -1, -1, -1 });
			white.flip();
			GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_NEAREST);
			GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, 1, 1, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, white);
		}
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, glTexture);
	}
}
