/*
 * Defines the laser emitter block, whose six-way facing lives in its metadata and whose
 * TileLaserEmitter reads that facing to aim the beam. On placement it faces opposite the placer's
 * horizontal facing, and the new tile is switched on.
 */
package com.galdario.portalstuff.blocks;

import com.galdario.hammercore.api.ITileBlock;
import com.galdario.hammercore.utils.EnumRotation;
import com.galdario.hammercore.utils.WorldLocation;
import com.galdario.portalstuff.tile.TileLaserEmitter;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Laser emitter: faces its placer and fires that way, active from placement.
 */
public class BlockLaserEmitter extends Block implements ITileBlock<TileLaserEmitter>, ITileEntityProvider
{
	public BlockLaserEmitter()
	{
		super(Material.field_151573_f);
		func_149663_c("laser_emitter");
		// Hardness 4.
		func_149711_c(4F);
	}
	
	@Override
	public Class<TileLaserEmitter> getTileClass()
	{
		return TileLaserEmitter.class;
	}
	
	@Override
	public TileEntity func_149915_a(World worldIn, int meta)
	{
		return new TileLaserEmitter();
	}
	
	@Override
	protected BlockStateContainer func_180661_e()
	{
		// The facing is the only state property, so the metadata holds just its ordinal.
		return new BlockStateContainer(this, EnumRotation.EFACING);
	}
	
	@Override
	public IBlockState func_176203_a(int meta)
	{
		// meta % 6 keeps the index within the six facings; meta 7 gives index 1.
		return func_176223_P().func_177226_a(EnumRotation.EFACING, EnumFacing.values()[meta % 6]);
	}
	
	@Override
	public int func_176201_c(IBlockState state)
	{
		// Ordinals 0 to 5 fit in block metadata.
		return state.func_177229_b(EnumRotation.EFACING).ordinal();
	}
	
	@Override
	public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand)
	{
		// Placement only yields horizontal facings, opposite the placer's, though the metadata can
		// also hold up and down.
		return func_176223_P().func_177226_a(EnumRotation.EFACING, placer.func_174811_aO().func_176734_d());
	}
	
	@Override
	public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase ent, ItemStack stack)
	{
		// The tile may be missing, hence the null check.
		TileLaserEmitter emitter = new WorldLocation(world, pos).getTileOfType(TileLaserEmitter.class);
		if(emitter != null)
			emitter.isActive = true;
	}
}
