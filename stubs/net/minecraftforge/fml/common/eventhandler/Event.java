// Stand-in for Forge 1.12.2 (the host), not its code: an event on the bus, which a handler may cancel.
package net.minecraftforge.fml.common.eventhandler;

public class Event
{
	private boolean canceled;
	
	public boolean isCanceled()
	{
		return canceled;
	}
	
	public void setCanceled(boolean canceled)
	{
		this.canceled = canceled;
	}
}
