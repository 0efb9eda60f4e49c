// Stand-in for the host, Minecraft 1.7.10: a world's provider: its dimension, chunk manager and the world it serves.
package net.minecraft.world;

import net.minecraft.world.biome.WorldChunkManager;

public class WorldProvider
{
    public World field_76579_a;
    public int field_76574_g;
    public WorldChunkManager field_76578_c = new WorldChunkManager();

    public static WorldProvider func_76570_a(int dimension)
    {
        WorldProvider provider = new WorldProvider();
        provider.field_76574_g = dimension;
        return provider;
    }

    public final void func_76558_a(World world)
    {
        field_76579_a = world;
    }
}
