// Stand-in for the host, Minecraft 1.7.10: the chunk manager, which answers the biome a caller set at a column (plains elsewhere).
package net.minecraft.world.biome;

import java.util.HashMap;
import java.util.Map;

public class WorldChunkManager
{
    private final Map<String, BiomeGenBase> biomes = new HashMap<String, BiomeGenBase>();

    public void setBiome(int x, int z, BiomeGenBase biome)
    {
        biomes.put(x + "," + z, biome);
    }

    public BiomeGenBase func_76935_a(int x, int z)
    {
        BiomeGenBase biome = biomes.get(x + "," + z);
        return biome == null ? BiomeGenBase.field_76772_c : biome;
    }
}
