// Stand-in for the host, TerraFirmaCraft 0.79: a world's climate and layers. A caller sets each layer for the whole world (set(layer, value)) or for one column (set(layer, x, z, value)); layers: rock0..rock2, tree0..tree2 and evt (DataLayer), temperature and rainfall (Float), stability (Integer).
package com.bioxx.tfc.Core;

import com.bioxx.tfc.WorldGen.DataLayer;
import com.bioxx.tfc.api.TFCBlocks;

import java.util.HashMap;
import java.util.Map;

public class WorldCacheManager
{
    private final Map<String, Object> layers = new HashMap<String, Object>();

    public WorldCacheManager()
    {
        for (int i = 0; i < 3; i++)
        {
            set("rock" + i, new DataLayer(TFCBlocks.stoneIgIn, -1, 0, 0));
            set("tree" + i, new DataLayer(null, -1, 0, 0));
        }
        set("evt", new DataLayer(null, 0, 0, 0.5F));
        set("temperature", 10.0F);
        set("rainfall", 500.0F);
        set("stability", 0);
    }

    public WorldCacheManager set(String layer, Object value)
    {
        layers.put(layer, value);
        return this;
    }

    public WorldCacheManager set(String layer, int x, int z, Object value)
    {
        layers.put(layer + "@" + x + "," + z, value);
        return this;
    }

    public Object get(String layer, int x, int z)
    {
        Object value = layers.get(layer + "@" + x + "," + z);
        return value != null ? value : layers.get(layer);
    }

    public DataLayer getRockLayerAt(int x, int z, int index)
    {
        return (DataLayer) get("rock" + index, x, z);
    }

    public DataLayer getTreeLayerAt(int x, int z, int index)
    {
        return (DataLayer) get("tree" + index, x, z);
    }

    public DataLayer getEVTLayerAt(int x, int z)
    {
        return (DataLayer) get("evt", x, z);
    }
}
