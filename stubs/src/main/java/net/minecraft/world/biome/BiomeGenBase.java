// Stand-in for the host, Minecraft 1.7.10: biomes.
package net.minecraft.world.biome;

public class BiomeGenBase
{
    public static final BiomeGenBase field_76772_c = new BiomeGenBase(1);

    public final int field_76756_M;
    public float field_76749_E = 0.1F;

    /**
     * Unlike Minecraft's constructor, this one does not register the biome under its id.
     */
    public BiomeGenBase(int id)
    {
        field_76756_M = id;
    }
}
