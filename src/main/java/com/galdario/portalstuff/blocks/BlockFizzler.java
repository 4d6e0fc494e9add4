/*
 * Defines a directional emitter block that, when another emitter faces it in line, fills the gap
 * with field part blocks and acts on entities that touch the active field. setPowered builds or
 * clears the field for each row of a stacked emitter column. It walks from each emitter in the
 * direction opposite its facing. Placement builds a single row with sound, and removal clears the
 * whole column silently, but only when no TileFizzler is found; otherwise the tile's
 * setElementActive is called instead. The shape, the collision and the contact handler all depend
 * on a field part sitting directly on the field side.
 */
package com.galdario.portalstuff.blocks;

import com.galdario.hammercore.HammerCore;
import com.galdario.hammercore.api.ITileBlock;
import com.galdario.hammercore.net.HCNet;
import com.galdario.hammercore.utils.EnumRotation;
import com.galdario.hammercore.utils.InterItemStack;
import com.galdario.hammercore.utils.WorldLocation;
import com.galdario.hammercore.utils.math.MathHelper;
import com.galdario.portalstuff.init.BlocksPS;
import com.galdario.portalstuff.net.PacketRedifyFizzlers;
import com.galdario.portalstuff.tile.TileFizzler;
import com.galdario.portalstuff.tile.TileFizzlerPart;

import java.util.HashSet;
import java.util.List;

import me.ichun.mods.ichunutil.common.grab.GrabHandler;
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
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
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
 * The only block state property is the facing, stored as its ordinal in metadata. The field always
 * extends toward the opposite of that facing.
 */
public class BlockFizzler extends Block implements ITileBlock<TileFizzler>, ITileEntityProvider
{
	public BlockFizzler()
	{
		// Sets the material, the name "fizzler" and a hardness of 4.
		super(Material.field_151573_f);
		func_149663_c("fizzler");
		func_149711_c(4F);
	}
	
	@Override
	public Class<TileFizzler> getTileClass()
	{
		return TileFizzler.class;
	}
	
