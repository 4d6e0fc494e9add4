// Stand-in for Forge 1.12.2 (the host), not its code: posted at the end of drawing the world.
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class RenderWorldLastEvent extends Event
{
}
