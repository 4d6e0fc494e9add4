// Stand-in for Forge 1.12.2 (the host), not its code: marks a mod class, its instance field and its lifecycle handlers.
package net.minecraftforge.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod
{
	String modid();
	
	String name() default "";
	
	@Retention(RetentionPolicy.RUNTIME)
	@interface EventHandler
	{
	}
	
	@Retention(RetentionPolicy.RUNTIME)
	@interface Instance
	{
		String value();
	}
}
