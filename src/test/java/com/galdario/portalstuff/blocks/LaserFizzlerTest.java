/*
 * Tests laser fizzlers. Like fizzlers, a facing pair fills the cells between them, here with laser
 * field parts, but the field kills survival players standing in it. The tests cover forming and
 * breaking the field, the kill on the second tick with its damage source and the closing of the
 * victim's portals, and column clearing past an obstruction. They also cover who is spared, and
 * the boxes, rotation and metadata of emitters and field parts.
 */
package com.galdario.portalstuff.blocks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galdario.hammercore.utils.WorldLocation;
import com.galdario.portalstuff.Host;
import com.galdario.portalstuff.blocks.BlockFizzlerPart.EnumFizzlerOrientation;
import com.galdario.portalstuff.entity.EntityCubeNormal;
import com.galdario.portalstuff.init.BlocksPS;
import com.galdario.portalstuff.init.DamageSourcesPS;
import com.galdario.portalstuff.tile.TileLaserFizzler;

import me.ichun.mods.portalgun.common.PortalGun;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

class LaserFizzlerTest
{
	private final Host host = new Host();
	/**
	 * Emitter cells used by pair(); the field lies between them at x 1 to 4.
	 */
	private final BlockPos west = new BlockPos(0, 64, 0), east = new BlockPos(5, 64, 0);
	
	private void pair()
	{
		host.place(BlocksPS.LASER_FIZZLER, 0, 64, 0, 90);
		host.place(BlocksPS.LASER_FIZZLER, 5, 64, 0, 270);
	}
	
	/**
	 * True only when each of x 1 to 4 on row 64 holds the field part at metadata 1.
	 */
	private boolean field()
	{
		for(int x = 1; x <= 4; ++x)
			if(host.world.func_180495_p(new BlockPos(x, 64, 0)) != BlocksPS.LASER_FIELD.func_176203_a(1))
				return false;
		return true;
	}
	
	/** The player in the field, after the given ticks. */
	private boolean diesAfter(int ticks)
	{
		// Adds the player again on each call, so two one-tick calls give two ticks in the field.
		host.player.func_70107_b(2.5, 64, 0.5);
		host.world.func_72838_d(host.player);
		host.tick(ticks);
		return host.player.func_110143_aJ() == 0;
	}
	
	@Test
	void facingLaserFizzlersMakeAFieldAndSwitchIt()
	{
		// With stone at x 2 the pair forms no field. After the stone is removed, the east tile is
		// switched on by hand to build the field.
		host.world.func_175656_a(new BlockPos(2, 64, 0), Blocks.field_150348_b.func_176223_P());
		pair();
		assertTrue(host.world.func_175623_d(new BlockPos(1, 64, 0)), "stone stops the field");
		host.world.func_175698_g(new BlockPos(2, 64, 0));
		TileLaserFizzler tile = new WorldLocation(host.world, east).getTileOfType(TileLaserFizzler.class);
		tile.setElementActive(true);
		assertTrue(field() && tile.isElementActive());
		assertTrue(host.played("portalstuff:fizzler_start"));
		// The tile's own location must resolve to the laser fizzler block.
		assertEquals(BlocksPS.LASER_FIZZLER, tile.getLocation().getState().func_177230_c());
		// Breaking the west emitter clears the field, checked at x 3.
		host.player.breakBlock(west);
		assertTrue(host.world.func_175623_d(new BlockPos(3, 64, 0)));
	}
	
	@Test
	void theFieldKillsASurvivalPlayerOnAnEvenTickAndClosesHisPortals()
	{
		pair();
		BlockPos portal = new BlockPos(9, 64, 9);
		// A tagged gun with a portal goes in slot 0 and a tagless gun in slot 1.
		host.player.field_71071_by.func_70299_a(0, host.portalGun("u", "c", portal));
		host.player.field_71071_by.func_70299_a(1, new ItemStack(PortalGun.itemPortalGun));
		// One tick in the field leaves the player alive and the next kills him, with the laser
		// fizzler damage source.
		assertFalse(diesAfter(1), "odd tick");
		assertTrue(diesAfter(1), "even tick");
		assertEquals(DamageSourcesPS.LASER_FIZZLER, host.player.func_189748_bU());
		assertTrue(host.played("portalstuff:laser_fizzler_dispose"));
		assertFalse(host.world.particles.isEmpty());
		// The portal is already gone after the death, as the message states.
		assertTrue(host.world.func_175623_d(portal), "closed before death empties the inventory");
		
		// A second player in the emitter cell, carrying only a tagless gun, is still killed after
		// two ticks.
		EntityPlayerMP atEmitter = new EntityPlayerMP(host.world);
		atEmitter.field_71071_by.func_70299_a(0, new ItemStack(PortalGun.itemPortalGun));
		atEmitter.func_70107_b(0.5, 64, 0.5);
		host.world.func_72838_d(atEmitter);
		host.tick(2);
		assertEquals(0, atEmitter.func_110143_aJ(), "a gun without a tag is passed over");
	}
	
