/*
 * A wall-mounted emitter block that faces one horizontal direction and projects laser-field blocks
 * toward another emitter across the gap. Placing or removing it either tells its tile entity to
 * switch on or off, or calls setPowered directly. setPowered scans ahead up to 31 blocks on each
 * row of the vertical emitter stack and fills or clears the cells between. Shape, selection and
 * collision all use the same thin plate chosen from the facing. Non-creative players touching an
 * emitter with a field behind it lose portal-gun portals, take huge damage and get a particle
 * burst.
 */
package com.galdario.portalstuff.blocks;

import com.galdario.hammercore.HammerCore;
import com.galdario.hammercore.api.ITileBlock;
import com.galdario.hammercore.net.HCNet;
import com.galdario.hammercore.utils.EnumRotation;
import com.galdario.hammercore.utils.WorldLocation;
import com.galdario.hammercore.utils.math.MathHelper;
import com.galdario.portalstuff.init.BlocksPS;
import com.galdario.portalstuff.init.DamageSourcesPS;
import com.galdario.portalstuff.tile.TileLaserFizzler;

import java.util.HashSet;
import java.util.List;

import me.ichun.mods.ichunutil.common.iChunUtil;
import me.ichun.mods.portalgun.common.PortalGun;
import me.ichun.mods.portalgun.common.item.ItemPortalGun;
import me.ichun.mods.portalgun.common.portal.info.ChannelInfo;
import me.ichun.mods.portalgun.common.portal.info.PortalInfo;
import me.ichun.mods.portalgun.common.portal.world.PortalPlacement;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Keeps no fields; the facing lives entirely in the block state, and the tile entity is created
 * fresh by the provider method.
 */
public class BlockLaserFizzler extends Block implements ITileBlock<TileLaserFizzler>, ITileEntityProvider
{
	public BlockLaserFizzler()
	{
		super(Material.field_151573_f);
		func_149663_c("laser_fizzler");
		func_149711_c(4);
	}

	@Override
	public Class<TileLaserFizzler> getTileClass()
	{
		return TileLaserFizzler.class;
	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta)
	{
		return new TileLaserFizzler();
	}

	@Override
	public EnumBlockRenderType func_149645_b(IBlockState state)
	{
		return EnumBlockRenderType.MODEL;
	}

	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
	{
		try
		{
			double start = .4375;
			double end = .5625;
			// Maps the opposite of the facing to 0-3 via its ordinal: north 0, south 1, west 2,
			// east 3. Example: facing SOUTH gives opposite NORTH, ordinal 2, index 0, so the plate
			// is at z .75 to 1. A vertical facing gives -1 or -2 and falls to the last box.
			int index = state.func_177229_b(EnumRotation.EFACING).func_176734_d().ordinal() - 2;
			return index == 0 ? new AxisAlignedBB(start, 0, .75, end, 1, 1)
					: index == 1 ? new AxisAlignedBB(start, 0, 0.0, end, 1, 1 / 4D) : index == 2 ? new AxisAlignedBB(3 / 4D, 0, start, 1, 1, end) : new AxisAlignedBB(0, 0, start, 1 / 4D, 1, end);
		} catch(Throwable err)
		{
			// Any failure, such as a state without the facing property, yields a zero-size box.
			return new AxisAlignedBB(0, 0, 0, 0, 0, 0);
		}
	}

	@Override
	public AxisAlignedBB func_180640_a(IBlockState state, World worldIn, BlockPos pos)
	{
		try
		{
			// Reads the facing from the world rather than the passed state, because the field
			// check below needs the live neighbour.
			EnumFacing facing = worldIn.func_180495_p(pos).func_177229_b(EnumRotation.EFACING);

			// When a laser field continues on the back side, selection uses the full field-part
			// boundary for that axis instead of the thin plate, moved to world coordinates like the
			// plate below.
			if(worldIn.func_180495_p(pos.func_177972_a(facing.func_176734_d())).func_177230_c() == BlocksPS.LASER_FIELD)
				return BlockFizzlerPart.EnumFizzlerOrientation.valueOf(facing.func_176740_k().name()).getBoundary().func_186670_a(pos);

			double start = .4375;
			double end = .5625;
			int index = state.func_177229_b(EnumRotation.EFACING).func_176734_d().ordinal() - 2;
			return (index == 0 ? new AxisAlignedBB(start, 0, .75, end, 1, 1)
					: index == 1 ? new AxisAlignedBB(start, 0, 0.0, end, 1, 1 / 4D)
							: index == 2 ? new AxisAlignedBB(3 / 4D, 0, start, 1, 1, end) : new AxisAlignedBB(0, 0, start, 1 / 4D, 1, end)).func_186670_a(pos);
		} catch(Throwable err)
		{
			// Falls back to the inherited selection box when the state cannot be read.
			return super.func_180640_a(state, worldIn, pos);
		}
	}

