/*
 * Defines the light bridge emitter block, a non-opaque, non-full block with its own sound set and
 * a TileLightBridge. The block records the emitter's direction in the tile and switches it on
 * after placement. When the block is broken it switches the tile off.
 */
package com.galdario.portalstuff.blocks;

import com.galdario.hammercore.api.ITileBlock;
import com.galdario.hammercore.utils.WorldLocation;
import com.galdario.portalstuff.init.SoundsPS;
import com.galdario.portalstuff.tile.TileLightBridge;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Light bridge emitter: faces the way its placer looks, and is active from placement.
 */
public class BlockLightBridge extends Block implements ITileBlock<TileLightBridge>, ITileEntityProvider
{
	/**
	 * The break sound is the destruction sound; the step, place, hit and fall sounds all use the
	 * footstep sound.
	 */
	public static final SoundType SOUND_TYPE = new SoundType(1F, 1F, SoundsPS.DESTRUCTION_LIGHTBRIDGE_ELEC.sound, SoundsPS.FOOTSTEP_LIGHT_BRIDGE.sound, SoundsPS.FOOTSTEP_LIGHT_BRIDGE.sound, SoundsPS.FOOTSTEP_LIGHT_BRIDGE.sound, SoundsPS.FOOTSTEP_LIGHT_BRIDGE.sound);
	
	public BlockLightBridge()
	{
		super(Material.field_151573_f);
		func_149663_c("light_bridge");
		func_149711_c(4F);
	}
	
	@Override
	public Class<TileLightBridge> getTileClass()
	{
		return TileLightBridge.class;
	}
	
	@Override
	public TileEntity func_149915_a(World worldIn, int meta)
	{
		return new TileLightBridge();
	}
	
	/**
	 * Not opaque, so faces next to it are still drawn.
	 */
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
	public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase ent, ItemStack stack)
	{
		TileLightBridge bridge = new WorldLocation(world, pos).getTileOfType(TileLightBridge.class);
		if(bridge != null)
		{
			// Faces the same way as the placer's horizontal facing, unlike the laser emitter,
			// which faces the other way.
			bridge.face = ent.func_174811_aO();
			// Runs after face is set, so activation works in the new direction.
			bridge.setElementActive(true);
		}
	}
	
	@Override
	public void func_180663_b(World world, BlockPos pos, IBlockState state)
	{
		TileLightBridge bridge = new WorldLocation(world, pos).getTileOfType(TileLightBridge.class);
		// Switched off before super.breakBlock, while the tile can still be found at this
		// position.
		if(bridge != null)
			bridge.setElementActive(false);
		super.func_180663_b(world, pos, state);
	}
}
