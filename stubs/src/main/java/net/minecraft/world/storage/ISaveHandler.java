// Stand-in for the host, Minecraft 1.7.10: a world's save handler: the saved world info, or null for a new world.
package net.minecraft.world.storage;

public interface ISaveHandler
{
    WorldInfo func_75757_d();
}
