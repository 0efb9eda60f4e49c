// Stand-in for the host, TerraFirmaCraft 0.79: TFC's creature spawner; creatures may spawn anywhere until the mod's transformer writes the body.
package com.bioxx.tfc.WorldGen;

import net.minecraft.entity.EnumCreatureType;
import net.minecraft.world.World;

public class SpawnerAnimalsTFC
{
    public static boolean canCreatureTypeSpawnAtLocation(EnumCreatureType type, World world, int x, int y, int z)
    {
        return true;
    }
}
