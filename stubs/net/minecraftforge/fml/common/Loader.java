// Stand-in for Forge 1.12.2 (the host), not its code: loads a @Mod class once: sets its instance and the side's proxy, then runs its
// pre-init and init handlers.
package net.minecraftforge.fml.common;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.config.Configurator;

public class Loader
{
	private static final Map<Class<?>, Object> MODS = new HashMap<>();
	
	public static synchronized Object load(Class<?> modClass, Side side) throws Exception
	{
		if(MODS.containsKey(modClass))
			return MODS.get(modClass);
		Configurator.setRootLevel(Level.INFO);
		Object mod = modClass.getConstructor().newInstance();
		MODS.put(modClass, mod);
		for(Field f : modClass.getFields())
		{
			if(f.isAnnotationPresent(Mod.Instance.class))
				f.set(null, mod);
			SidedProxy proxy = f.getAnnotation(SidedProxy.class);
			if(proxy != null)
				f.set(null, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).getConstructor().newInstance());
		}
		String modid = modClass.getAnnotation(Mod.class).modid();
		// Only pre-init and init are sent; Forge also sends construction, post-init and
		// load-complete events to @EventHandler methods.
		for(Object event : new Object[] { new FMLPreInitializationEvent(modid), new FMLInitializationEvent() })
			for(Method m : modClass.getMethods())
				if(m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0].isInstance(event))
					m.invoke(mod, event);
		return mod;
	}
}
