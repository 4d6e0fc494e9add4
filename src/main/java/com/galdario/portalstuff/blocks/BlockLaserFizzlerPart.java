/*
 * Defines a block whose shape follows one of BlockFizzlerPart's orientations, swapped to the other
 * one, and that acts on players touching it. On the side where field_72995_K is false, a player
 * inside that shape (widened by 0.12) loses the first matching portal of each portal gun stack in
 * their inventory. The player then takes LASER_FIZZLER damage, with a sound and up to 384
 * particles sent through HCNet. The orientation is the only state property; its ordinal is the
 * meta, and rotateBlock cycles it.
 */
package com.galdario.portalstuff.blocks;

import com.galdario.hammercore.HammerCore;
import com.galdario.hammercore.net.HCNet;
import com.galdario.hammercore.utils.math.MathHelper;
import com.galdario.portalstuff.init.DamageSourcesPS;

import java.util.HashSet;
import java.util.List;

import me.ichun.mods.ichunutil.common.iChunUtil;
import me.ichun.mods.portalgun.common.PortalGun;
import me.ichun.mods.portalgun.common.item.ItemPortalGun;
import me.ichun.mods.portalgun.common.portal.info.ChannelInfo;
import me.ichun.mods.portalgun.common.portal.info.PortalInfo;
import me.ichun.mods.portalgun.common.portal.world.PortalPlacement;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.NonNullList;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockLaserFizzlerPart
		extends Block
{
	public BlockLaserFizzlerPart()
	{
		super(Material.field_151573_f);
		func_149663_c("laser_field");
		func_149722_s();
	}
	
	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
	{
		// Picks the orientation other than the stored one: ordinal 0 gives index 1 and ordinal 1
		// gives index 0, because the sum is taken modulo 2, so only the first two orientations
		// ever supply the shape.
		return BlockFizzlerPart.EnumFizzlerOrientation.values()[(state
				.func_177229_b(BlockFizzlerPart.EnumFizzlerOrientation.ORIENTATION).ordinal() + 1) % 2].getBoundary();
	}
	
	@Override
	public AxisAlignedBB func_180640_a(IBlockState state, World worldIn, BlockPos pos)
	{
		// Same swapped orientation as the method above, but its boundary is moved by pos through
		// func_186670_a.
		return BlockFizzlerPart.EnumFizzlerOrientation.values()[(state
				.func_177229_b(BlockFizzlerPart.EnumFizzlerOrientation.ORIENTATION).ordinal() + 1) % 2].getBoundary()
						.func_186670_a(pos);
	}
	
	/**
	 * Left empty, so no stacks are added to items for this block.
	 */
	@Override
	public void func_149666_a(CreativeTabs itemIn, NonNullList<ItemStack> items)
	{
	}
	
	/**
	 * Empty body: no boxes are ever added to collidingBoxes.
	 */
	@Override
	public void func_185477_a(IBlockState state, World worldIn, BlockPos pos,
			AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes, Entity entityIn,
			boolean isActualState)
	{
	}
	
	@Override
	public void onNeighborChange(IBlockAccess worldObj, BlockPos pos, BlockPos neighbor)
	{
	}
	
	@Override
	public void func_180634_a(World worldIn, BlockPos pos, IBlockState state, Entity entityIn)
	{
		if(worldIn.field_72995_K)
			return;
		// The entity's box must meet the shape from func_185496_a, moved by pos and given 0.12
		// through func_186662_g, so contact slightly outside the shape still counts.
		if(!entityIn.func_174813_aQ().func_72326_a(func_185496_a(state, worldIn, pos)
				.func_186670_a(pos).func_186662_g(0.12d)))
			return;
		if(entityIn instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) entityIn;
			// Stops when field_75098_d is set, when field_70173_aa is odd, or when func_110143_aJ
			// is zero or less, so the effects below run only on even values of that counter.
			if(player.field_71075_bZ.field_75098_d || player.field_70173_aa % 2 != 0 || player.func_110143_aJ() <= 0)
				return;
			// Fizzle the first matching portal of every portal gun the player carries
			for(int i = 0; i < player.field_71071_by.func_70302_i_(); ++i)
			{
				ItemStack stack = player.field_71071_by.func_70301_a(i);
				if(stack != null && stack.func_77973_b() instanceof ItemPortalGun && stack.func_77978_p() != null)
				{
					// The portal list is taken for this world's dimension, and the channel is
					// looked up from the uuid and channelName strings in the stack's tag.
					HashSet<PortalInfo> infos = PortalGun.eventHandlerServer
							.getWorldSaveData(worldIn.field_73011_w.getDimension()).portalList;
					ChannelInfo info = PortalGun.eventHandlerServer.lookupChannel(
							stack.func_77978_p().func_74779_i("uuid"),
							stack.func_77978_p().func_74779_i("channelName"));
					for(PortalInfo portal : infos)
					{
						portal.getPair();
						if(portal.uuid.equals(info.uuid) && portal.channelName
								.equals(info.channelName))
						{
							iChunUtil.proxy.nudgeHand(-15F);
							PortalPlacement placement = portal.getPortalPlacement(worldIn);
							// Without a placement no block is changed, but the sound still plays
							// and the search for this stack still stops.
							if(placement != null)
								worldIn.func_175698_g(placement.getPos());
							HammerCore.audioProxy.playSoundAt(worldIn,
									"portalgun:portalgun.wpn_portal_fizzler_shimmy", pos, 3,
									1.0f, SoundCategory.BLOCKS);
							break;
						}
					}
				}
			}
			
			// The amount is far beyond normal health. It comes after the portal guns are read,
			// since death may empty the inventory.
			player.func_70097_a(DamageSourcesPS.LASER_FIZZLER, 1.0E23F);
			HammerCore.audioProxy.playSoundAt(worldIn, "portalstuff:laser_fizzler_dispose", pos,
					0.5f, 1.2f, SoundCategory.BLOCKS);
			
			// 128 rounds with three independent coin flips each give between 0 and 384 particles.
			for(int i = 0; i < 128; ++i)
			{
				double x = entityIn.func_174813_aQ().field_72340_a + (entityIn.field_70170_p.field_73012_v
						.nextDouble() * entityIn.field_70130_N);
				double y = entityIn.func_174813_aQ().field_72338_b + (entityIn.field_70170_p.field_73012_v
						.nextDouble() * entityIn.field_70131_O);
				double z = entityIn.func_174813_aQ().field_72339_c + (entityIn.field_70170_p.field_73012_v
						.nextDouble() * entityIn.field_70130_N);
				
				double cx = entityIn.func_174813_aQ().field_72340_a + (entityIn.field_70130_N / 2);
				double cy = entityIn.func_174813_aQ().field_72338_b + (entityIn.field_70131_O / 2);
				double cz = entityIn.func_174813_aQ().field_72339_c + (entityIn.field_70130_N / 2);
				
				// Motion points from the centre to the random point, clipped per axis: an offset
				// of 0.25 becomes 0.1 and -0.04 stays -0.04; END_ROD and SMOKE_NORMAL then scale
				// it by 1.8, up to 0.18.
				double mx = MathHelper.clip(x - cx, -.1, .1);
				double my = MathHelper.clip(y - cy, -.1, .1);
				double mz = MathHelper.clip(z - cz, -.1, .1);
				
				if(worldIn.field_73012_v.nextBoolean())
					HCNet.spawnParticle(worldIn, EnumParticleTypes.CLOUD, x, y, z, mx, my, mz);
				if(worldIn.field_73012_v.nextBoolean())
					HCNet.spawnParticle(worldIn, EnumParticleTypes.END_ROD, x, y, z, mx * 1.8,
							my * 1.8, mz * 1.8);
				if(worldIn.field_73012_v.nextBoolean())
					HCNet.spawnParticle(worldIn, EnumParticleTypes.SMOKE_NORMAL, x, y, z, mx * 1.8,
							my * 1.8, mz * 1.8);
			}
		}
	}
	
	public boolean func_149662_c(IBlockState state)
	{
		return false;
	}
	
	public boolean func_149730_j(IBlockState state)
	{
		return false;
	}
	
	public boolean func_149686_d(IBlockState state)
	{
		return false;
	}
	
	@SideOnly(Side.CLIENT)
	public BlockRenderLayer func_180664_k()
	{
		// Only present on the client because of @SideOnly.
		return BlockRenderLayer.TRANSLUCENT;
	}
	
	public boolean rotateBlock(World world, BlockPos pos, EnumFacing facing)
	{
		// Cycles the orientation X to Z and back, wrapping at the number of orientations.
		int meta = world.func_180495_p(pos).func_177230_c()
				.func_176201_c(world.func_180495_p(pos)) + 1;
		// With two orientations, meta 1 plus one gives 2, which equals the length and wraps to 0.
		if(meta >= BlockFizzlerPart.EnumFizzlerOrientation.values().length)
			meta = 0;
		world.func_175656_a(pos, this.func_176203_a(meta));
		return true;
	}
	
	@Override
	public IBlockState func_176203_a(int meta)
	{
		// meta indexes the orientation values directly, so a value outside 0 to length minus one
		// throws ArrayIndexOutOfBoundsException; func_176201_c below returns the ordinal, so the
		// two map back and forth.
		return func_176223_P().func_177226_a(BlockFizzlerPart.EnumFizzlerOrientation.ORIENTATION, BlockFizzlerPart.EnumFizzlerOrientation.values()[meta]);
	}
	
	@Override
	public int func_176201_c(IBlockState state)
	{
		return state.func_177229_b(BlockFizzlerPart.EnumFizzlerOrientation.ORIENTATION).ordinal();
	}

	@Override
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, getProperties());
	}

	/**
	 * Builds a new array on each call holding only the orientation property, which func_180661_e
	 * passes to the BlockStateContainer.
	 */
	public IProperty[] getProperties()
	{
		return new IProperty[] { BlockFizzlerPart.EnumFizzlerOrientation.ORIENTATION };
	}
}
