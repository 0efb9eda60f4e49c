// Stand-in for the host, Minecraft 1.7.10: a world's provider: its dimension and chunk manager.
package net.minecraft.world;

import net.minecraft.world.biome.WorldChunkManager;

public class WorldProvider
{
    public int field_76574_g;
    public WorldChunkManager field_76578_c = new WorldChunkManager();
}