	@Override
	public TileEntity func_149915_a(World worldIn, int meta)
	{
		return new TileFizzler();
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
			// Uses the state read from the world rather than the passed-in state, so the shape
			// follows the live facing.
			EnumFacing face = source.func_180495_p(pos).func_177229_b(EnumRotation.EFACING);
			// With an active field, the selection box is the whole field-part boundary for this
			// axis, so the emitter is selected like a field cell.
			if(source.func_175625_s(pos.func_177972_a(face.func_176734_d())) instanceof TileFizzlerPart)
				return BlockFizzlerPart.EnumFizzlerOrientation.valueOf(face.func_176740_k().name()).getBoundary();
			else
			{
				double start = 0.4375;
				double end = 0.5625;
				
				// Subtracting 2 maps the horizontal facings NORTH..EAST to 0..3. For example,
				// facing SOUTH gives opposite NORTH, ordinal 2, index 0, so the box is the thin
				// plate at z 0.75..1.
				int index = state.func_177229_b(EnumRotation.EFACING).func_176734_d().ordinal() - 2;
				
				return index == 0 ? new AxisAlignedBB(start, 0, 0.75F, end, 1, 1) : index == 1 ? new AxisAlignedBB(start, 0F, 0F, end, 1F, 0.25F) : index == 2 ? new AxisAlignedBB(0.75F, 0F, start, 1F, 1F, end) : new AxisAlignedBB(0F, 0F, start, 0.25F, 1F, end);
			}
		} catch(Throwable err)
		{
			// Any failure reading the facing property falls back to the default block box.
			return super.func_185496_a(state, source, pos);
		}
	}
	
	@Override
	public void func_185477_a(IBlockState state, World worldIn, BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes, Entity entityIn, boolean isActualState)
	{
		try
		{
			double start = 0.4375;
			double end = 0.5625;
			
			// Uses the same index mapping as the selection box, so the solid plate always matches
			// the thin emitter shape.
			int index = state.func_177229_b(EnumRotation.EFACING).func_176734_d().ordinal() - 2;
			
			AxisAlignedBB baseBB = index == 0 ? new AxisAlignedBB(start, 0, 0.75F, end, 1, 1) : index == 1 ? new AxisAlignedBB(start, 0F, 0F, end, 1F, 0.25F) : index == 2 ? new AxisAlignedBB(0.75F, 0F, start, 1F, 1F, end) : new AxisAlignedBB(0F, 0F, start, 0.25F, 1F, end);
			func_185492_a(pos, entityBox, collidingBoxes, baseBB);
			
			// Non-player entities also collide with the active field
			EnumFacing face = state.func_177229_b(EnumRotation.EFACING);
			// The field box is shrunk by 6.25e-05 on every side before it is added, so it stays
			// strictly inside this block cell.
			if(worldIn.func_175625_s(pos.func_177972_a(face.func_176734_d())) instanceof TileFizzlerPart && !(entityIn instanceof EntityPlayer))
				func_185492_a(pos, entityBox, collidingBoxes, BlockFizzlerPart.EnumFizzlerOrientation.valueOf(face.func_176740_k().name()).getBoundary().func_186662_g(-6.25e-05));
		} catch(Throwable ignored)
		{
		}
	}
	
	/**
	 * These three overrides all return false, so the block is not treated as a solid full cube for
	 * rendering and neighbour checks.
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
	
	/**
	 * The cutout layer lets the model's transparent pixels show through.
	 */
	@SideOnly(Side.CLIENT)
	public BlockRenderLayer func_180664_k()
	{
		return BlockRenderLayer.CUTOUT;
	}
	
	public boolean rotateBlock(World world, BlockPos pos, EnumFacing face)
	{
		// Cycles the metadata through 2..5, the horizontal facings. For example, 5 becomes 6,
		// which wraps to 2. The face argument is ignored.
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
		// meta indexes EnumFacing.values() directly, so it must be in 0..5.
		return func_176223_P().func_177226_a(EnumRotation.EFACING, EnumFacing.values()[meta]);
	}
	
	@Override
	public int func_176201_c(IBlockState state)
	{
		// This is the inverse of the state-from-meta lookup above: the facing ordinal round-trips
		// through metadata.
		return state.func_177229_b(EnumRotation.EFACING).ordinal();
	}
	
	@Override
	protected BlockStateContainer func_180661_e()
	{
		// The container is built from getProperties, which must list every property used in the
		// states above.
		return new BlockStateContainer(this, getProperties());
	}
	
	public IProperty[] getProperties()
	{
		return new IProperty[] { EnumRotation.EFACING };
	}
	
	@Override
	public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand)
	{
		// Without a placer there is no direction to use, so the superclass default state is kept.
		if(placer == null)
		{
			return super.getStateForPlacement(world, pos, facing, hitX, hitY, hitZ, meta, placer, hand);
		}
		// The emitter takes the facing the placer reports. The field is then laid in the opposite
		// direction, toward the placer.
		return func_176203_a(placer.func_174811_aO().ordinal());
	}
	
	@Override
	public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase ent, ItemStack stack)
	{
		// A tile entity takes over activation if present. Otherwise the field is built directly
		// for this row only, with sound.
		TileFizzler tile = new WorldLocation(world, pos).getTileOfType(TileFizzler.class);
		
		if(tile != null)
		{
			tile.setElementActive(true);
		} else
		{
			setPowered(world, pos, true, false, true);
		}
	}
	
	@Override
	public void func_180634_a(World worldIn, BlockPos pos, IBlockState state, Entity entityIn)
	{
		// Runs only on the server; clients see the results through particle packets and block
		// updates.
		if(worldIn.field_72995_K)
			return;
		
		EnumFacing face = worldIn.func_180495_p(pos).func_177229_b(EnumRotation.EFACING);
		// Contact does nothing unless a field part sits on the field side, that is, unless the
		// field is actually up.
		if(!(worldIn.func_175625_s(pos.func_177972_a(face.func_176734_d())) instanceof TileFizzlerPart))
			return;
		
		// The entity must overlap this block's selection box, moved to world position and grown by
		// 0.12, so it triggers slightly before the entity reaches the plane.
		if(!entityIn.func_174813_aQ().func_72326_a(func_185496_a(state, worldIn, pos).func_186670_a(pos).func_186662_g(0.12)))
			return;
		
		if(!(entityIn instanceof EntityPlayer))
		{
			// Portal projectiles are removed and an invalid-surface sound is played. A
			// PacketRedifyFizzlers carrying 300 is then sent to players within 64 blocks.
			if(entityIn instanceof EntityPortalProjectile)
			{
				entityIn.func_70106_y();
				
				HammerCore.audioProxy.playSoundAt(worldIn, "portalgun:portal.portal_invalid_surface", pos, 3F, 1.0F, SoundCategory.BLOCKS);
				
				HCNet.INSTANCE.sendToAllAround(new PacketRedifyFizzlers(300L), new WorldLocation(worldIn, pos).getPointWithRad(64));
			} else
			{
				if(entityIn instanceof EntityItem)
				{
					EntityItem item = (EntityItem) entityIn;
					ItemStack stack = item.func_92059_d();
					if(!InterItemStack.isStackNull(stack))
					{
						// A dropped portal gun survives. It only closes the first portal on its
						// channel, matched by both uuid and channel name from its tag, then
						// returns before the removal below. A gun without a tag has no channel.
						if(stack.func_77973_b() == PortalGun.itemPortalGun)
						{
							if(stack.func_77978_p() == null)
								return;
							// Portal records for this dimension are scanned for the gun's channel.
							// Only the first match is handled, and its placement block, if any, is
							// set to air.
							HashSet<PortalInfo> infos = PortalGun.eventHandlerServer.getWorldSaveData(worldIn.field_73011_w.getDimension()).portalList;
							
							ChannelInfo info = PortalGun.eventHandlerServer.lookupChannel(stack.func_77978_p().func_74779_i("uuid"), stack.func_77978_p().func_74779_i("channelName"));
							for(PortalInfo portal : infos)
							{
								portal.getPair();
								
								if(!portal.uuid.equals(info.uuid) || !portal.channelName.equals(info.channelName))
									continue;
								
								iChunUtil.proxy.nudgeHand(-15F);
								
								PortalPlacement placement = portal.getPortalPlacement(worldIn);
								if(placement != null)
									worldIn.func_175698_g(placement.getPos());
								
								HammerCore.audioProxy.playSoundAt(worldIn, "portalgun:portalgun.wpn_portal_fizzler_shimmy", pos, 3F, 1.0F, SoundCategory.BLOCKS);
								
								break;
							}
							
							return;
						}
					}
				}
				
				// Any other non-player entity, including items that are not portal guns, is
				// removed with a sound and particles.
				entityIn.func_70106_y();
				
				HammerCore.audioProxy.playSoundAt(worldIn, "portalstuff:fizzler_dispose", pos, 0.2F, 1.2F, SoundCategory.BLOCKS);
				
				// Runs 128 rounds; in each one, three independent coin flips decide whether each
				// particle type spawns, so each particle type spawns about 64 times on average.
				for(int i = 0; i < 128; ++i)
				{
					double x = entityIn.func_174813_aQ().field_72340_a + entityIn.field_70170_p.field_73012_v.nextDouble() * entityIn.field_70130_N;
					double y = entityIn.func_174813_aQ().field_72338_b + entityIn.field_70170_p.field_73012_v.nextDouble() * entityIn.field_70131_O;
					double z = entityIn.func_174813_aQ().field_72339_c + entityIn.field_70170_p.field_73012_v.nextDouble() * entityIn.field_70130_N;
					double cx = entityIn.func_174813_aQ().field_72340_a + entityIn.field_70130_N / 2F;
					double cy = entityIn.func_174813_aQ().field_72338_b + entityIn.field_70131_O / 2F;
					double cz = entityIn.func_174813_aQ().field_72339_c + entityIn.field_70130_N / 2F;
					// Velocity is the point's offset from the box centre, clipped to ±0.1. For a
					// 0.6-wide box, an x offset of 0.25 becomes 0.1. End rod and smoke particles
					// use 1.8 times that velocity.
					double mx = MathHelper.clip(x - cx, -0.1, 0.1);
					double my = MathHelper.clip(y - cy, -0.1, 0.1);
					double mz = MathHelper.clip(z - cz, -0.1, 0.1);
					
					if(worldIn.field_73012_v.nextBoolean())
						HCNet.spawnParticle(worldIn, EnumParticleTypes.CLOUD, x, y, z, mx, my, mz);
					if(worldIn.field_73012_v.nextBoolean())
						HCNet.spawnParticle(worldIn, EnumParticleTypes.END_ROD, x, y, z, mx * 1.8, my * 1.8, mz * 1.8);
					if(worldIn.field_73012_v.nextBoolean())
						HCNet.spawnParticle(worldIn, EnumParticleTypes.SMOKE_NORMAL, x, y, z, mx * 1.8, my * 1.8, mz * 1.8);
				}
			}
		} else
		{
			EntityPlayer player = (EntityPlayer) entityIn;
			
			// A player holding an entity through the grab handler loses that entity: it is removed
			// with the same sound and particles, but the player is unharmed.
			GrabHandler handler = GrabHandler.getFirstHandler(player, Side.SERVER, GrabHandler.class);
			if(handler != null)
			{
				entityIn = handler.grabbed;
				entityIn.func_70106_y();
				
				HammerCore.audioProxy.playSoundAt(worldIn, "portalstuff:fizzler_dispose", pos, 0.2F, 1.2F, SoundCategory.BLOCKS);
				
				for(int i = 0; i < 128; ++i)
				{
					double x = entityIn.func_174813_aQ().field_72340_a + entityIn.field_70170_p.field_73012_v.nextDouble() * entityIn.field_70130_N;
					double y = entityIn.func_174813_aQ().field_72338_b + entityIn.field_70170_p.field_73012_v.nextDouble() * entityIn.field_70131_O;
					double z = entityIn.func_174813_aQ().field_72339_c + entityIn.field_70170_p.field_73012_v.nextDouble() * entityIn.field_70130_N;
					double cx = entityIn.func_174813_aQ().field_72340_a + entityIn.field_70130_N / 2F;
					double cy = entityIn.func_174813_aQ().field_72338_b + entityIn.field_70131_O / 2F;
					double cz = entityIn.func_174813_aQ().field_72339_c + entityIn.field_70130_N / 2F;
					double mx = MathHelper.clip(x - cx, -0.1, 0.1);
					double my = MathHelper.clip(y - cy, -0.1, 0.1);
					double mz = MathHelper.clip(z - cz, -0.1, 0.1);
					
					if(worldIn.field_73012_v.nextBoolean())
						HCNet.spawnParticle(worldIn, EnumParticleTypes.CLOUD, x, y, z, mx, my, mz);
					if(worldIn.field_73012_v.nextBoolean())
						HCNet.spawnParticle(worldIn, EnumParticleTypes.END_ROD, x, y, z, mx * 1.8, my * 1.8, mz * 1.8);
					if(worldIn.field_73012_v.nextBoolean())
						HCNet.spawnParticle(worldIn, EnumParticleTypes.SMOKE_NORMAL, x, y, z, mx * 1.8, my * 1.8, mz * 1.8);
				}
			}
			
			// Each portal gun with a tag anywhere in the player's inventory closes the first
			// portal on its own channel. Unlike the dropped-item case, this check accepts any
			// ItemPortalGun subclass.
			for(int i = 0; i < player.field_71071_by.func_70302_i_(); i++)
			{
				ItemStack stack = player.field_71071_by.func_70301_a(i);
				
				if(stack == null)
					continue;
				
				if(stack.func_77973_b() instanceof ItemPortalGun && stack.func_77978_p() != null)
				{
					HashSet<PortalInfo> infos = PortalGun.eventHandlerServer.getWorldSaveData(worldIn.field_73011_w.getDimension()).portalList;
					
					ChannelInfo info = PortalGun.eventHandlerServer.lookupChannel(stack.func_77978_p().func_74779_i("uuid"), stack.func_77978_p().func_74779_i("channelName"));
					for(PortalInfo portal : infos)
					{
						portal.getPair();
						
						if(!portal.uuid.equals(info.uuid) || !portal.channelName.equals(info.channelName))
							continue;
						
						iChunUtil.proxy.nudgeHand(-15F);
						
						PortalPlacement placement = portal.getPortalPlacement(worldIn);
						if(placement != null)
							worldIn.func_175698_g(placement.getPos());
						
						HammerCore.audioProxy.playSoundAt(worldIn, "portalgun:portalgun.wpn_portal_fizzler_shimmy", pos, 3F, 1.0F, SoundCategory.BLOCKS);
						
						break;
					}
				}
			}
		}
	}
	
	@Override
	public void func_180663_b(World world, BlockPos pos, IBlockState state)
	{
		// Removal mirrors placement, but clears the whole vertical column of matching emitters and
		// plays no sound.
		TileFizzler tile = new WorldLocation(world, pos).getTileOfType(TileFizzler.class);
		
		if(tile != null)
		{
			tile.setElementActive(false);
		} else
		{
			setPowered(world, pos, false, true, false);
		}
		
		// The field is cleared before the superclass removal runs.
		super.func_180663_b(world, pos, state);
	}
	
	/**
	 * powered builds field parts and unpowered clears them. updateVertical widens the work from
	 * this row to the column of identical emitter states. playSound allows one start or stop sound
	 * if any row found a partner.
	 */
	public static void setPowered(World world, BlockPos pos, boolean powered, boolean updateVertical, boolean playSound)
	{
		IBlockState state = world.func_180495_p(pos);
		// Returns without change if the position does not hold an emitter, so callers may call it
		// on any block.
		if(state.func_177230_c() != BlocksPS.FIZZLER)
			return;
		
		// where is the direction the field extends: the opposite of the emitter's facing.
		EnumFacing where = state.func_177229_b(EnumRotation.EFACING).func_176734_d();
		
		BlockPos bpos = pos;
		
		int minY = updateVertical ? getMinFizzlerY(world, bpos) : bpos.func_177956_o();
		int maxY = updateVertical ? getMaxFizzlerY(world, bpos) : bpos.func_177956_o();
		
		boolean played = false;
		
		// Rows are handled independently; a blocked row leaves the rows above and below
		// unaffected.
		for(int y = minY; y < maxY + 1; ++y)
		{
			pos = new BlockPos(bpos.func_177958_n(), y, bpos.func_177952_p());
			
			if(powered)
			{
				// Look for the opposite emitter; any solid obstruction cancels this row's update
				int dist = 0;
				// The partner is any emitter block up to 31 blocks away, whatever its facing.
				// Field parts and replaceable blocks are stepped over. Any other block ends the
				// search, so this row is left untouched; the remaining rows are still processed.
				for(int i = 1; i < 32; ++i)
				{
					BlockPos cell = pos.func_177967_a(where, i);
					if(world.func_180495_p(cell).func_177230_c() == BlocksPS.FIZZLER)
					{
						dist = i;
						if(playSound)
							played = true;
						break;
					}
					if(!world.func_180495_p(cell).func_177230_c().func_176200_f(world, cell) && world.func_180495_p(cell).func_177230_c() != BlocksPS.FIZZLER_PART)
						break;
				}
				
				if(dist > 0)
				{
					// Fills only the cells strictly between the two emitters. For example, a
					// partner at distance 4 gets parts at 1, 2 and 3. The part state uses meta 1
					// on the X axis and meta 0 otherwise.
					for(int i = 1; i < dist; ++i)
						world.func_175656_a(pos.func_177967_a(where, i), BlocksPS.FIZZLER_PART.func_176203_a(where.func_176740_k() == EnumFacing.Axis.X ? 1 : 0));
				}
			} else
			{
				// Uses the same partner search as the powered branch, so clearing only happens
				// where a build could have happened. Replaceable blocks in the gap are also set to
				// air.
				int dist = 0;
				for(int i = 1; i < 32; ++i)
				{
					if(world.func_180495_p(pos.func_177967_a(where, i)).func_177230_c() == BlocksPS.FIZZLER)
					{
						dist = i;
						if(playSound)
							played = true;
						break;
					}
					if(!world.func_180495_p(pos.func_177967_a(where, i)).func_177230_c().func_176200_f(world, pos.func_177967_a(where, i)) && world.func_180495_p(pos.func_177967_a(where, i)).func_177230_c() != BlocksPS.FIZZLER_PART)
						break;
				}
				
				if(dist > 0)
				{
					for(int i = 1; i < dist; ++i)
						world.func_175698_g(pos.func_177967_a(where, i));
				}
			}
		}
		
		// pos was reassigned in the loop, so the sound plays at the last row processed, which is
		// the top of the column when updateVertical is set.
		if(played)
			HammerCore.audioProxy.playSoundAt(world, "portalstuff:fizzler_st" + (powered ? "art" : "op"), pos, 0.3F, 1.0F, SoundCategory.BLOCKS);
	}
	
	public static int getMinFizzlerY(World world, BlockPos pos)
	{
		IBlockState state = world.func_180495_p(pos);
		
		if(state.func_177230_c() != BlocksPS.FIZZLER)
			return pos.func_177956_o();
		
		// Walks down while the state equals the starting one, which means the same block with the
		// same facing. For example, emitters at y 10..12, started from 12, stop at 9 and return
		// 10. The walk stops at y 0 and returns 0 without checking that row.
		for(; pos.func_177956_o() > 0; pos = pos.func_177977_b())
			if(!world.func_180495_p(pos).equals(state))
				return pos.func_177956_o() + 1;
		return pos.func_177956_o();
	}
	
	public static int getMaxFizzlerY(World world, BlockPos pos)
	{
		IBlockState state = world.func_180495_p(pos);
		
		if(state.func_177230_c() != BlocksPS.FIZZLER)
			return pos.func_177956_o();
		
		// Mirrors the downward walk: it returns the last y with a matching state, and stops at y
		// 256 without checking that row.
		for(; pos.func_177956_o() < 256; pos = pos.func_177984_a())
			if(!world.func_180495_p(pos).equals(state))
				return pos.func_177956_o() - 1;
		return pos.func_177956_o();
	}
}
