/*
 * Tests the light bridge. An east-facing emitter with stone six cells away builds segments at x 1
 * to 5 on its first tick, each pointing east with a flat box at the emitter's height. The tests
 * also cover how segments collide, trace rays and drop, and how breaking the emitter or a segment
 * removes segments one per tick. A last test checks that the multipart box survives NBT.
 */
package com.galdario.portalstuff.blocks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galdario.portalstuff.Host;
import com.galdario.portalstuff.init.BlocksPS;
import com.galdario.portalstuff.init.SoundsPS;
import com.galdario.portalstuff.multipart.MultipartLightBridge;
import com.galdario.portalstuff.tile.TileLightBridge;
import com.galdario.portalstuff.tile.TileLightBridgePart;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;

class LightBridgeTest
{
	private final Host host = new Host();
	
	/** An east-facing emitter at (0,64,0), a stone at (6,64,0), and one tick. */
	private TileLightBridge bridge()
	{
		// Stone goes in before the emitter, so the update stops at x 5; without it the line would
		// run on over air up to MAX_LENGTH cells.
		host.world.func_175656_a(new BlockPos(6, 64, 0), Blocks.field_150348_b.func_176223_P());
		// One tick is enough for all five segments, because a single update fills every free cell
		// from x 1 up to the stone.
		host.place(BlocksPS.LIGHT_BRIDGE, 0, 64, 0, 270);
		host.tick(1);
		return (TileLightBridge) host.world.func_175625_s(new BlockPos(0, 64, 0));
	}
	
	/**
	 * Returns null when no tile is at x; any other tile type there makes the cast fail.
	 */
	private TileLightBridgePart segment(int x)
	{
		return (TileLightBridgePart) host.world.func_175625_s(new BlockPos(x, 64, 0));
	}
	
	@Test
	void anEmitterProjectsSegmentsUpToAnObstruction()
	{
		TileLightBridge emitter = bridge();
		assertEquals(EnumFacing.EAST, emitter.face);
		assertTrue(emitter.isElementActive());
		for(int x = 1; x <= 5; ++x)
		{
			assertEquals(EnumFacing.EAST, segment(x).towards);
			// The box has no height: both y bounds equal the emitter's height field, 0.5 by
			// default.
			assertEquals(new AxisAlignedBB(0, emitter.height, 0, 1, emitter.height, 1), segment(x).aabb);
		}
		assertEquals(Blocks.field_150348_b, host.world.func_180495_p(new BlockPos(6, 64, 0)).func_177230_c());
		assertEquals(SoundsPS.FOOTSTEP_LIGHT_BRIDGE.sound, BlockLightBridge.SOUND_TYPE.func_185844_d());
		assertEquals(SoundsPS.DESTRUCTION_LIGHTBRIDGE_ELEC.sound, BlockLightBridge.SOUND_TYPE.func_185845_c());
	}
	
	@Test
	void segmentsCarryEntitiesAndLetRaysThrough()
	{
		bridge();
		BlockLightBridgePart part = BlocksPS.LIGHT_BRIDGE_PART;
		BlockPos pos = new BlockPos(2, 64, 0);
		Entity standing = new Entity(host.world);
		standing.func_70107_b(2.5, 64.5, 0.5);
		// The entity's box, lowered by 0.1, reaches the segment surface at 64.5, so exactly one
		// box is found.
		assertEquals(1, host.world.func_184144_a(standing, standing.func_174813_aQ().func_72317_d(0, -0.1, 0)).size());
		Vec3d from = new Vec3d(2.5, 66, 0.5), to = new Vec3d(2.5, 63, 0.5);
		// A vertical ray through the segment gets null from the part, while stone given the same
		// arguments returns a hit.
		assertNull(part.func_180636_a(part.func_176223_P(), host.world, pos, from, to));
		assertNotNull(Blocks.field_150348_b.func_180636_a(part.func_176223_P(), host.world, pos, from, to));
		// Pick block gives an empty stack in survival and the emitter's item in creative, and
		// breaking a segment drops nothing.
		assertTrue(part.getPickBlock(part.func_176223_P(), null, host.world, pos, host.player).func_190926_b());
		host.player.field_71075_bZ.field_75098_d = true;
		assertEquals(Item.func_150898_a(BlocksPS.LIGHT_BRIDGE), part.getPickBlock(part.func_176223_P(), null, host.world, pos, host.player).func_77973_b());
		assertTrue(part.getDrops(host.world, pos, part.func_176223_P(), 0).isEmpty());
	}
	
	@Test
	void breakingTheEmitterRemovesItsSegmentsOneAfterAnother()
	{
		bridge();
		// Breaking the emitter flags only the first segment; the rest follow one per tick, so five
		// ticks clear x 1 to 5.
		host.player.breakBlock(new BlockPos(0, 64, 0));
		assertTrue(segment(1).markRemove && !segment(2).markRemove);
		host.tick(5);
		for(int x = 1; x <= 5; ++x)
			assertTrue(host.world.func_175623_d(new BlockPos(x, 64, 0)));
	}
	
	@Test
	void anObstructionCutsTheBridge()
	{
		bridge();
		// Breaking the segment at x 2 flags the one after it, x 3, but not x 4.
		host.player.breakBlock(new BlockPos(2, 64, 0));
		assertTrue(segment(3).markRemove && !segment(4).markRemove);
		// With stone at x 3 the emitter refills x 2 and stops there, while x 4 and x 5 clear
		// within three ticks.
		host.world.func_175656_a(new BlockPos(3, 64, 0), Blocks.field_150348_b.func_176223_P());
		host.tick(3);
		assertTrue(segment(1) != null && segment(2) != null);
		assertTrue(host.world.func_175623_d(new BlockPos(4, 64, 0)) && host.world.func_175623_d(new BlockPos(5, 64, 0)));
	}
	
	@Test
	void multipartKeepsItsBoxThroughNBT()
	{
		// A multipart built without a box spans the full block.
		assertEquals(new AxisAlignedBB(0, 0, 0, 1, 1, 1), new MultipartLightBridge().getBoundingBox());
		AxisAlignedBB box = new AxisAlignedBB(0, .5, 0, 1, .5, 1);
		NBTTagCompound nbt = new NBTTagCompound();
		// Writing and then reading NBT must give back the thin box, and hardness with a null
		// argument is 5.
		new MultipartLightBridge(box).writeToNBT(nbt);
		MultipartLightBridge read = new MultipartLightBridge();
		read.readFromNBT(nbt);
		assertEquals(box, read.getBoundingBox());
		assertEquals(5, read.getHardness(null));
	}
}
