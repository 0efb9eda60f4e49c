// Stand-in for the host, TerraFirmaCraft 0.79: the chunk manager of a TFC world.
package com.bioxx.tfc.WorldGen;

import net.minecraft.world.biome.WorldChunkManager;

public class TFCWorldChunkManager extends WorldChunkManager
{
}