	@Test
	void anObstructedRowLeavesTheRestOfTheColumnToClear()
	{
		// Two rows of pairs are placed as the player; stone then fills row 64 at x 2 before the
		// column is unpowered from the west emitter.
		for(int y = 64; y <= 65; ++y)
		{
			host.place(BlocksPS.LASER_FIZZLER, 0, y, 0, 90);
			host.place(BlocksPS.LASER_FIZZLER, 5, y, 0, 270);
		}
		host.world.func_175656_a(new BlockPos(2, 64, 0), Blocks.field_150348_b.func_176223_P());
		BlockLaserFizzler.setPowered(host.world, west, false, true, false);
		// Row 65 clears even though row 64 is blocked.
		assertTrue(host.world.func_175623_d(new BlockPos(2, 65, 0)));
	}
	
	@Test
	void creativeAndDeadPlayersAndOtherEntitiesAreSpared()
	{
		pair();
		// A creative player survives two ticks in the field. A player already at zero health then
		// produces no dispose sound.
		host.player.field_71075_bZ.field_75098_d = true;
		assertFalse(diesAfter(2));
		host.player.field_71075_bZ.field_75098_d = false;
		host.player.func_70606_j(0);
		host.tick(2);
		assertFalse(host.played("portalstuff:laser_fizzler_dispose"));
		// A plain living entity keeps its full 20 health and meets no collision box in field cell
		// x 3.
		EntityLivingBase mob = new EntityLivingBase(host.world);
		mob.func_70107_b(3.5, 64, 0.5);
		host.world.func_72838_d(mob);
		host.tick(2);
		assertEquals(20, mob.func_110143_aJ());
		assertTrue(host.world.func_184144_a(mob, new AxisAlignedBB(new BlockPos(3, 64, 0))).isEmpty());
	}
	
	@Test
	void boxesAndStates()
	{
		BlockLaserFizzler block = BlocksPS.LASER_FIZZLER;
		host.place(block, 0, 64, 0, 90);
		// A lone emitter's plate box; the world-space box checked next is the same plate offset to
		// the emitter's position.
		AxisAlignedBB plate = new AxisAlignedBB(0, 0, .4375, .25, 1, .5625);
		assertEquals(plate, block.func_185496_a(host.world.func_180495_p(west), host.world, west));
		assertEquals(plate.func_186670_a(west), block.func_180640_a(host.world.func_180495_p(west), host.world, west));
		EntityCubeNormal cube = new EntityCubeNormal(host.world);
		cube.func_70107_b(0.5, 64, 0.5);
		// Before a partner exists, a cube at the emitter cell meets one box.
		assertEquals(1, host.world.func_184144_a(cube, cube.func_174813_aQ()).size());
		host.place(block, 5, 64, 0, 270);
		// With the partner placed, the east emitter reports the orientation X plane offset to its
		// cell.
		assertEquals(EnumFizzlerOrientation.X.getBoundary().func_186670_a(east), block.func_180640_a(host.world.func_180495_p(east), host.world, east));
		for(int meta = 0; meta < 6; ++meta)
			assertEquals(meta, block.func_176201_c(block.func_176203_a(meta)));
		
		BlockLaserFizzlerPart part = BlocksPS.LASER_FIELD;
		BlockPos cell = new BlockPos(2, 64, 0);
		// The field part at x 2 reports the same plane. Starting from metadata 1, each rotation
		// about UP flips it to 0 and then back to 1.
		assertEquals(EnumFizzlerOrientation.X.getBoundary().func_186670_a(cell), part.func_180640_a(host.world.func_180495_p(cell), host.world, cell));
		part.rotateBlock(host.world, cell, EnumFacing.UP);
		assertEquals(0, part.func_176201_c(host.world.func_180495_p(cell)));
		part.rotateBlock(host.world, cell, EnumFacing.UP);
		assertEquals(1, part.func_176201_c(host.world.func_180495_p(cell)));
	}
}
