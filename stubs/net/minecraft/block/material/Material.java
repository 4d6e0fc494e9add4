// Stand-in for Minecraft 1.12.2 (the host), not its code: block materials.
package net.minecraft.block.material;

public class Material
{
	public static final Material field_151579_a = new Material(true);
	public static final Material field_151576_e = new Material(false);
	public static final Material field_151573_f = new Material(false);
	public static final Material field_151594_q = new Material(false);
	/**
	 * Only replaceability is kept here, unlike Minecraft's richer materials.
	 */
	private final boolean replaceable;
	
	public Material(boolean replaceable)
	{
		this.replaceable = replaceable;
	}
	
	public boolean func_76222_j()
	{
		return replaceable;
	}
}
