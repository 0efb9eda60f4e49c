// Stand-in for the host, Minecraft 1.7.10: a mob spawner, whose logic answers for this tile entity.
package net.minecraft.tileentity;

import net.minecraft.world.World;

public class TileEntityMobSpawner extends TileEntity
{
    public int lastEvent = -1;

    private final MobSpawnerBaseLogic logic = new MobSpawnerBaseLogic()
    {
        public void func_98267_a(int event) { lastEvent = event; }
        public World func_98271_a() { return field_145850_b; }
        public int func_98275_b() { return field_145851_c; }
        public int func_98274_c() { return field_145848_d; }
        public int func_98266_d() { return field_145849_e; }
    };

    public MobSpawnerBaseLogic func_145881_a()
    {
        return logic;
    }
}
