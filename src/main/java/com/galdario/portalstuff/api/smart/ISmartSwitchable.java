package com.galdario.portalstuff.api.smart;

import net.minecraft.block.properties.PropertyBool;

/**
 * An element that is switched on and off.
 */
public interface ISmartSwitchable
{
	PropertyBool ACTIVE = PropertyBool.func_177716_a("active");
	
	void setElementActive(boolean active);
	
	boolean isElementActive();
}
