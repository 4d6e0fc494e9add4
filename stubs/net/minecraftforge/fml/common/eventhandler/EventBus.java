// Stand-in for Forge 1.12.2 (the host), not its code: calls each registered @SubscribeEvent method whose parameter takes the posted event.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus
{
	private final List<Object[]> handlers = new ArrayList<>();
	
	public void register(Object target)
	{
		for(Method m : target.getClass().getMethods())
			if(m.isAnnotationPresent(SubscribeEvent.class) && m.getParameterCount() == 1)
				handlers.add(new Object[] { target, m });
	}
	
	/** Returns whether a handler canceled the event. */
	public boolean post(Event event)
	{
		for(Object[] h : new ArrayList<>(handlers))
			if(((Method) h[1]).getParameterTypes()[0].isInstance(event))
				try
				{
					((Method) h[1]).invoke(h[0], event);
				} catch(ReflectiveOperationException e)
				{
					throw new RuntimeException(e.getCause());
				}
		return event.isCanceled();
	}
}
