// Stand-in for Minecraft 1.12.2 (the host), not its code: a kind of block with the defaults the mod relies on.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block>
{
	public static final AxisAlignedBB field_185506_k = new AxisAlignedBB(0, 0, 0, 1, 1, 1);
	protected final Material field_149764_J;
	protected final BlockStateContainer field_176227_L;
	/**
	 * Blocks default to metal sounds here, unlike Minecraft, whose default block sound is stone.
	 */
	protected SoundType field_149762_H = SoundType.field_185852_e;
	protected float field_149782_v;
	private IBlockState defaultState;
	private String unlocalizedName;
	
	public Block(Material material)
	{
		field_149764_J = material;
		field_176227_L = func_180661_e();
		defaultState = field_176227_L.func_177621_b();
	}
	
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this);
	}
	
	public Block func_149663_c(String name)
	{
		unlocalizedName = name;
		return this;
	}
	
	public String func_149739_a()
	{
		return "tile." + unlocalizedName;
	}
	
	public Block func_149711_c(float hardness)
	{
		field_149782_v = hardness;
		return this;
	}
	
	public Block func_149722_s()
	{
		return func_149711_c(-1);
	}
	
	public Block func_149672_a(SoundType sound)
	{
		field_149762_H = sound;
		return this;
	}
	
	public IBlockState func_176223_P()
	{
		return defaultState;
	}
	
	public IBlockState func_176203_a(int meta)
	{
		return func_176223_P();
	}
	
	public int func_176201_c(IBlockState state)
	{
		// Always 0 here, unlike Minecraft, which throws when the block's states carry properties
		// and the subclass gives no mapping.
		return 0;
	}
	
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
	{
		return field_185506_k;
	}
	
	public AxisAlignedBB func_180640_a(IBlockState state, World worldIn, BlockPos pos)
	{
		return func_185496_a(state, worldIn, pos).func_186670_a(pos);
	}
	
	public void func_185477_a(IBlockState state, World worldIn, BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes, Entity entityIn, boolean isActualState)
	{
		func_185492_a(pos, entityBox, collidingBoxes, func_185496_a(state, worldIn, pos));
	}
	
	protected static void func_185492_a(BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes, AxisAlignedBB blockBox)
	{
		AxisAlignedBB box = blockBox.func_186670_a(pos);
		if(entityBox.func_72326_a(box))
			collidingBoxes.add(box);
	}
	
	public RayTraceResult func_180636_a(IBlockState state, World worldIn, BlockPos pos, Vec3d start, Vec3d end)
	{
		return func_185503_a(pos, start, end, func_185496_a(state, worldIn, pos));
	}
	
	/** Slab test of the segment start..end against the box moved to pos. */
	protected RayTraceResult func_185503_a(BlockPos pos, Vec3d start, Vec3d end, AxisAlignedBB boundingBox)
	{
		AxisAlignedBB b = boundingBox.func_186670_a(pos);
		double[] s = { start.field_72450_a, start.field_72448_b, start.field_72449_c }, d = { end.field_72450_a - s[0], end.field_72448_b - s[1], end.field_72449_c - s[2] };
		double[] min = { b.field_72340_a, b.field_72338_b, b.field_72339_c }, max = { b.field_72336_d, b.field_72337_e, b.field_72334_f };
		double t0 = 0, t1 = 1;
		for(int i = 0; i < 3; ++i)
		{
			if(d[i] == 0)
			{
				if(s[i] < min[i] || s[i] > max[i])
					return null;
				continue;
			}
			double a = (min[i] - s[i]) / d[i], c = (max[i] - s[i]) / d[i];
			t0 = Math.max(t0, Math.min(a, c));
			t1 = Math.min(t1, Math.max(a, c));
		}
		// The side hit is always UP here, unlike Minecraft, which reports the face of the box that
		// the segment enters.
		return t0 > t1 ? null : new RayTraceResult(new Vec3d(s[0] + d[0] * t0, s[1] + d[1] * t0, s[2] + d[2] * t0), EnumFacing.UP, pos);
	}
	
	public boolean func_149662_c(IBlockState state)
	{
		return true;
	}
	
	public boolean func_149730_j(IBlockState state)
	{
		return true;
	}
	
	public boolean func_149686_d(IBlockState state)
	{
		return true;
	}
	
	public BlockRenderLayer func_180664_k()
	{
		return BlockRenderLayer.SOLID;
	}
	
	public EnumBlockRenderType func_149645_b(IBlockState state)
	{
		return EnumBlockRenderType.MODEL;
	}
	
	public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack)
	{
	}
	
	public void func_180634_a(World worldIn, BlockPos pos, IBlockState state, Entity entityIn)
	{
	}
	
	/**
	 * Empty here, unlike Minecraft, where breaking a block that has a tile entity removes that
	 * tile entity.
	 */
	public void func_180663_b(World world, BlockPos pos, IBlockState state)
	{
	}
	
	public boolean func_176200_f(IBlockAccess world, BlockPos pos)
	{
		return field_149764_J.func_76222_j();
	}
	
	public void func_149666_a(CreativeTabs tab, NonNullList<ItemStack> items)
	{
		items.add(new ItemStack(this));
	}
	
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ)
	{
		return false;
	}
	
	public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand)
	{
		return func_176203_a(meta);
	}
	
	public void onNeighborChange(IBlockAccess world, BlockPos pos, BlockPos neighbor)
	{
	}
	
	public ItemStack getPickBlock(IBlockState state, RayTraceResult target, World world, BlockPos pos, EntityPlayer player)
	{
		return new ItemStack(this);
	}
	
	/**
	 * Always one stack of this block, unlike Minecraft, which uses the dropped item, quantity and
	 * damage value, and may drop nothing.
	 */
	public List<ItemStack> getDrops(IBlockAccess world, BlockPos pos, IBlockState state, int fortune)
	{
		List<ItemStack> drops = new ArrayList<>();
		drops.add(new ItemStack(this));
		return drops;
	}
}
