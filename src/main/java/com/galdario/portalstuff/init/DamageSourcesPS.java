/*
 * Declares two laser damage sources; the fizzler one also has func_76348_h applied.
 */
package com.galdario.portalstuff.init;

import net.minecraft.util.DamageSource;

public class DamageSourcesPS
{
	public static final DamageSource LASER = new DamageSource("portalstuff:laser");
	public static final DamageSource LASER_FIZZLER = new DamageSource("portalstuff:laser_fizzler").func_76348_h();
}
