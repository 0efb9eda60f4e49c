// Stand-in for the host, Minecraft 1.7.10: world settings, here made from a world's info; no caller reads them.
package net.minecraft.world;

import net.minecraft.world.storage.WorldInfo;

public final class WorldSettings
{
    public WorldSettings(WorldInfo info)
    {
    }
}
