/*
 * Holds one shared instance of each block, built when this class first loads; PortalStuff.preInit
 * registers all eight, each with an item form.
 */
package com.galdario.portalstuff.init;

import com.galdario.portalstuff.blocks.BlockFizzler;
import com.galdario.portalstuff.blocks.BlockFizzlerPart;
import com.galdario.portalstuff.blocks.BlockFloorButtonBase;
import com.galdario.portalstuff.blocks.BlockLaserEmitter;
import com.galdario.portalstuff.blocks.BlockLaserFizzler;
import com.galdario.portalstuff.blocks.BlockLaserFizzlerPart;
import com.galdario.portalstuff.blocks.BlockLightBridge;
import com.galdario.portalstuff.blocks.BlockLightBridgePart;

public class BlocksPS
{
	public static final BlockFizzler FIZZLER = new BlockFizzler();
	public static final BlockFizzlerPart FIZZLER_PART = new BlockFizzlerPart();
	public static final BlockLaserFizzler LASER_FIZZLER = new BlockLaserFizzler();
	/**
	 * Its registry name comes from its unlocalized name, not from this field's name.
	 */
	public static final BlockLaserFizzlerPart LASER_FIELD = new BlockLaserFizzlerPart();
	public static final BlockLightBridge LIGHT_BRIDGE = new BlockLightBridge();
	public static final BlockLightBridgePart LIGHT_BRIDGE_PART = new BlockLightBridgePart();
	public static final BlockFloorButtonBase FLOOR_BUTTON_BASE = new BlockFloorButtonBase();
	public static final BlockLaserEmitter LASER_EMITTER = new BlockLaserEmitter();
}
