/*
 * Drives fizzler emitters in a fresh world for each test. Placing a facing pair fills the cells
 * between them with field parts, and the tests check switching, breaking, obstructions, reach,
 * collision boxes, rotation and metadata, and what the field does to items, cubes, portal guns,
 * held objects and projectiles. Most tests start from pair(), which puts emitters at x 0 and x 5
 * so that the field fills x 1 to 4 on row 64. Ticks run through Host.tick, which steps the shared
 * world.
 */
package com.galdario.portalstuff.blocks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galdario.hammercore.utils.EnumRotation;
import com.galdario.portalstuff.Host;
import com.galdario.portalstuff.blocks.BlockFizzlerPart.EnumFizzlerOrientation;
import com.galdario.portalstuff.client.shader.RenderFizzler;
import com.galdario.portalstuff.entity.EntityCubeNormal;
import com.galdario.portalstuff.init.BlocksPS;
import com.galdario.portalstuff.net.PacketRedifyFizzlers;
import com.galdario.portalstuff.tile.TileFizzler;

import me.ichun.mods.ichunutil.common.grab.GrabHandler;
import me.ichun.mods.portalgun.common.PortalGun;
import me.ichun.mods.portalgun.common.entity.EntityPortalProjectile;
import me.ichun.mods.portalgun.common.portal.info.PortalInfo;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

class FizzlerTest
{
	/**
	 * JUnit builds a new test instance for each test method, so every test gets a new Host and
	 * freshly cleared shared lists.
	 */
	private final Host host = new Host();
	
	/** West-facing emitter at (0,64,0), east-facing one at (5,64,0). */
	private void pair()
	{
		// Yaw 90 and 270 set the two facings through Host.place. The field forms once the second
		// emitter of the pair exists, as the reach checks on row 70 show.
		host.place(BlocksPS.FIZZLER, 0, 64, 0, 90);
		host.place(BlocksPS.FIZZLER, 5, 64, 0, 270);
	}
	
	/**
	 * True only when each of x 1 to 4 on row y holds the part state of metadata 1, which
	 * boxesAndStates shows is the Z orientation; air or any other state fails.
	 */
	private boolean field(int y)
	{
		for(int x = 1; x <= 4; ++x)
			if(host.world.func_180495_p(new BlockPos(x, y, 0)) != BlocksPS.FIZZLER_PART.func_176203_a(1))
				return false;
		return true;
	}
	
	/**
	 * Positions the entity before adding it to the world and returns it with its own type, so the
	 * test can keep checking it.
	 */
	private <T extends Entity> T spawn(T entity, double x, double y, double z)
	{
		entity.func_70107_b(x, y, z);
		host.world.func_72838_d(entity);
		return entity;
	}
	
	@Test
	void facingEmittersMakeAFieldAndSwitchIt()
	{
		// Placing the pair both fills the field and plays the start sound.
		pair();
		assertTrue(field(64));
		assertTrue(host.played("portalstuff:fizzler_start"));
		TileFizzler tile = (TileFizzler) host.world.func_175625_s(new BlockPos(0, 64, 0));
		// Switching one emitter off clears the field, checked here at the middle cell x 2.
		tile.setElementActive(false);
		assertFalse(tile.isElementActive());
		assertTrue(host.world.func_175623_d(new BlockPos(2, 64, 0)));
		// Switching the same emitter back on refills all four cells.
		tile.setElementActive(true);
		assertTrue(tile.isElementActive() && field(64));
	}
	
	@Test
	void breakingEitherEmitterClearsTheField()
	{
		pair();
		// Breaking the east emitter, not the tile switched above, still clears both ends of the
		// field and plays the stop sound.
		host.player.breakBlock(new BlockPos(5, 64, 0));
		assertTrue(host.world.func_175623_d(new BlockPos(1, 64, 0)) && host.world.func_175623_d(new BlockPos(4, 64, 0)));
		assertTrue(host.played("portalstuff:fizzler_stop"));
	}
	
