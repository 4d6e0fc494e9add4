/*
 * Defines a floor button base block. It is a full-footprint slab 21/128 of a block tall, backed by
 * a TileFloorButtonBase tile entity. Its only property is the ISmartSwitchable ACTIVE flag, which
 * is stored in metadata.
 */
package com.galdario.portalstuff.blocks;

import com.galdario.hammercore.api.ITileBlock;
import com.galdario.portalstuff.api.smart.ISmartSwitchable;
import com.galdario.portalstuff.tile.TileFloorButtonBase;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockFloorButtonBase extends Block implements ITileBlock<TileFloorButtonBase>, ITileEntityProvider
{
	public BlockFloorButtonBase()
	{
		super(Material.field_151573_f);
		this.func_149672_a(SoundType.field_185852_e);
		this.func_149711_c(20.0F);
		this.func_149663_c("floor_button_base");
	}
	
	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
	{
		// 21/128 is about 0.164 blocks high, covering the whole 1×1 footprint.
		return new AxisAlignedBB(0D, 0D, 0D, 1D, 21D / 128D, 1D);
	}
	
	@Override
	public TileFloorButtonBase func_149915_a(World worldIn, int meta)
	{
		return new TileFloorButtonBase();
	}
	
	@Override
	public Class<TileFloorButtonBase> getTileClass()
	{
		return TileFloorButtonBase.class;
	}
	
	@Override
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, new IProperty[] { ISmartSwitchable.ACTIVE });
	}
	
	@Override
	public int func_176201_c(IBlockState state)
	{
		// ACTIVE true is stored as 1 and false as 0.
		return state.func_177229_b(ISmartSwitchable.ACTIVE) ? 1 : 0;
	}
	
	@Override
	public IBlockState func_176203_a(int meta)
	{
		// Only meta 1 gives an active state; 0 and any other value read as inactive.
		return this.func_176223_P().func_177226_a(ISmartSwitchable.ACTIVE, meta == 1);
	}
	
	@Override
	public EnumBlockRenderType func_149645_b(IBlockState state)
	{
		// Unlike the fizzler, it draws with its normal block model.
		return EnumBlockRenderType.MODEL;
	}
	
	@Override
	public boolean func_149662_c(IBlockState state)
	{
		// Returns false because the block is a low slab that does not fill its cell.
		return false;
	}
	
	@Override
	public boolean func_149686_d(IBlockState state)
	{
		return false;
	}
}
