// Stand-in for the host, Minecraft 1.7.10: a mob spawner's logic, which keeps the name of the entity it spawns.
package net.minecraft.tileentity;

import net.minecraft.world.World;

public abstract class MobSpawnerBaseLogic
{
    private String entityName = "Pig";

    public String func_98276_e()
    {
        return entityName;
    }

    public void func_98272_a(String name)
    {
        entityName = name;
    }

    public abstract void func_98267_a(int event);

    public abstract World func_98271_a();

    public abstract int func_98275_b();

    public abstract int func_98274_c();

    public abstract int func_98266_d();
}
