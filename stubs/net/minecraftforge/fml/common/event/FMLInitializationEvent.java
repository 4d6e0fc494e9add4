// Stand-in for Forge 1.12.2 (the host), not its code: the init lifecycle event.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent
{
}
