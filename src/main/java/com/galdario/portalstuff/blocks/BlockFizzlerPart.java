/*
 * Defines a fizzler field block, a zero-thickness vertical plane whose orientation is kept in
 * metadata. Non-players collide with the plane and players pass through it. When an entity gets
 * within 0.12 blocks of the plane, the contact handler acts by entity type. Portal projectiles are
 * destroyed and nearby clients get a PacketRedifyFizzlers. A dropped portal gun, or each gun a
 * player carries, closes one portal of its channel from the dimension's saved portal list. Any
 * other entity is removed with a sound and, unless it is an ICube, a particle burst. Each block
 * gets its own TileFizzlerPart.
 */
package com.galdario.portalstuff.blocks;

import com.galdario.hammercore.HammerCore;
import com.galdario.hammercore.api.ITileBlock;
import com.galdario.hammercore.net.HCNet;
import com.galdario.hammercore.utils.InterItemStack;
import com.galdario.hammercore.utils.WorldLocation;
import com.galdario.hammercore.utils.math.MathHelper;
import com.galdario.portalstuff.api.entity.ICube;
import com.galdario.portalstuff.net.PacketRedifyFizzlers;
import com.galdario.portalstuff.tile.TileFizzlerPart;

import java.util.HashSet;
import java.util.List;

