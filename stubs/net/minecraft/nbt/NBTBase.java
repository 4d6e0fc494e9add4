// Stand-in for Minecraft 1.12.2 (the host), not its code: any NBT value.
package net.minecraft.nbt;

public abstract class NBTBase
{
}
