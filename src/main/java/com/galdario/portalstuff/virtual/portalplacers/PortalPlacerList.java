/*
 * Holds a mutable list of portal placers that callers read and change in place.
 */
package com.galdario.portalstuff.virtual.portalplacers;

import java.util.ArrayList;
import java.util.List;

public class PortalPlacerList
{
	private final List<PortalPlacer> placers = new ArrayList<>();
	
	public List<PortalPlacer> getPlacers()
	{
		return placers;
	}
}
