/*
 * Checks the mod's client drawing. Each test places blocks or entities in a Host world and renders
 * a Frame from an eye point toward a target point, then asserts on that frame's count of drawn or
 * red pixels or on changed(). Some state is static and outlives each Host: RenderFizzler.redUntil
 * and the visible portal placer list. The tests that set it reset it before they finish.
 */
package com.galdario.portalstuff.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galdario.portalstuff.Frame;
import com.galdario.portalstuff.Host;
import com.galdario.portalstuff.api.smart.ISmartSwitchable;
import com.galdario.portalstuff.client.shader.RenderFizzler;
import com.galdario.portalstuff.client.shader.RenderLightBridgePart;
import com.galdario.portalstuff.entity.EntityCubeCompanion;
import com.galdario.portalstuff.entity.EntityCubeNormal;
import com.galdario.portalstuff.entity.EntityCubeReflection;
import com.galdario.portalstuff.init.BlocksPS;
import com.galdario.portalstuff.tile.TileLaserEmitter;
import com.galdario.portalstuff.virtual.portalplacers.PortalPlacer;
import com.galdario.portalstuff.virtual.portalplacers.PortalPlacerListManager;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.condition.EnabledIfEnvironmentVariable;

import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;

/**
 * JUnit runs this class only when the DISPLAY environment variable has at least one character, as
 * the pattern .+ needs; otherwise every test here is reported as disabled.
 */
@EnabledIfEnvironmentVariable(named = "DISPLAY", matches = ".+")
class RendererTest
{
	/**
	 * JUnit makes a new instance for each test method, so each test starts with its own Host.
	 */
	private final Host host = new Host();
	
	/** The frame seen from 3 blocks south of (x, y, z), looking at it. */
	private static Frame south(double x, double y, double z)
	{
		// Positive z is south in Minecraft's axes. For example, south(3, 64.5, 0.5) puts the eye
		// at (3, 64.5, 3.5), looking north.
		return new Frame(x, y, z + 3, x, y, z);
	}
	
	@Test
	void theLaserBeamIsRedWhileTheEmitterIsActive()
	{
		TileLaserEmitter emitter = (TileLaserEmitter) host.world.func_175625_s(host.place(BlocksPS.LASER_EMITTER, 0, 64, 0, 90));
		// One tick lets the emitter become active and trace its beam, as LaserEmitterTest checks,
		// so the frame has a beam to draw.
		host.tick(1);
		// The same placement gives a beam along z 0.5 at height 64.5 from x 1 in LaserEmitterTest,
		// so the eye at x 3 looks across its middle.
		assertTrue(south(3, 64.5, 0.5).count(20, Frame::red) > 0);
		// The flag is cleared without a tick, so the next frame shows that drawing follows the
		// flag itself rather than a later update.
		emitter.isActive = false;
		assertEquals(0, south(3, 64.5, 0.5).changed());
	}
	
	@Test
	void aLaserFizzlerShowsItsOutlineUnderTheCrosshairAndItsField()
	{
		BlockPos pos = host.place(BlocksPS.LASER_FIZZLER, 0, 64, 0, 90);
		// A lone emitter with no crosshair on it draws nothing this frame shows.
		assertEquals(0, south(0.5, 64.5, 0.5).changed());
		// A ray trace result hitting the emitter's block from the south is what should bring up
		// its outline.
		host.mc.field_71476_x = new RayTraceResult(new Vec3d(0, 64, 0), EnumFacing.SOUTH, pos);
		assertTrue(south(0.5, 64.5, 0.5).changed() > 0);
		// Cleared so the check after the second emitter sees only the field, not the outline.
		host.mc.field_71476_x = null;
		// A second emitter at x 5 with the other rotation pairs with the first; ContextEditorTest
		// finds the part blocks between such a pair at x 2.
		host.place(BlocksPS.LASER_FIZZLER, 5, 64, 0, 270);
		assertTrue(south(0.5, 64.5, 0.5).count(20, Frame::drawn) > 0);
	}
	
	@Test
	void lightBridgesAreDrawnWithTheShaderAndTheQueueEmptiesEachFrame()
	{
		BlockPos pos = host.place(BlocksPS.LIGHT_BRIDGE, 0, 64, 0, 270);
		host.tick(1);
		// The eye is above and south of x 3.5, where the bridge runs east from its emitter;
		// ContextEditorTest finds its first part at x 1.
		assertTrue(new Frame(3.5, 67, 3.5, 3.5, 64.5, 0.5).count(20, Frame::drawn) > 0);
		assertTrue(RenderFizzler.useShaders());
		// A location of -1 means the linked program has no active uniform of that name, for
		// instance one the GLSL compiler dropped as unused.
		for(String uniform : new String[] { "time", "resolution", "offset" })
			assertNotEquals(-1, RenderLightBridgePart.shader.program.getUniformLoc(uniform), uniform);
		((ISmartSwitchable) host.world.func_175625_s(pos)).setElementActive(false);
		// Three ticks give the switched-off bridge time to clear its parts, the same wait
		// ContextEditorTest uses before it finds air. The frame after it looks at the emitter
		// block itself, which must still be drawn.
		host.tick(3);
		assertTrue(new Frame(3.5, 65.5, 3.5, 0.5, 64.5, 0.5).count(20, Frame::drawn) > 0);
		host.player.breakBlock(pos);
		host.tick(2);
		// With the emitter broken and ticked away, a frame with no change shows that nothing
		// queued in earlier frames is still drawn.
		assertEquals(0, new Frame(3.5, 65.5, 3.5, 0.5, 64.5, 0.5).changed());
	}
	