	@Test
	void obstructionsAndPartnerDistanceBoundTheField()
	{
		// The stone at x 3 is set before the pair, so no field forms and no start sound plays;
		// even x 1, on the emitter's side of the stone, stays empty.
		host.world.func_175656_a(new BlockPos(3, 64, 0), Blocks.field_150348_b.func_176223_P());
		pair();
		assertTrue(host.world.func_175623_d(new BlockPos(1, 64, 0)));
		assertFalse(host.played("portalstuff:fizzler_start"));
		// On row 70, emitters 32 cells apart give no field, while 31 apart do. Reach therefore
		// ends between these two distances, and x 30 is the last cell before the partner at x 31.
		host.place(BlocksPS.FIZZLER, 0, 70, 0, 90);
		host.place(BlocksPS.FIZZLER, 32, 70, 0, 270);
		assertTrue(host.world.func_175623_d(new BlockPos(1, 70, 0)), "partner 32 away is out of reach");
		host.place(BlocksPS.FIZZLER, 31, 70, 0, 270);
		assertEquals(BlocksPS.FIZZLER_PART, host.world.func_180495_p(new BlockPos(30, 70, 0)).func_177230_c());
	}
	
	@Test
	void aColumnIsPoweredRowByRowWithinItsBounds()
	{
		// Writes emitter states straight into the world by facing metadata instead of placing them
		// as the player, giving a column of pairs on rows 64 to 66.
		for(int y = 64; y <= 66; ++y)
		{
			host.world.func_175656_a(new BlockPos(0, y, 0), BlocksPS.FIZZLER.func_176203_a(EnumFacing.WEST.ordinal()));
			host.world.func_175656_a(new BlockPos(5, y, 0), BlocksPS.FIZZLER.func_176203_a(EnumFacing.EAST.ordinal()));
		}
		// The north-facing emitter on top is not counted in the column, so the bounds found from
		// row 65 are 64 and 66.
		host.world.func_175656_a(new BlockPos(0, 67, 0), BlocksPS.FIZZLER.func_176203_a(EnumFacing.NORTH.ordinal()));
		assertEquals(64, BlockFizzler.getMinFizzlerY(host.world, new BlockPos(0, 65, 0)));
		assertEquals(66, BlockFizzler.getMaxFizzlerY(host.world, new BlockPos(0, 65, 0)));
		// Powering from the middle row fills every row of the column, while nothing appears beside
		// the top emitter at (0,67,1).
		BlockFizzler.setPowered(host.world, new BlockPos(0, 65, 0), true, true, true);
		assertTrue(field(64) && field(65) && field(66));
		assertTrue(host.world.func_175623_d(new BlockPos(0, 67, 1)));
		// Stone goes into row 64 before unpowering, so that row cannot clear; rows 65 and 66 must
		// still clear.
		host.world.func_175656_a(new BlockPos(2, 64, 0), Blocks.field_150348_b.func_176223_P());
		BlockFizzler.setPowered(host.world, new BlockPos(0, 65, 0), false, true, false);
		assertTrue(host.world.func_175623_d(new BlockPos(2, 65, 0)) && host.world.func_175623_d(new BlockPos(2, 66, 0)), "an obstructed row leaves the rest to clear");
	}
	
