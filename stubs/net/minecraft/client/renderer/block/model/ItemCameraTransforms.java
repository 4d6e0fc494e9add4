// Stand-in for Minecraft 1.12.2 (the host), not its code: item display transforms.
package net.minecraft.client.renderer.block.model;

public class ItemCameraTransforms
{
	public enum TransformType
	{
		NONE, FIXED
	}
}