import me.ichun.mods.ichunutil.common.iChunUtil;
import me.ichun.mods.portalgun.common.PortalGun;
import me.ichun.mods.portalgun.common.entity.EntityPortalProjectile;
import me.ichun.mods.portalgun.common.item.ItemPortalGun;
import me.ichun.mods.portalgun.common.portal.info.ChannelInfo;
import me.ichun.mods.portalgun.common.portal.info.PortalInfo;
import me.ichun.mods.portalgun.common.portal.world.PortalPlacement;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.NonNullList;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockFizzlerPart extends Block implements ITileBlock<TileFizzlerPart>, ITileEntityProvider
{
	public BlockFizzlerPart()
	{
		super(Material.field_151573_f);
		this.func_149663_c("fizzler_part");
		this.func_149722_s();
	}

	@Override
	public Class<TileFizzlerPart> getTileClass()
	{
		return TileFizzlerPart.class;
	}

	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
	{
		// Uses the plane of the opposite constant. State X gets Z's plane, at x = 0.5 spanning y
		// and z. State Z gets X's plane, at z = 0.5 spanning x and y.
		return (state.func_177229_b(EnumFizzlerOrientation.ORIENTATION) == EnumFizzlerOrientation.X ? EnumFizzlerOrientation.Z : EnumFizzlerOrientation.X).getBoundary();
	}
	
	@Override
	public void func_149666_a(CreativeTabs itemIn, NonNullList<ItemStack> items)
	{
	}
	
	@Override
	public void func_185477_a(IBlockState state, World worldIn, BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes, Entity entityIn, boolean isActualState)
	{
		// Players walk through the field; everything else collides with it
		if(entityIn instanceof EntityPlayer)
			return;
		// Non-players collide with the plane shrunk by 0.0000625 on each side.
		func_185492_a(pos, entityBox, collidingBoxes, func_185496_a(state, worldIn, pos).func_186662_g(-0.0000625D));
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
		
		// Only entities within 0.12 blocks of the plane go on. For a block at x = 10 in state X,
		// the plane sits at x = 10.5, so the entity's box must reach into x 10.38 to 10.62.
		if(!entityIn.func_174813_aQ().func_72326_a(func_185496_a(state, worldIn, pos).func_186670_a(pos).func_186662_g(0.12)))
			return;
		
		if(!(entityIn instanceof EntityPlayer))
		{
			if(entityIn instanceof EntityPortalProjectile)
			{
				// The projectile is removed before it can place a portal. The packet goes to
				// players within 64 blocks of the fizzler.
				entityIn.func_70106_y();
				HammerCore.audioProxy.playSoundAt(worldIn, "portalgun:portal.portal_invalid_surface", pos, 3F, 1F, SoundCategory.BLOCKS);
				HCNet.INSTANCE.sendToAllAround(new PacketRedifyFizzlers(300L), new WorldLocation(worldIn, pos).getPointWithRad(64));
			}
			else
			{
				// Dropped portal gun items are kept; only the portal they own is affected.
				if(entityIn instanceof EntityItem && !InterItemStack.isStackNull(((EntityItem) entityIn).func_92059_d()) && ((EntityItem) entityIn).func_92059_d().func_77973_b() == PortalGun.itemPortalGun)
				{
					EntityItem item = (EntityItem) entityIn;
					ItemStack stack = item.func_92059_d();
					// A gun without a tag has no channel.
					if(stack.func_77978_p() == null)
						return;
					
					HashSet<PortalInfo> infos = PortalGun.eventHandlerServer.getWorldSaveData(worldIn.field_73011_w.getDimension()).portalList;
					ChannelInfo cInfo = PortalGun.eventHandlerServer.lookupChannel(stack.func_77978_p().func_74779_i("uuid"), stack.func_77978_p().func_74779_i("channelName"));
					
					// Remove the first portal of the dropped gun's channel
					for(PortalInfo info : infos)
					{
						info.getPair();
						// A portal matches when both the owner uuid and the channel name equal the
						// gun's channel.
						if(info.uuid.equals(cInfo.uuid) && info.channelName.equals(cInfo.channelName))
						{
							iChunUtil.proxy.nudgeHand(-15F);
							
							PortalPlacement placement = info.getPortalPlacement(worldIn);
							
							// A portal with no placement in this world leaves no block to clear,
							// but the sound still plays.
							if(placement != null)
								worldIn.func_175698_g(placement.getPos());
							
							HammerCore.audioProxy.playSoundAt(worldIn, "portalgun:portalgun.wpn_portal_fizzler_shimmy", pos, 3F, 1F, SoundCategory.BLOCKS);
							
							// Stops after the first match, so one contact closes at most one
							// portal.
							break;
						}
					}
				} else
				{
					HammerCore.audioProxy.playSoundAt(worldIn, "portalstuff:fizzler_dispose", pos, 0.2F, 1.2F, SoundCategory.BLOCKS);
					
					// Cubes are still removed, just without particles.
					if(!(entityIn instanceof ICube))
						for(int i = 0; i < 128; ++i)
						{
							// Picks a random point inside the entity's box. The entity width is
							// used for both x and z.
							double x = entityIn.func_174813_aQ().field_72340_a + entityIn.field_70170_p.field_73012_v.nextDouble() * entityIn.field_70130_N;
							double y = entityIn.func_174813_aQ().field_72338_b + entityIn.field_70170_p.field_73012_v.nextDouble() * entityIn.field_70131_O;
							double z = entityIn.func_174813_aQ().field_72339_c + entityIn.field_70170_p.field_73012_v.nextDouble() * entityIn.field_70130_N;
							
							double cx = entityIn.func_174813_aQ().field_72340_a + entityIn.field_70130_N / 2;
							double cy = entityIn.func_174813_aQ().field_72338_b + entityIn.field_70131_O / 2;
							double cz = entityIn.func_174813_aQ().field_72339_c + entityIn.field_70130_N / 2;
							
							// Each velocity part is the offset from the box center, clamped to
							// ±0.1. An offset of 0.3 gives 0.1, and END_ROD and smoke then move at
							// 0.18.
							double mx = MathHelper.clip(x - cx, -0.1, 0.1);
							double my = MathHelper.clip(y - cy, -0.1, 0.1);
							double mz = MathHelper.clip(z - cz, -0.1, 0.1);
							
							// Each of the three particle types shows independently, with a 50%
							// chance per iteration.
							if(worldIn.field_73012_v.nextBoolean())
								HCNet.spawnParticle(worldIn, EnumParticleTypes.CLOUD, x, y, z, mx, my, mz);
							if(worldIn.field_73012_v.nextBoolean())
								HCNet.spawnParticle(worldIn, EnumParticleTypes.END_ROD, x, y, z, mx * 1.8, my * 1.8, mz * 1.8);
							if(worldIn.field_73012_v.nextBoolean())
								HCNet.spawnParticle(worldIn, EnumParticleTypes.SMOKE_NORMAL, x, y, z, mx * 1.8, my * 1.8, mz * 1.8);
						}
					// Every non-player, non-projectile entity that is not a dropped portal gun
					// ends here.
					entityIn.func_70106_y();
				}
			}
		} else
		{
			// The player is left untouched; only their portal guns are checked.
			EntityPlayer player = (EntityPlayer) entityIn;
			// Scans every inventory slot, so each tagged portal gun the player carries closes one
			// portal of its own channel.
			for(int i = 0; i < player.field_71071_by.func_70302_i_(); ++i)
			{
				ItemStack stack = player.field_71071_by.func_70301_a(i);
				if(stack != null)
					if(stack.func_77973_b() instanceof ItemPortalGun && stack.func_77978_p() != null)
					{
						HashSet<PortalInfo> infos = PortalGun.eventHandlerServer.getWorldSaveData(worldIn.field_73011_w.getDimension()).portalList;
						ChannelInfo cInfo = PortalGun.eventHandlerServer.lookupChannel(stack.func_77978_p().func_74779_i("uuid"), stack.func_77978_p().func_74779_i("channelName"));
						
						for(PortalInfo info : infos)
						{
							info.getPair();
							if(info.uuid.equals(cInfo.uuid) && info.channelName.equals(cInfo.channelName))
							{
								iChunUtil.proxy.nudgeHand(-15F);
								
								PortalPlacement placement = info.getPortalPlacement(worldIn);
								
								if(placement != null)
									worldIn.func_175698_g(placement.getPos());
								
								HammerCore.audioProxy.playSoundAt(worldIn, "portalgun:portalgun.wpn_portal_fizzler_shimmy", pos, 3F, 1F, SoundCategory.BLOCKS);
								
								break;
							}
						}
					}
			}
		}
	}
	
	/**
	 * These three overrides all return false; the block is a thin field, not a solid cube.
	 */
	@Override
	public boolean func_149662_c(IBlockState state)
	{
		return false;
	}
	
	@Override
	public boolean func_149730_j(IBlockState state)
	{
		return false;
	}
	
	@Override
	public boolean func_149686_d(IBlockState state)
	{
		return false;
	}
	
	@SideOnly(Side.CLIENT)
	public BlockRenderLayer func_180664_k()
	{
		// Drawn in the translucent pass so the field can be seen through.
		return BlockRenderLayer.TRANSLUCENT;
	}
	
	@Override
	public EnumBlockRenderType func_149645_b(IBlockState state)
	{
		// Uses no baked model; the animated entity-block render type hands drawing to the tile
		// entity side.
		return EnumBlockRenderType.ENTITYBLOCK_ANIMATED;
	}

	/**
	 * Cycles the orientation whatever facing is given. Meta 0 (X) becomes 1 (Z), and 1 wraps past
	 * the enum's 2 values back to 0. It always returns true.
	 */
	public boolean rotateBlock(World worldIn, BlockPos pos, EnumFacing facing)
	{
		int meta = worldIn.func_180495_p(pos).func_177230_c().func_176201_c(worldIn.func_180495_p(pos));
		meta++;

		if(meta >= EnumFizzlerOrientation.values().length)
			meta = 0;

		worldIn.func_175656_a(pos, func_176203_a(meta));

		return true;
	}

	@Override
	public IBlockState func_176203_a(int meta)
	{
		// meta is an index into the enum's values, so only 0 (X) and 1 (Z) are valid.
		return func_176223_P().func_177226_a(EnumFizzlerOrientation.ORIENTATION, EnumFizzlerOrientation.values()[meta]);
	}

	@Override
	public int func_176201_c(IBlockState state)
	{
		// Stores the ordinal, which is the inverse of the meta-to-state mapping above.
		return state.func_177229_b(EnumFizzlerOrientation.ORIENTATION).ordinal();
	}

	@Override
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, getProperties());
	}

	public IProperty[] getProperties()
	{
		return new IProperty[] { EnumFizzlerOrientation.ORIENTATION };
	}

	public static enum EnumFizzlerOrientation implements IStringSerializable
	{
		/**
		 * Each constant is a full-height, zero-thickness plane through the block's center.
		 */
		X(new Vec3d(0D, 0D, 0.5D), new Vec3d(1D, 1D, 0.5D)), Z(new Vec3d(0.5D, 0D, 0D), new Vec3d(0.5D, 1D, 1D));

		/**
		 * Serialized under "orientation", with values "x" and "z" from the lowercase name.
		 */
		public static final PropertyEnum<EnumFizzlerOrientation> ORIENTATION = PropertyEnum.func_177709_a("orientation", EnumFizzlerOrientation.class);

		private final AxisAlignedBB aabb;

		private EnumFizzlerOrientation(Vec3d min, Vec3d max)
		{
			this.aabb = new AxisAlignedBB(min.field_72450_a, min.field_72448_b, min.field_72449_c, max.field_72450_a, max.field_72448_b, max.field_72449_c);
		}

		public AxisAlignedBB getBoundary()
		{
			return this.aabb;
		}

		@Override
		public String func_176610_l()
		{
			return name().toLowerCase();
		}
	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta)
	{
		return new TileFizzlerPart();
	}
}