	@Override
	public void func_185477_a(IBlockState state, World worldIn, BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes, Entity entityIn, boolean isActualState)
	{
		try
		{
			double start = .4375;
			double end = .5625;
			int index = state.func_177229_b(EnumRotation.EFACING).func_176734_d().ordinal() - 2;
			AxisAlignedBB baseBB = index == 0 ? new AxisAlignedBB(start, 0, .75, end, 1, 1)
					: index == 1 ? new AxisAlignedBB(start, 0, 0.0, end, 1, 1 / 4D) : index == 2 ? new AxisAlignedBB(3 / 4D, 0, start, 1, 1, end) : new AxisAlignedBB(0, 0, start, 1 / 4D, 1, end);
			// The plate is local to the block, so it goes to the inherited helper with the
			// position, the entity box and the output list; on failure nothing is added.
			func_185492_a(pos, entityBox, collidingBoxes, baseBB);
		} catch(Throwable err)
		{
		}
	}

	/**
	 * The plate fills only a sliver of its cell, so these state queries return false for every
	 * state.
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
		return BlockRenderLayer.CUTOUT;
	}

	public boolean rotateBlock(World world, BlockPos pos, EnumFacing facing)
	{
		// Cycles the facing ordinal through 2, 3, 4, 5 and back to 2. Example: EAST is 5, plus 1
		// gives 6, which wraps to 2 (NORTH). The state is replaced directly without calling
		// setPowered.
		int meta = world.func_180495_p(pos).func_177230_c().func_176201_c(world.func_180495_p(pos)) + 1;
		if(meta > 5)
		{
			meta = 2;
		}
		world.func_175656_a(pos, this.func_176203_a(meta));
		return true;
	}

	@Override
	public IBlockState func_176203_a(int meta)
	{
		// meta indexes EnumFacing.values(), so only 0 to 5 are valid; anything else throws.
		return func_176223_P().func_177226_a(EnumRotation.EFACING, EnumFacing.values()[meta]);
	}

	@Override
	public int func_176201_c(IBlockState state)
	{
		// Inverse of func_176203_a: the meta is the facing ordinal.
		return state.func_177229_b(EnumRotation.EFACING).ordinal();
	}

	@Override
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, getProperties());
	}

	public IProperty[] getProperties()
	{
		return new IProperty[] { EnumRotation.EFACING };
	}

	@Override
	public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand)
	{
		// Without a placer there is no facing to copy, so the inherited default is used.
		if(placer == null)
		{
			return super.getStateForPlacement(world, pos, facing, hitX, hitY, hitZ, meta, placer, hand);
		}
		return this.func_176203_a(placer.func_174811_aO().ordinal());
	}

	@Override
	public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase ent, ItemStack stack)
	{
		// Without a tile, only this row is powered (updateVertical false), with sound.
		TileLaserFizzler tile = new WorldLocation(world, pos).getTileOfType(TileLaserFizzler.class);
		if(tile != null) tile.setElementActive(true);
		else
			setPowered(world, pos, true, false, true);
	}

	@Override
	public void func_180634_a(World worldIn, BlockPos pos, IBlockState state, Entity entityIn)
	{
		// Damage and block changes run only on the server side.
		if(worldIn.field_72995_K)
			return;

		EnumFacing facing = worldIn.func_180495_p(pos).func_177229_b(EnumRotation.EFACING);

		// Reacts only when the cell behind the plate holds a field, the direction setPowered fills
		// in.
		if(worldIn.func_180495_p(pos.func_177972_a(facing.func_176734_d())).func_177230_c() != BlocksPS.LASER_FIELD)
			return;

		// The plate is moved to world coordinates and grown by 0.12 on every side, so contact
		// slightly short of the plate still counts.
		if(!entityIn.func_174813_aQ().func_72326_a(func_185496_a(state, worldIn, pos).func_186670_a(pos).func_186662_g(0.12)))
			return;

		if(entityIn instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) entityIn;
			// Skips creative players and dead players, and acts only on even tick counts.
			if(!player.field_71075_bZ.field_75098_d && (player.field_70173_aa % 2) == 0 && player.func_110143_aJ() > 0)
			{
				// Close the portals of every portal gun the player carries
				for(int i = 0; i < player.field_71071_by.func_70302_i_(); i++)
				{
					ItemStack stack = player.field_71071_by.func_70301_a(i);
					if(stack != null && (stack.func_77973_b() instanceof ItemPortalGun) && stack.func_77978_p() != null)
					{
						HashSet<PortalInfo> infos = PortalGun.eventHandlerServer.getWorldSaveData(worldIn.field_73011_w.getDimension()).portalList;
						// The gun's channel comes from the uuid and channelName tags in its NBT.
						ChannelInfo info = PortalGun.eventHandlerServer.lookupChannel(stack.func_77978_p().func_74779_i("uuid"), stack.func_77978_p().func_74779_i("channelName"));

						for(PortalInfo portal : infos)
						{
							portal.getPair();
							// The break after the first match means at most one portal per gun is
							// removed each time this runs.
							if(portal.uuid.equals(info.uuid) && portal.channelName.equals(info.channelName))
							{
								iChunUtil.proxy.nudgeHand(-15F);
								PortalPlacement placement = portal.getPortalPlacement(worldIn);
								// Removes the block at the portal's placement when one is found.
								if(placement != null) worldIn.func_175698_g(placement.getPos());
								HammerCore.audioProxy.playSoundAt(worldIn, "portalgun:portalgun.wpn_portal_fizzler_shimmy", pos, 3F, 1.0F, SoundCategory.BLOCKS);
								break;
							}
						}
					}
				}

				// 1E23 is far beyond any normal health, so the hit is meant to kill outright.
				player.func_70097_a(DamageSourcesPS.LASER_FIZZLER, 1E23F);
				HammerCore.audioProxy.playSoundAt(worldIn, "portalstuff:laser_fizzler_dispose", pos, 0.2F, 1.2F, SoundCategory.BLOCKS);
				// 128 samples, each spawning up to three particles with an even chance apiece.
				for(int i = 0; i < 128; ++i)
				{
					// Picks a random point inside the entity's box; the width is used for both x
					// and z.
					double x = entityIn.func_174813_aQ().field_72340_a + entityIn.field_70170_p.field_73012_v.nextDouble() * entityIn.field_70130_N;
					double y = entityIn.func_174813_aQ().field_72338_b + entityIn.field_70170_p.field_73012_v.nextDouble() * entityIn.field_70131_O;
					double z = entityIn.func_174813_aQ().field_72339_c + entityIn.field_70170_p.field_73012_v.nextDouble() * entityIn.field_70130_N;

					double cx = entityIn.func_174813_aQ().field_72340_a + (entityIn.field_70130_N / 2D);
					double cy = entityIn.func_174813_aQ().field_72338_b + (entityIn.field_70131_O / 2D);
					double cz = entityIn.func_174813_aQ().field_72339_c + (entityIn.field_70130_N / 2D);

					// Velocity points outward from the centre, clamped to ±0.1. Example: a point
					// 0.3 right of centre gives mx 0.1.
					double mx = MathHelper.clip(x - cx, -0.1, 0.1);
					double my = MathHelper.clip(y - cy, -0.1, 0.1);
					double mz = MathHelper.clip(z - cz, -0.1, 0.1);

					if(worldIn.field_73012_v.nextBoolean()) HCNet.spawnParticle(worldIn, EnumParticleTypes.CLOUD, x, y, z, mx, my, mz);
					// End-rod and smoke particles move 1.8 times faster than the clouds.
					if(worldIn.field_73012_v.nextBoolean()) HCNet.spawnParticle(worldIn, EnumParticleTypes.END_ROD, x, y, z, mx * 1.8, my * 1.8, mz * 1.8);
					if(worldIn.field_73012_v.nextBoolean()) HCNet.spawnParticle(worldIn, EnumParticleTypes.SMOKE_NORMAL, x, y, z, mx * 1.8, my * 1.8, mz * 1.8);
				}
			}
		}
	}

	@Override
	public void func_180663_b(World world, BlockPos pos, IBlockState state)
	{
		TileLaserFizzler tile = new WorldLocation(world, pos).getTileOfType(TileLaserFizzler.class);
		// Removal without a tile clears the whole vertical stack without sound, before the
		// inherited removal runs.
		if(tile != null) tile.setElementActive(false);
		else
			setPowered(world, pos, false, true, false);
		super.func_180663_b(world, pos, state);
	}

	/**
	 * Does nothing unless pos holds an emitter. Each row is scanned in the direction opposite the
	 * facing, matching the field check in the contact handler.
	 */
	public static void setPowered(World world, BlockPos pos, boolean powered, boolean updateVertical, boolean playSound)
	{
		IBlockState state = world.func_180495_p(pos);

		if(state.func_177230_c() != BlocksPS.LASER_FIZZLER)
			return;

		EnumFacing where = state.func_177229_b(EnumRotation.EFACING).func_176734_d();
		boolean played = false;

		BlockPos bpos = pos;
		// With updateVertical, every row of the contiguous stack of identical emitter states is
		// handled; otherwise only pos's own row.
		int minY = updateVertical ? getMinFizzlerY(world, bpos) : bpos.func_177956_o();
		int maxY = updateVertical ? getMaxFizzlerY(world, bpos) : bpos.func_177956_o();

		// The bounds are inclusive. Example: minY 64 and maxY 66 give three rows.
		for(int y = minY; y < maxY + 1; ++y)
		{
			pos = new BlockPos(bpos.func_177958_n(), y, bpos.func_177952_p());

			if(powered)
			{
				int dist = 0;
				// Looks at offsets 1 to 31 only, so emitters 32 or more blocks apart never link.
				for(int i = 1; i < 32; ++i)
				{
					BlockPos cell = pos.func_177967_a(where, i);

					if(world.func_180495_p(cell).func_177230_c() != BlocksPS.LASER_FIZZLER)
					{
						// Replaceable blocks and existing field blocks are passed over. Any other
						// obstruction ends this row's search, leaving the row unfilled; later rows
						// are still processed.
						if(world.func_180495_p(cell).func_177230_c().func_176200_f(world, cell) || world.func_180495_p(cell).func_177230_c() == BlocksPS.LASER_FIELD)
						{
							continue;
						} else
						{
							break;
						}
					} else
					{
						// dist is the offset of the facing emitter. Example: an emitter at offset
						// 5 makes cells 1 to 4 the field.
						dist = i;
						if(playSound) played = true;
						break;
					}
				}

				if(dist > 0)
				{
					for(int i = 1; i < dist; ++i)
					{
						// The field's meta records the axis: 1 along X, 0 otherwise.
						world.func_175656_a(pos.func_177967_a(where, i), BlocksPS.LASER_FIELD.func_176203_a(where.func_176740_k() == EnumFacing.Axis.X ? 1 : 0));
					}
				}
			} else
			{
				// Mirrors the powered scan, so the same cells found there are the ones removed.
				int dist = 0;
				for(int i = 1; i < 32; ++i)
				{
					if(world.func_180495_p(pos.func_177967_a(where, i)).func_177230_c() != BlocksPS.LASER_FIZZLER)
					{
						if(world.func_180495_p(pos.func_177967_a(where, i)).func_177230_c().func_176200_f(world, pos.func_177967_a(where, i)) || world.func_180495_p(pos.func_177967_a(where, i)).func_177230_c() == BlocksPS.LASER_FIELD)
						{
							continue;
						} else
						{
							break;
						}
					} else
					{
						dist = i;
						if(playSound) played = true;
						break;
					}
				}

				if(dist > 0)
				{
					for(int i = 1; i < dist; ++i)
					{
						// Every cell strictly between the two emitters is removed, including
						// replaceable blocks that were passed over.
						world.func_175698_g(pos.func_177967_a(where, i));
					}
				}
			}
		}

		// At most one sound plays, at the last row processed, and only if some row reached another
		// emitter with playSound set.
		if(played) HammerCore.audioProxy.playSoundAt(world, "portalstuff:fizzler_st" + (powered ? "art" : "op"), pos, 0.3F, 1.0F, SoundCategory.BLOCKS);
	}

	public static int getMinFizzlerY(World world, BlockPos pos)
	{
		IBlockState state = world.func_180495_p(pos);
		if(state.func_177230_c() != BlocksPS.LASER_FIZZLER)
			return pos.func_177956_o();

		// Walks down while the state equals the starting one, so a differently facing emitter ends
		// the stack. Example: emitters at 64-66 from 65 stop at 63 and return 64. Reaching y 0
		// returns 0 without testing it.
		for(; pos.func_177956_o() > 0; pos = pos.func_177977_b())
		{
			if(!world.func_180495_p(pos).equals(state))
				return pos.func_177956_o() + 1;
		}
		return pos.func_177956_o();
	}

	public static int getMaxFizzlerY(World world, BlockPos pos)
	{
		IBlockState state = world.func_180495_p(pos);

		if(state.func_177230_c() != BlocksPS.LASER_FIZZLER)
			return pos.func_177956_o();

		// Same walk upward, capped at 256. Example: emitters at 64-66 from 65 stop at 67 and
		// return 66.
		for(; pos.func_177956_o() < 256; pos = pos.func_177984_a())
		{
			if(!world.func_180495_p(pos).equals(state))
				return pos.func_177956_o() - 1;
		}
		return pos.func_177956_o();
	}

}
