/*
 * Holds another mob spawner tile entity and hands out that spawner's logic wrapped in a
 * MobSpawnerBaseLogicWrapper.
 */
package taeo.ttfcapi.worldgen;

import net.minecraft.tileentity.MobSpawnerBaseLogic;
import net.minecraft.tileentity.TileEntityMobSpawner;

public class SpawnerWrapper extends TileEntityMobSpawner
{
    TileEntityMobSpawner wrappedSpawner;

    public SpawnerWrapper(TileEntityMobSpawner spawner)
    {
        wrappedSpawner = spawner;
    }
    
    @Override
    public MobSpawnerBaseLogic func_145881_a()
    {
        // Each call builds a new wrapper, so repeated calls never return the same object.
        return new MobSpawnerBaseLogicWrapper(wrappedSpawner.func_145881_a());
    }
}
