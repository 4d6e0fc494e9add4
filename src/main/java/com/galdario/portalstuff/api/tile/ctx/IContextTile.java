package com.galdario.portalstuff.api.tile.ctx;

import java.util.List;

/**
 * A tile whose properties the context editor edits.
 */
public interface IContextTile
{
	/**
	 * New property objects on each call, so the server's container and the client's screen each
	 * keep their own.
	 */
	List<IContextProperty> getProperties();
}