	@Test
	void fizzlerFieldsAreDrawnAndRedAfterAnInvalidShot()
	{
		host.place(BlocksPS.FIZZLER, 0, 64, 0, 90);
		// One emitter alone forms no field, so nothing shows at x 2.5.
		assertEquals(0, south(2.5, 64.5, 0.5).changed());
		host.place(BlocksPS.FIZZLER, 5, 64, 0, 270);
		// redUntil is static, so it is zeroed here in case an earlier test left a deadline in the
		// future.
		RenderFizzler.redUntil = 0;
		assertTrue(south(2.5, 64.5, 0.5).count(20, Frame::drawn) > 0);
		assertEquals(0, south(2.5, 64.5, 0.5).count(20, Frame::red));
		// redUntil is compared against wall-clock milliseconds; a deadline a minute ahead keeps
		// the field red for the whole frame.
		RenderFizzler.redUntil = System.currentTimeMillis() + 60000;
		assertTrue(south(2.5, 64.5, 0.5).count(20, Frame::red) > 0);
		// Reset so later tests draw the field in its normal colour.
		RenderFizzler.redUntil = 0;
	}
	
	@Test
	void cubesAreDrawn()
	{
		EntityCubeReflection lasered = new EntityCubeReflection(host.world);
		// Setting the flag directly lets the loop cover the lasered look without an emitter.
		lasered.lasered = true;
		for(Entity cube : new Entity[] { new EntityCubeNormal(host.world), new EntityCubeCompanion(host.world), new EntityCubeReflection(host.world), lasered })
		{
			cube.func_70107_b(0.5, 64, 0.5);
			host.world.func_72838_d(cube);
			assertTrue(south(0.5, 64.5, 0.5).count(20, Frame::drawn) > 0, cube.getClass().getSimpleName());
			// The removal mark plus the tick that follows takes the cube out of the world, so each
			// cube is checked alone.
			cube.func_70106_y();
			host.tick(1);
		}
		assertEquals(0, south(0.5, 64.5, 0.5).changed());
	}
	
	@Test
	void portalPlacersAreDrawnAtTheirCell()
	{
		List<PortalPlacer> placers = PortalPlacerListManager.visiblePlacerList.getPlacers();
		// The first facings of the six pairs are the six directions, one each.
		EnumFacing[][] pairs = { { EnumFacing.SOUTH, EnumFacing.UP }, { EnumFacing.NORTH, EnumFacing.UP }, { EnumFacing.EAST, EnumFacing.UP }, { EnumFacing.WEST, EnumFacing.UP }, { EnumFacing.UP, EnumFacing.EAST }, { EnumFacing.DOWN, EnumFacing.SOUTH } };
		for(EnumFacing[] pair : pairs)
		{
			// Cleared each round so the frame shows only this pair's placer.
			placers.clear();
			placers.add(new PortalPlacer(new BlockPos[] { new BlockPos(0, 64, 0) }, pair[0], pair[1]));
			assertTrue(new Frame(3.5, 67.5, 3.5, 0.5, 65, 0.5).count(30, Frame::drawn) > 0, pair[0] + "/" + pair[1]);
			// A frame aimed far east at x 30.5 must stay unchanged, so the placer is drawn at its
			// cell and nowhere else.
			assertEquals(0, new Frame(27.5, 67.5, 3.5, 30.5, 65, 0.5).changed());
		}
		// The list is static and shared, so it is left empty for later tests; with it empty
		// nothing is drawn.
		placers.clear();
		assertEquals(0, new Frame(3.5, 67.5, 3.5, 0.5, 65, 0.5).changed());
	}
	
	@Test
	void everyNamedSpriteHasATexture()
	{
		TextureMap atlas = host.mc.func_147117_R();
		// A name the atlas lacks fails the assertion, because it compares the returned sprite's
		// own name with the name asked for.
		for(String sprite : "laser_field weighted_cube companion_cube reflection_cube_side reflection_cube_front reflection_cube_side_active reflection_cube_front_active light_bridge light_bridge_background fizzler".split(" "))
			assertEquals("portalstuff:blocks/" + sprite, atlas.func_110572_b("portalstuff:blocks/" + sprite).func_94215_i());
	}
}
