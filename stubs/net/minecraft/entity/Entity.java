// Stand-in for Minecraft 1.12.2 (the host), not its code: a thing in the world with a position, a size and a box.
package net.minecraft.entity;

import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.Mirror;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Entity
{
	public World field_70170_p;
	public double field_70165_t, field_70163_u, field_70161_v;
	public float field_70177_z, field_70125_A;
	public float field_70130_N = 0.6F, field_70131_O = 1.8F;
	public int field_70173_aa;
	public boolean field_70128_L;
	private AxisAlignedBB box = new AxisAlignedBB(0, 0, 0, 0, 0, 0);
	
	public Entity(World world)
	{
		field_70170_p = world;
		func_70088_a();
		func_70107_b(0, 0, 0);
	}
	
	protected void func_70088_a()
	{
	}
	
	protected void func_70105_a(float width, float height)
	{
		field_70130_N = width;
		field_70131_O = height;
		func_70107_b(field_70165_t, field_70163_u, field_70161_v);
	}
	
	public void func_70107_b(double x, double y, double z)
	{
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
		box = new AxisAlignedBB(x - field_70130_N / 2, y, z - field_70130_N / 2, x + field_70130_N / 2, y + field_70131_O, z + field_70130_N / 2);
	}
	
	public AxisAlignedBB func_174813_aQ()
	{
		return box;
	}
	
	public void func_70071_h_()
	{
		// Only counts the tick; Minecraft's update also records the previous position and handles
		// fire, water and falling out of the world.
		++field_70173_aa;
	}
	
	public void func_70106_y()
	{
		field_70128_L = true;
	}
	
	public World func_130014_f_()
	{
		return field_70170_p;
	}
	
	public BlockPos func_180425_c()
	{
		return new BlockPos(field_70165_t, field_70163_u + 0.5, field_70161_v);
	}
	
	public EnumFacing func_174811_aO()
	{
		return EnumFacing.func_176731_b((int) Math.floor(field_70177_z * 4 / 360 + 0.5) & 3);
	}
	
	public float func_184217_a(Mirror mirror)
	{
		float yaw = ((field_70177_z % 360) + 540) % 360 - 180;
		return mirror == Mirror.FRONT_BACK ? 180 - yaw : mirror == Mirror.LEFT_RIGHT ? -yaw : yaw;
	}
	
	public boolean func_70097_a(DamageSource source, float amount)
	{
		return false;
	}
}
