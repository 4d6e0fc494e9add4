// Stand-in for Minecraft 1.12.2 (the host), not its code: a vertex layout.
package net.minecraft.client.renderer.vertex;

public class VertexFormat
{
}
