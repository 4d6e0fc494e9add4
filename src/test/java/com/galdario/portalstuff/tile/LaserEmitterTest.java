/*
 * Checks how the laser emitter traces its beam and what the beam does. After each tick,
 * emitter.info.dirs holds the beam as segments, which assertSegment compares with expected start
 * and end points at height 64.5. The constructor puts a stone wall at x 5 and places the emitter
 * at the origin firing east, so every test starts from the same single beam.
 */
package com.galdario.portalstuff.tile;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galdario.hammercore.utils.VecDir;
import com.galdario.portalstuff.Host;
import com.galdario.portalstuff.api.entity.ICube;
import com.galdario.portalstuff.entity.EntityCubeReflection;
import com.galdario.portalstuff.init.BlocksPS;
import com.galdario.portalstuff.init.DamageSourcesPS;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;

class LaserEmitterTest
{
	private final Host host = new Host();
	private final TileLaserEmitter emitter;
	
	/** An emitter at (0,64,0) firing east, placed by a player looking west, and a wall at x 5. */
	LaserEmitterTest()
	{
		host.world.func_175656_a(new BlockPos(5, 64, 0), Blocks.field_150348_b.func_176223_P());
		emitter = (TileLaserEmitter) host.world.func_175625_s(host.place(BlocksPS.LASER_EMITTER, 0, 64, 0, 90));
	}
	
	/** The segment runs at height 64.5 from (x1, z1) to (x2, z2). */
	private static void assertSegment(VecDir dir, double x1, double z1, double x2, double z2)
	{
		Vec3d end = dir.calcEndVec();
		// The tolerance of 1e-9 allows for floating-point rounding in the computed end point.
		assertArrayEquals(new double[] { x1, 64.5, z1, x2, 64.5, z2 }, new double[] { dir.start.field_72450_a, dir.start.field_72448_b, dir.start.field_72449_c, end.field_72450_a, end.field_72448_b, end.field_72449_c }, 1e-9);
	}
	
	@Test
	void theBeamStopsAtAWall()
	{
		host.tick(1);
		assertTrue(emitter.isActive);
		assertEquals(1, emitter.ticksExisted);
		assertEquals(1, emitter.info.dirs.size());
		// The emitter block spans x 0 to 1 and the wall x 5 to 6, so the beam runs from the
		// emitter's east face at 1 to the wall's west face at 5, along the block centre z 0.5.
		assertSegment(emitter.info.dirs.get(0), 1, 0.5, 5, 0.5);
	}
	
	@Test
	void aReflectionCubeTurnsTheBeamWhileInIt()
	{
		EntityCubeReflection cube = new EntityCubeReflection(host.world);
		// The segment ends below depend on the cube being an ICube whose two size fields are both
		// 1.
		assertTrue(cube instanceof ICube && cube.field_70130_N == 1 && cube.field_70131_O == 1);
		cube.func_70107_b(3.5, 64, 0.5);
		host.world.func_72838_d(cube);
		// This stone ends the turned beam at its north face, z 4.
		host.world.func_175656_a(new BlockPos(3, 64, 4), Blocks.field_150348_b.func_176223_P());
		host.tick(1);
		assertTrue(cube.isLasered());
		assertEquals(2, emitter.info.dirs.size());
		assertSegment(emitter.info.dirs.get(0), 1, 0.5, 3.5, 0.5);
		// The first segment stops at the cube's centre x 3.5; the turned one runs south from there
		// at z 0.5 to the stone at z 4.
		assertSegment(emitter.info.dirs.get(1), 3.5, 0.5, 3.5, 4);
		// Ten blocks south the cube is out of the beam, so after the next tick the reflection is
		// gone and one segment is left.
		cube.func_70107_b(3.5, 64, 10.5);
		host.tick(1);
		assertFalse(cube.isLasered());
		assertEquals(1, emitter.info.dirs.size());
	}
	
	@Test
	void aMobInTheBeamIsHurt()
	{
		EntityLivingBase mob = new EntityLivingBase(host.world);
		// At x 2.5 the mob stands between the emitter face at x 1 and the wall at x 5.
		mob.func_70107_b(2.5, 64, 0.5);
		host.world.func_72838_d(mob);
		host.tick(TileLaserEmitter.HURT_INTERVAL);
		// Health starts at the default maximum of 20, so exactly one hit in HURT_INTERVAL ticks
		// leaves 20 - HURT_DAMAGE.
		assertEquals(20 - TileLaserEmitter.HURT_DAMAGE, mob.func_110143_aJ());
		assertEquals(DamageSourcesPS.LASER, mob.func_189748_bU());
		assertTrue(host.played("portalstuff:laser_hurt_mob"));
	}
}
