package com.galdario.portalstuff.virtual.portalplacers;

public class PortalPlacerListManager
{
	/**
	 * The placers the client draws.
	 */
	public static final PortalPlacerList visiblePlacerList = new PortalPlacerList();
}
