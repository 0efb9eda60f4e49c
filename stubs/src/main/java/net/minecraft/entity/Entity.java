// Stand-in for the host, Minecraft 1.7.10: an entity with its world and position.
package net.minecraft.entity;

import net.minecraft.world.World;

public class Entity
{
    public World field_70170_p;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;

    public Entity(World world)
    {
        field_70170_p = world;
    }
}