	@Test
	void boxesAndStates()
	{
		BlockFizzler fizzler = BlocksPS.FIZZLER;
		BlockPos pos = host.place(fizzler, 0, 64, 0, 90);
		// A lone emitter reports the thin plate box. Once its partner exists, the same emitter
		// reports the orientation X field plane instead.
		assertEquals(new AxisAlignedBB(0, 0, .4375, .25, 1, .5625), fizzler.func_185496_a(host.world.func_180495_p(pos), host.world, pos));
		host.place(fizzler, 5, 64, 0, 270);
		AxisAlignedBB plane = EnumFizzlerOrientation.X.getBoundary();
		assertEquals(plane, fizzler.func_185496_a(host.world.func_180495_p(pos), host.world, pos));
		
		// Cubes and players are each checked at the emitter cell and at field cell x 2. The
		// field's box collides with cubes but not players, which is why each pair of counts
		// differs by one.
		EntityCubeNormal cube = spawn(new EntityCubeNormal(host.world), 0.5, 64, 0.5);
		assertEquals(2, host.world.func_184144_a(cube, cube.func_174813_aQ()).size(), "the slab and the field edge");
		host.player.func_70107_b(0.5, 64, 0.5);
		assertEquals(1, host.world.func_184144_a(host.player, host.player.func_174813_aQ()).size(), "players meet the slab only");
		cube.func_70107_b(2.5, 64, 0.5);
		assertEquals(1, host.world.func_184144_a(cube, cube.func_174813_aQ()).size(), "the field part's plane");
		host.player.func_70107_b(2.5, 64, 0.5);
		assertTrue(host.world.func_184144_a(host.player, host.player.func_174813_aQ()).isEmpty(), "players walk through the field");
		
		// Each rotation about UP steps the facing; from this placement the first step gives EAST
		// and the second NORTH.
		fizzler.rotateBlock(host.world, pos, EnumFacing.UP);
		assertEquals(EnumFacing.EAST, host.world.func_180495_p(pos).func_177229_b(EnumRotation.EFACING));
		fizzler.rotateBlock(host.world, pos, EnumFacing.UP);
		assertEquals(EnumFacing.NORTH, host.world.func_180495_p(pos).func_177229_b(EnumRotation.EFACING));
		// Metadata 0 to 5 must survive the trip to a state and back unchanged.
		for(int meta = 0; meta < 6; ++meta)
			assertEquals(meta, fizzler.func_176201_c(fizzler.func_176203_a(meta)));
		
		BlockFizzlerPart part = BlocksPS.FIZZLER_PART;
		// Part metadata 1 is the Z orientation, yet its box equals the orientation X plane used
		// above.
		assertEquals(EnumFizzlerOrientation.Z, part.func_176203_a(1).func_177229_b(EnumFizzlerOrientation.ORIENTATION));
		assertEquals(plane, part.func_185496_a(part.func_176203_a(1), host.world, pos));
		// Rotating the field part at x 2 about UP sets it to metadata 0.
		part.rotateBlock(host.world, new BlockPos(2, 64, 0), EnumFacing.UP);
		assertEquals(0, part.func_176201_c(host.world.func_180495_p(new BlockPos(2, 64, 0))));
	}
	
	@Test
	void theFieldDissolvesDroppedItemsAndCubes()
	{
		// An item in the field at x 2 and one over the emitter cell are both removed within one
		// tick, with the dispose sound and particles.
		pair();
		EntityItem item = spawn(new EntityItem(host.world, 0, 0, 0, new ItemStack(BlocksPS.FIZZLER)), 2.5, 64.2, 0.5);
		EntityItem atEmitter = spawn(new EntityItem(host.world, 0, 0, 0, new ItemStack(BlocksPS.FIZZLER)), 0.2, 64.2, 0.5);
		host.tick(1);
		assertTrue(item.field_70128_L && atEmitter.field_70128_L);
		assertTrue(host.played("portalstuff:fizzler_dispose"));
		assertFalse(host.world.particles.isEmpty());
		
		// Particles are cleared first so the next check sees only the cube's effect: the cube is
		// removed without any particles.
		host.world.particles.clear();
		EntityCubeNormal cube = spawn(new EntityCubeNormal(host.world), 3.5, 64, 0.5);
		host.tick(1);
		assertTrue(cube.field_70128_L);
		assertTrue(host.world.particles.isEmpty());
	}
	
