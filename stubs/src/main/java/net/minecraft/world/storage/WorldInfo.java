// Stand-in for the host, Minecraft 1.7.10: a world's info: name, terrain type and time.
package net.minecraft.world.storage;

import net.minecraft.world.WorldType;

public class WorldInfo
{
    private WorldType terrainType = WorldType.field_77137_b;
    private long worldTime;
    private String worldName;

    protected WorldInfo()
    {
    }

    public String func_76065_j()
    {
        return worldName;
    }

    public void func_76062_a(String name)
    {
        worldName = name;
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
