// Stand-in for Minecraft 1.12.2 (the host), not its code: a named sprite of the block atlas.
package net.minecraft.client.renderer.texture;

public class TextureAtlasSprite
{
	private final String name;
	
	public TextureAtlasSprite(String name)
	{
		this.name = name;
	}
	
	public String func_94215_i()
	{
		return name;
	}
	
	public float func_94209_e()
	{
		return 0;
	}
	
	public float func_94212_f()
	{
		return 1;
	}
	
	public float func_94206_g()
	{
		return 0;
	}
	
	public float func_94210_h()
	{
		return 1;
	}
}
