// Stand-in for the host, Minecraft 1.7.10: a chunk provider.
package net.minecraft.world.chunk;

public interface IChunkProvider
{
}
