/*
 * Defines the block placed for each part of a light bridge, backed by a TileLightBridgePart tile
 * entity that supplies its collision box. It adds nothing to item lists, drops nothing and returns
 * null for ray hits. Picking it gives a LIGHT_BRIDGE stack only when field_75098_d is set. When
 * func_180663_b runs, the part one step along this part's towards direction is flagged markRemove
 * if it faces the same way.
 */
package com.galdario.portalstuff.blocks;

import com.galdario.hammercore.api.ITileBlock;
import com.galdario.hammercore.utils.InterItemStack;
import com.galdario.hammercore.utils.WorldUtil;
import com.galdario.portalstuff.init.BlocksPS;
import com.galdario.portalstuff.tile.TileLightBridgePart;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockLightBridgePart
		extends BlockContainer
		implements ITileBlock<TileLightBridgePart>
{
	public BlockLightBridgePart()
	{
		super(Material.field_151594_q);
		func_149663_c("light_bridge_part");
		func_149672_a(BlockLightBridge.SOUND_TYPE);
	}
	
	@Override
	public void func_149666_a(CreativeTabs itemIn, NonNullList<ItemStack> items)
	{
	}
	
	@Override
	public ItemStack getPickBlock(IBlockState state, RayTraceResult target, World world, BlockPos pos, EntityPlayer player)
	{
		return player.field_71075_bZ.field_75098_d ? new ItemStack(BlocksPS.LIGHT_BRIDGE) : InterItemStack.NULL_STACK;
	}
	
	@Override
	public TileEntity func_149915_a(World worldIn, int meta)
	{
		return new TileLightBridgePart();
	}
	
	@Override
	public Class<TileLightBridgePart> getTileClass()
	{
		return TileLightBridgePart.class;
	}
	
	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
	{
		return field_185506_k;
	}
	
	@Override
	protected RayTraceResult func_185503_a(BlockPos pos, Vec3d start, Vec3d end, AxisAlignedBB boundingBox)
	{
		// Returning null means no hit is ever reported for this block, whatever the box.
		return null;
	}
	
	@Override
	public void func_185477_a(IBlockState state, World worldIn, BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes, Entity entityIn, boolean isActualState)
	{
		// The box comes from the tile's aabb field; when the tile at pos is missing or the cast
		// gives null, no box is added.
		TileLightBridgePart part = WorldUtil.cast(worldIn.func_175625_s(pos), TileLightBridgePart.class);
		if(part != null)
			func_185492_a(pos, entityBox, collidingBoxes, part.aabb);
	}
	
	@Override
	public boolean func_149662_c(IBlockState state)
	{
		return false;
	}
	
	@Override
	public boolean func_149686_d(IBlockState state)
	{
		return false;
	}
	
	@Override
	public void func_180663_b(World worldIn, BlockPos pos, IBlockState state)
	{
		TileLightBridgePart part = WorldUtil.cast(worldIn.func_175625_s(pos), TileLightBridgePart.class);
		
		if(part != null)
		{
			// Only one neighbour is checked: for towards NORTH, the part one step north is
			// flagged, and only if its own towards is also NORTH.
			if(part.towards != null)
			{
				EnumFacing prevTowards = part.towards;
				BlockPos offset = pos.func_177972_a(part.towards);
				part = WorldUtil.cast(worldIn.func_175625_s(offset), TileLightBridgePart.class);
				if(part != null)
					if(part.towards == prevTowards)
						part.markRemove = true;
			}
		}
		// The tile at pos is read above, before the super call runs.
		super.func_180663_b(worldIn, pos, state);
	}
	
	@Override
	public List<ItemStack> getDrops(IBlockAccess world, BlockPos pos, IBlockState state, int fortune)
	{
		// Always empty, so breaking a part yields no items.
		return Collections.emptyList();
	}
}
