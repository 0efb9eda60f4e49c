/*
 * Tests two wrappers. SpawnerWrapper renames vanilla mobs on the spawner's own logic, and
 * WorldInfoWrapper takes its terrain type from the wrapped info while keeping time writes from it.
 */
package taeo.ttfcapi.worldgen;

import static org.junit.Assert.*;

import net.minecraft.tileentity.*;
import net.minecraft.world.*;
import net.minecraft.world.storage.WorldInfo;
import org.junit.Test;
import taeo.ttfcapi.TestMod;

public class WrappersTest
{
    /** SpawnerWrapper: vanilla mob names become TFC's on the wrapped logic; other names and calls pass through. */
    @Test
    public void spawner()
    {
        World w = TestMod.world(0);
        TileEntityMobSpawner s = new TileEntityMobSpawner();
        w.func_147455_a(1, 2, 3, s);
        MobSpawnerBaseLogic l = new SpawnerWrapper(s).func_145881_a();
        // Each pair is a name set through the wrapper and the name then read from the tile's
        // logic; Creeper has no TFC name and stays.
        String[] names = {"Skeleton", "skeletonTFC", "Spider", "spiderTFC", "CaveSpider", "caveSpiderTFC", "Zombie", "zombieTFC", "Creeper", "Creeper"};
        for (int i = 0; i < names.length; i += 2)
        {
            l.func_98272_a(names[i]);
            assertEquals(names[i + 1], s.func_145881_a().func_98276_e());
        }
        // The event id goes through to the tile's lastEvent, and world and position come from the
        // tile.
        l.func_98267_a(1);
        assertEquals(1, s.lastEvent);
        assertSame(w, l.func_98271_a());
        assertArrayEquals(new int[] {1, 2, 3}, new int[] {l.func_98275_b(), l.func_98274_c(), l.func_98266_d()});
    }

    /** WorldInfoWrapper: the terrain type is the wrapped info's; time writes don't reach it. */
    @Test
    public void worldInfo()
    {
        WorldInfo info = new WorldInfo() {};
        WorldInfoWrapper wrapper = new WorldInfoWrapper(info);
        info.func_76085_a(WorldType.field_77138_c);
        wrapper.func_76068_b(500);
        assertSame(WorldType.field_77138_c, wrapper.func_76067_t());
        // Adding both reads checks in one assertion that the 500 written appears in neither.
        assertEquals(0, info.func_76073_f() + wrapper.func_76073_f());
    }
}