	@Test
	void portalGunsLoseAPortalOfTheirOwnChannel()
	{
		pair();
		// Two portals with the same uuid but on the blue and red channels sit on stone well away
		// from the field.
		BlockPos portal = new BlockPos(10, 64, 10), other = new BlockPos(12, 64, 10);
		ItemStack gun = host.portalGun("uuid", "blue", portal);
		host.world.func_175656_a(other, Blocks.field_150348_b.func_176223_P());
		PortalGun.eventHandlerServer.getWorldSaveData(0).portalList.add(new PortalInfo("uuid", "red", other));
		// A tagged gun in the field and tagless guns in the field and at the emitter all survive.
		// Only the blue portal, on the dropped gun's channel, is removed, and the shimmy sound
		// plays.
		EntityItem dropped = spawn(new EntityItem(host.world, 0, 0, 0, gun), 2.5, 64.2, 0.5);
		EntityItem tagless = spawn(new EntityItem(host.world, 0, 0, 0, new ItemStack(PortalGun.itemPortalGun)), 2.5, 64.2, 0.5);
		EntityItem taglessAtEmitter = spawn(new EntityItem(host.world, 0, 0, 0, new ItemStack(PortalGun.itemPortalGun)), 0.2, 64.2, 0.5);
		host.tick(1);
		assertFalse(dropped.field_70128_L || tagless.field_70128_L || taglessAtEmitter.field_70128_L);
		assertTrue(host.world.func_175623_d(portal));
		assertFalse(host.world.func_175623_d(other), "another channel keeps its portal");
		assertTrue(host.played("portalgun:portalgun.wpn_portal_fizzler_shimmy"));
		
		// The dropped entities are killed and the portal list emptied, so the second half sees
		// only the portal created next.
		dropped.func_70106_y();
		tagless.func_70106_y();
		taglessAtEmitter.func_70106_y();
		PortalGun.eventHandlerServer.getWorldSaveData(0).portalList.clear();
		BlockPos second = new BlockPos(10, 65, 10);
		// The player carries a tagless gun in slot 2 and a blue gun with a new portal in slot 3.
		// Standing in the field at x 3 removes that portal, while the player keeps 20 health and
		// stays alive.
		host.player.field_71071_by.func_70299_a(2, new ItemStack(PortalGun.itemPortalGun));
		host.player.field_71071_by.func_70299_a(3, host.portalGun("uuid", "blue", second));
		spawn(host.player, 3.5, 64, 0.5);
		host.tick(1);
		assertTrue(host.world.func_175623_d(second));
		assertEquals(20, host.player.func_110143_aJ());
		assertFalse(host.player.field_70128_L);
	}
	
	@Test
	void aPlayerTouchingAnEmitterLosesWhatHeHolds()
	{
		pair();
		// The cube is far from the field; it is removed only because the player holding it through
		// a grab handler stands in the emitter cell.
		EntityCubeNormal held = spawn(new EntityCubeNormal(host.world), 10.5, 70, 10.5);
		GrabHandler.handlers.add(new GrabHandler(host.player, held));
		// The tagless gun in slot 0 does not save the held cube, and the player himself survives.
		host.player.field_71071_by.func_70299_a(0, new ItemStack(PortalGun.itemPortalGun));
		spawn(host.player, 0.5, 64, 0.5);
		host.tick(1);
		assertTrue(held.field_70128_L);
		assertTrue(host.played("portalstuff:fizzler_dispose"));
		assertFalse(host.player.field_70128_L);
	}
	
	@Test
	void projectilesRedifyFizzlersForPlayersWithin64Blocks()
	{
		pair();
		// Near stands about 40 blocks from the shot and far about 70, on either side of the 64 in
		// the test name; only near receives a packet.
		EntityPlayerMP near = spawn(new EntityPlayerMP(host.world), 2, 64, 40), far = spawn(new EntityPlayerMP(host.world), 2, 64, 70);
		EntityPortalProjectile shot = spawn(new EntityPortalProjectile(host.world), 2.5, 64.2, 0.5);
		// Reset to 0 so the later check proves this tick set a time more than 200 ms past the
		// current clock.
		RenderFizzler.redUntil = 0;
		host.tick(1);
		// The projectile dies in the field and plays the invalid surface sound.
		assertTrue(shot.field_70128_L);
		assertTrue(host.played("portalgun:portal.portal_invalid_surface"));
		assertEquals(1, near.received.size());
		assertTrue(near.received.get(0) instanceof PacketRedifyFizzlers);
		assertTrue(far.received.isEmpty());
		assertTrue(RenderFizzler.redUntil > System.currentTimeMillis() + 200);
	}
}
