// Stand-in for the host, TerraFirmaCraft 0.79: the climate of a world, read from its cache manager.
package com.bioxx.tfc.Core;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.World;

public class TFC_Climate
{
    private static final Map<World, WorldCacheManager> managers = new WeakHashMap<World, WorldCacheManager>();

    public static WorldCacheManager getCacheManager(World world)
    {
        if (!managers.containsKey(world))
        {
            managers.put(world, new WorldCacheManager());
        }
        return managers.get(world);
    }

    public static float getBioTemperature(World world, int x, int z)
    {
        // Reads a set value; TFC itself derives bio temperature from the z coordinate across the
        // year.
        return (Float) getCacheManager(world).get("temperature", x, z);
    }

    public static float getRainfall(World world, int x, int y, int z)
    {
        return (Float) getCacheManager(world).get("rainfall", x, z);
    }

    public static int getStability(World world, int x, int z)
    {
        return (Integer) getCacheManager(world).get("stability", x, z);
    }

    public static int getTreeLayer(World world, int x, int y, int z, int index)
    {
        return getCacheManager(world).getTreeLayerAt(x, z, index).data1;
    }
}
