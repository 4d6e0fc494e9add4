/*
 * Holds the portal placer item, registered as portalstuff:portal_placer.
 */
package com.galdario.portalstuff.init;

import com.galdario.portalstuff.items.ItemHidden;

public class ItemsPS
{
	public static final ItemHidden PORTAL_PLACER = new ItemHidden("portal_placer");
}
