/*
 * Checks the floor button's ACTIVE state, sounds, metadata and box. An entity standing on it for
 * two ticks presses it, and removing the entity releases it, with a sound each way. Players and
 * companion cubes press it; dropped items do not.
 */
package com.galdario.portalstuff.blocks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galdario.portalstuff.Host;
import com.galdario.portalstuff.api.smart.ISmartSwitchable;
import com.galdario.portalstuff.entity.EntityCubeCompanion;
import com.galdario.portalstuff.init.BlocksPS;
import com.galdario.portalstuff.tile.TileFloorButtonBase;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

class FloorButtonBaseTest
{
	private final Host host = new Host();
	/**
	 * Placed at (0,64,0) with yaw 0 as each test instance is built, so every test starts with the
	 * button in place.
	 */
	private final BlockPos pos = host.place(BlocksPS.FLOOR_BUTTON_BASE, 0, 64, 0, 0);
	
	private boolean pressedWith(Entity entity)
	{
		// Puts the entity at 21/128 above the block's base, the top of the button box that
		// statesAndBox expects.
		entity.func_70107_b(0.5, 64 + 21D / 128D, 0.5);
		host.world.func_72838_d(entity);
		// The state is read after two ticks. The entity is then killed and one more tick runs, so
		// the button is already released when the call returns.
		host.tick(2);
		boolean pressed = host.world.func_180495_p(pos).func_177229_b(ISmartSwitchable.ACTIVE);
		entity.func_70106_y();
		host.tick(1);
		return pressed;
	}
	
	@Test
	void playersAndCubesPressIt()
	{
		assertTrue(pressedWith(host.player));
		assertTrue(host.played("portalstuff:floor_button_down"));
		assertFalse(host.world.func_180495_p(pos).func_177229_b(ISmartSwitchable.ACTIVE));
		assertTrue(host.played("portalstuff:floor_button_up"));
		assertTrue(pressedWith(new EntityCubeCompanion(host.world)));
		// Four sounds in all: down and up for the player, and again for the cube, while the item
		// adds none.
		assertEquals(4, host.world.sounds.size(), "down and up once each time");
		assertFalse(pressedWith(new EntityItem(host.world, 0, 0, 0, new ItemStack(BlocksPS.FIZZLER))));
	}
	
	@Test
	void statesAndBox()
	{
		BlockFloorButtonBase block = BlocksPS.FLOOR_BUTTON_BASE;
		assertTrue(host.world.func_175625_s(pos) instanceof TileFloorButtonBase);
		assertEquals(1, block.func_176201_c(block.func_176203_a(1)));
		assertEquals(0, block.func_176201_c(block.func_176203_a(0)));
		// Only metadata 1 reads back as 1; metadata 2 yields a state with ACTIVE false.
		assertFalse(block.func_176203_a(2).func_177229_b(ISmartSwitchable.ACTIVE));
		assertEquals(new AxisAlignedBB(0, 0, 0, 1, 21D / 128D, 1), block.func_185496_a(block.func_176223_P(), host.world, pos));
	}
}
