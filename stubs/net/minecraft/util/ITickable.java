// Stand-in for Minecraft 1.12.2 (the host), not its code: a tile entity updated every world tick.
package net.minecraft.util;

public interface ITickable
{
	void func_73660_a();
}
