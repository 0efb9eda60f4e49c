// Stand-in for the host, Minecraft 1.7.10: a world's save handler.
package net.minecraft.world.storage;

public interface ISaveHandler
{
}
