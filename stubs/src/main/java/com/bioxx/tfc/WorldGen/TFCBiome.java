// Stand-in for the host, TerraFirmaCraft 0.79: TFC's biomes.
package com.bioxx.tfc.WorldGen;

import net.minecraft.world.biome.BiomeGenBase;

public class TFCBiome extends BiomeGenBase
{
    public static final TFCBiome OCEAN = new TFCBiome(0);
    public static final TFCBiome DEEP_OCEAN = new TFCBiome(24);

    public TFCBiome(int id)
    {
        super(id);
    }
}
