// Stand-in for Minecraft 1.12.2 (the host), not its code: the six directions.
package net.minecraft.util;

public enum EnumFacing implements IStringSerializable
{
	DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);
	
	private static final EnumFacing[] HORIZONTALS = { SOUTH, WEST, NORTH, EAST };
	private final int x, y, z;
	
	EnumFacing(int x, int y, int z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}
	
	public EnumFacing func_176734_d()
	{
		return values()[ordinal() ^ 1];
	}
	
	public Axis func_176740_k()
	{
		return x != 0 ? Axis.X : y != 0 ? Axis.Y : Axis.Z;
	}
	
	public int func_82601_c()
	{
		return x;
	}
	
	public int func_96559_d()
	{
		return y;
	}
	
	public int func_82599_e()
	{
		return z;
	}
	
	public static EnumFacing func_176731_b(int index)
	{
		return HORIZONTALS[Math.abs(index % 4)];
	}
	
	@Override
	public String func_176610_l()
	{
		return name().toLowerCase();
	}
	
	public enum Axis
	{
		X, Y, Z
	}
}
