// Stand-in for Forge 1.12.2 (the host), not its code: the two sides.
package net.minecraftforge.fml.relauncher;

public enum Side
{
	CLIENT, SERVER
}
