// Stand-in for Minecraft 1.12.2 (the host), not its code: the vertex layouts.
package net.minecraft.client.renderer.vertex;

public class DefaultVertexFormats
{
	public static final VertexFormat field_181711_k = new VertexFormat();
}
