// Stand-in for the host, Minecraft 1.7.10: a world's info: terrain type and time.
package net.minecraft.world.storage;

import net.minecraft.world.WorldType;

public class WorldInfo
{
    private WorldType terrainType = WorldType.field_77137_b;
    private long worldTime;

    protected WorldInfo()
    {
    }

    public WorldType func_76067_t()
    {
        return terrainType;
    }

    public void func_76085_a(WorldType type)
    {
        terrainType = type;
    }

    public long func_76073_f()
    {
        return worldTime;
    }

    public void func_76068_b(long time)
    {
        worldTime = time;
    }
}
