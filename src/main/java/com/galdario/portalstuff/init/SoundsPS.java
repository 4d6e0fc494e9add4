/*
 * Holds the mod's sound objects as static fields and registers them by reflection instead of by an
 * explicit list. Any static field of type SoundObject added here is picked up by register without
 * further changes. Each successful registration is logged with the sound's name.
 */
package com.galdario.portalstuff.init;

import com.galdario.hammercore.internal.SimpleRegistration;
import com.galdario.hammercore.utils.SoundObject;
import com.galdario.portalstuff.PortalStuff;

import java.lang.reflect.Field;

public class SoundsPS
{
	public static final SoundObject FIZZLER_START = new SoundObject("portalstuff", "fizzler_start");
	public static final SoundObject FIZZLER_STOP = new SoundObject("portalstuff", "fizzler_stop");
	public static final SoundObject LASER_HURT_MOB = new SoundObject("portalstuff", "laser_hurt_mob");
	public static final SoundObject FIZZLER_DISPOSE = new SoundObject("portalstuff", "fizzler_dispose");
	public static final SoundObject LASER_ACTIVATED = new SoundObject("portalstuff", "laser_activation");
	public static final SoundObject LASER_NODE_POWER_OFF = new SoundObject("portalstuff", "laser_node_power_off");
	public static final SoundObject LASER_NODE_POWER_ON = new SoundObject("portalstuff", "laser_node_power_on");
	
	/**
	 * These names match the strings that GuiContextEditor plays when it opens, closes and changes
	 * its selection.
	 */
	public static final SoundObject CTX_EDITOR_OPEN = new SoundObject("portalstuff", "ctx_editor.open");
	public static final SoundObject CTX_EDITOR_CLOSE = new SoundObject("portalstuff", "ctx_editor.close");
	public static final SoundObject CTX_EDITOR_SELECT = new SoundObject("portalstuff", "ctx_editor.select");
	public static final SoundObject CTX_EDITOR_TOGGLE = new SoundObject("portalstuff", "ctx_editor.toggle");
	
	public static final SoundObject FOOTSTEP_LIGHT_BRIDGE = new SoundObject("portalstuff", "footsteps.lightbridge");
	
	public static final SoundObject DESTRUCTION_LIGHTBRIDGE_ELEC = new SoundObject("portalstuff", "destruction.lightbridge_elec");
	
	public static final SoundObject TBEAM_START = new SoundObject("portalstuff", "tbeam.start");
	public static final SoundObject TBEAM_TICK = new SoundObject("portalstuff", "tbeam.tick");
	public static final SoundObject TBEAM_MIDDLE = new SoundObject("portalstuff", "tbeam.middle");
	public static final SoundObject TBEAM_STOP = new SoundObject("portalstuff", "tbeam.stop");
	
	public static final SoundObject FLOOR_BUTTON_DOWN = new SoundObject("portalstuff", "floor_button_down");
	public static final SoundObject FLOOR_BUTTON_UP = new SoundObject("portalstuff", "floor_button_up");
	
	public static void register()
	{
		// Reflection sees every declared field, and the order of getDeclaredFields is not
		// specified, so the order of registration is not defined.
		for(Field f : SoundsPS.class.getDeclaredFields())
		{
			// Only fields whose type is SoundObject or a subtype are registered. Fields of any
			// other type are skipped.
			if(SoundObject.class.isAssignableFrom(f.getType()))
				try
				{
					// A null target works here because every matching field is static.
					SoundObject obj = (SoundObject) f.get(null);
					SimpleRegistration.registerSound(obj);
					PortalStuff.logger.info("Registered new Sound Object (Event) (" + obj.name + ")!");
				} catch(Throwable err)
				{
				}
		}
	}
}
