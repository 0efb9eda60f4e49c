/*
 * Tests the API's world-generation code against the test mod's worlds. It covers five areas:
 * wrapping on world load, ore spawning in chunk (2, 3), the chunk-keyed BlockCache, the ravine
 * tracker, and the climate, tree and biome spawn requirements. Climates are staged through
 * TFC_Climate's per-world cache manager by w() and probed by ok() at one fixed spot. check() runs
 * each requirement both whitelisted and blacklisted. The ore list, the ravine tracker and
 * ReferenceTAPI.oldTreeGen are static, so what one test adds stays for the rest.
 */
package taeo.ttfcapi.worldgen;

import static net.minecraft.init.Blocks.*;
import static org.junit.Assert.*;

import com.bioxx.tfc.Core.TFC_Climate;
import com.bioxx.tfc.TileEntities.TEOre;
import com.bioxx.tfc.WorldGen.*;
import com.bioxx.tfc.api.Enums.EnumTree;
import com.bioxx.tfc.api.TFCBlocks;
import cpw.mods.fml.common.registry.GameRegistry;
import java.lang.reflect.Field;
import java.util.*;
import java.util.function.Supplier;
import net.minecraft.block.Block;
import net.minecraft.world.World;
import net.minecraft.world.biome.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;
import org.junit.BeforeClass;
import org.junit.Test;
import taeo.ttfcapi.TestMod;
import taeo.ttfcapi.reference.ReferenceTAPI;
import taeo.ttfcapi.utility.UtilsTAPI;
import taeo.ttfcapi.worldgen.SpawnRequirement.*;

public class WorldGenTest {
    @BeforeClass
    public static void start() throws Exception { TestMod.start(); }

    /** World load: every world gets its wrapper; the world's provider still serves the world. */
    @Test
    public void worldLoad() throws Exception {
        // The wrapper map is private and static, so it is read by reflection and looked up by the
        // loaded world.
        Field f = UtilsTAPI.class.getDeclaredField("wrappedWorlds");
        f.setAccessible(true);
        World client = TestMod.world(1);
        // Marking world 1 as remote makes the loop cover one server load and one client load.
        client.field_72995_K = true;
        for (World w : new World[] {TestMod.world(0), client}) {
            MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(w));
            WorldWrapper made = (WorldWrapper) ((Map<?, ?>) f.get(null)).get(w);
            assertSame(w, made.getWrappedWorld());
            assertSame(made, UtilsTAPI.getWrappedWorld(w));
            // Wrapping must leave the provider's world field on the real world, not on the
            // wrapper.
            assertSame(w, w.field_73011_w.field_76579_a);
        }
    }

    /** Ore generation: by priority, only in the layer of its base rock, where requirements hold. */
    @Test
    public void oreGeneration() {
        // Holds the meta of every ore block set in the tfc world, in placement order, so
        // priorities can be compared.
        List<Integer> order = new ArrayList<>();
        // World subclass whose block setter records ore metas and then passes the call on
        // unchanged.
        World tfc = new World(() -> null, "t", null, TestMod.world(0).field_73011_w, null) {
            @Override
            public boolean func_147465_d(int x, int y, int z, Block b, int m, int fl) {
                if (b == TFCBlocks.ore) order.add(m);
                return super.func_147465_d(x, y, z, b, m, fl);
            }
        };
        World dim1 = TestMod.world(1), plain = TestMod.world(0);
        // World 0's provider gets a plain WorldChunkManager, and the assertion below expects this
        // world to get no ore.
        plain.field_73011_w.field_76578_c = new WorldChunkManager();
        List<World> mine = Arrays.asList(tfc, dim1, plain);
        for (World w : mine) {
            // Every world gets the same three stoneIgIn rock layers before its stone fill.
            for (int i = 0; i < 3; i++) TFC_Climate.getCacheManager(w).set("rock" + i, new DataLayer(TFCBlocks.stoneIgIn, -1, i + 1, 0));
            ores(w, true);
        }
        // Holds only for these three worlds at chunk x 2, z 3, the chunk generated below.
        SpawnRequirement here = (w, x, y, z) -> mine.contains(w) && x == 2 && z == 3;
        // Ore 1 goes in with priority 9 and ore 2 with -3, both with grade fixed at 1.
        ExtendedOreGenTAPI.addToOreList(ore(1).addRequirement(here).setMinGrade(1).setMaxGrade(1), 9);
        ExtendedOreGenTAPI.addToOreList(ore(2).addRequirement(here).setMinGrade(1).setMaxGrade(1), -3);
        // Ore 3 has a second requirement that never holds, so it must never be placed.
        ExtendedOreGenTAPI.addToOreList(ore(3).addRequirement(here).addRequirement((w, x, y, z) -> false), 0);
        for (World w : mine) GameRegistry.generateWorld(2, 3, w, null, null);
        // dim1 and plain get no ore tiles, and meta 3 never appears.
        assertTrue(ores(dim1, false).isEmpty() && ores(plain, false).isEmpty() && !order.contains(3));
        // Every placement of ore 2 (priority -3) comes before the first placement of ore 1
        // (priority 9).
        assertTrue(order.indexOf(1) > order.lastIndexOf(2));
        Set<Integer> found = new HashSet<>();
        // Packs base meta and extra data into one int: base meta 1 with extra data 1 gives 11.
        for (TEOre te : ores(tfc, false)) found.add(te.baseBlockMeta * 10 + te.extraData);
        // Only the pair (1, 1) may appear among all ore tiles.
        assertEquals(Collections.singleton(11), found);
    }

    static ExtendedOreSpawnData ore(int meta) {
        return new ExtendedOreSpawnData("default", "large", "terrafirmacraft:Ore1", meta, 1, new String[] {"Diorite"}, 10, 20, 50, 50);
    }

    /**
     * Scans x 32..47, y 10..20, z 48..63, which is chunk (2, 3) since 32 / 16 = 2 and 48 / 16 = 3;
     * with fill it first places stone.
     */
    static List<TEOre> ores(World w, boolean fill) {
        List<TEOre> l = new ArrayList<>();
        for (int x = 32; x < 48; x++) for (int y = 10; y <= 20; y++) for (int z = 48; z < 64; z++) {
            // Stone meta cycles 1, 2, 3 with x + y + z, e.g. (32, 10, 48) sums to 90, 90 % 3 = 0,
            // so meta 1.
            if (fill) w.func_147465_d(x, y, z, TFCBlocks.stoneIgIn, 1 + (x + y + z) % 3, 2);
            if (w.func_147438_o(x, y, z) instanceof TEOre) l.add((TEOre) w.func_147438_o(x, y, z));
        }
        return l;
    }

    /** BlockCache: blocks placed with their metas when their chunk is processed. */
    @Test
    public void blockCache() {
        World w = TestMod.world(0);
        BlockCache c = new BlockCache();
        c.addBlock(20, 70, -3, field_150364_r, 2);
        c.addBlock(-1, 70, 0, field_150362_t, 3);
        // Only chunk (1, -1) is processed: block (20, -3) lies in it because 20 floors to chunk 1
        // and -3 to chunk -1, while (-1, 0) lies in chunk (-1, 0).
        c.processChunk(w, 1, -1);
        // The block of the processed chunk is placed; the other spot is still air.
        assertTrue(w.func_147439_a(20, 70, -3) == field_150364_r && w.func_147439_a(-1, 70, 0) == field_150350_a);
        // Processing clears the cache of that chunk alone.
        assertTrue(!c.chunkHasCache(1, -1) && c.chunkHasCache(-1, 0));
        c.processChunk(w, -1, 0);
        // Both blocks kept their metas, 2 and 3.
        assertArrayEquals(new int[] {2, 3}, new int[] {w.func_72805_g(20, 70, -3), w.func_72805_g(-1, 70, 0)});
    }

    /** MapFeatureTracker: first depth kept; unrecorded chunk -1. */
    @Test
    public void ravines() {
        // The tracker is static, so a fresh instance still sees these entries; the second add for
        // the same chunk must not replace depth 30.
        MapFeatureTracker.addRavineChunk(-7001, 30, 7001);
        MapFeatureTracker.addRavineChunk(-7001, 50, 7001);
        assertEquals(30, new MapFeatureTracker().chunkContainsRavine(-7001, 7001));
        // Swapping x and z names a chunk never recorded, hence -1.
        assertEquals(-1, new MapFeatureTracker().chunkContainsRavine(7001, -7001));
    }

    /**
     * Sets rainfall and temperature on world 0, then applies key/value pairs. biome sets block
     * (32, 48), the first block of chunk (2, 3). evt becomes a DataLayer's float and a tree key
     * its first int, which getTreeLayer reads. Any other key is stored raw.
     */
    static World w(float rain, float temp, Object... kv) {
        World w = TestMod.world(0);
        TFC_Climate.getCacheManager(w).set("rainfall", rain).set("temperature", temp);
        for (int i = 0; i < kv.length; i += 2) {
            String k = (String) kv[i];
            Object v = kv[i + 1];
            if (k.equals("biome")) w.func_72959_q().setBiome(32, 48, (BiomeGenBase) v);
            else TFC_Climate.getCacheManager(w).set(k, k.equals("evt") ? new DataLayer(null, 0, 0, (Float) v)
                : k.startsWith("tree") ? new DataLayer(null, (Integer) v, 0, 0) : v);
        }
        return w;
    }

    static boolean ok(SpawnRequirement r, World w) { return r.isValid(w, 2, 144, 3); }

    /**
     * Whitelisted, the requirement must pass on yes and fail on each no; blacklisted, the reverse.
     */
    static void check(Supplier<SpawnReqSimple> s, World yes, World... no) {
        SpawnReqSimple white = s.get(), black = s.get();
        black.blackList();
        assertTrue(ok(white, yes) && !ok(black, yes));
        for (World n : no) assertTrue(!ok(white, n) && ok(black, n));
    }

    /** Spawn requirements Desert, Volcanic, KapokJungle, AcaciaJungle. */
    @Test
    public void climates() {
        BiomeGenBase wet = new BiomeGenBase(90);
        wet.field_76749_E = 0.9F;
        // Desert passes at rain 100 and temperature 25, but fails at that climate once the biome
        // there is wet.
        check(Desert::new, w(100, 25), w(100, 25, "biome", wet));
        // Volcanic needs stability set; the default 0 fails.
        check(Volcanic::new, w(500, 10, "stability", 1), w(500, 10));
        check(KapokJungle::new, w(5000, 30), w(500, 10));
        // AcaciaJungle passes at 1000, 30 and fails at rain 5000, over ocean, or at 500, 10.
        check(AcaciaJungle::new, w(1000, 30), w(5000, 30), w(1000, 30, "biome", TFCBiome.OCEAN), w(500, 10));
    }

    /** Spawn requirement Forest, whitelisted and blacklisted. */
    @Test
    public void forest() {
        // Forest passes where tree layer 0 holds 0 and fails on the default -1.
        check(Forest::new, w(500, 10, "tree0", 0), w(500, 10));
        Forest f = new Forest();
        World partial = w(500, 10, "evt", .2F, "tree0", 0);
        // With evt at 0.2 one tree layer is not enough, but adding tree1 16 passes; the jungle
        // climate passes with no tree layer.
        assertTrue(ok(f, w(5000, 30)) && ok(f, w(500, 10, "evt", .2F, "tree0", 0, "tree1", 16)) && !ok(f, partial));
        // The climate that fails at z 3 passes at z 1000.
        assertTrue(f.isValid(w(500, 10), 2, 144, 1000));
        boolean old = ReferenceTAPI.oldTreeGen;
        ReferenceTAPI.oldTreeGen = true;
        // With oldTreeGen set the partial world passes; finally restores the static flag for later
        // tests.
        try { assertTrue(ok(f, partial)); } finally { ReferenceTAPI.oldTreeGen = old; }
    }

    /** Spawn requirements Trees and Biomes, included and excluded. */
    @Test
    public void treesAndBiomes() {
        World oak = w(500, 10, "tree0", 0), kapok = w(5000, 30), none = w(500, 10);
        // Including OAK passes where tree0 is 0, including KAPOK passes on the kapok climate
        // alone, and excluding OAK passes with no tree.
        assertTrue(ok(trees(true, EnumTree.OAK), oak) && ok(trees(true, EnumTree.KAPOK), kapok) && ok(trees(false, EnumTree.OAK), none));
        // Including OAK fails without the layer, and at temperature 30 even with it.
        assertFalse(ok(trees(true, EnumTree.OAK), none) || ok(trees(true, EnumTree.OAK), w(500, 30, "tree0", 0)));
        assertFalse(ok(trees(false, EnumTree.OAK), oak) || ok(trees(false, EnumTree.KAPOK), kapok));
        BiomeGenBase b = new BiomeGenBase(91);
        ArrayList<BiomeGenBase> list = new ArrayList<>(Arrays.asList(b));
        Biomes in = new Biomes(), out = new Biomes();
        in.include(list);
        // out includes b and a second biome, then excludes b.
        out.include(new ArrayList<>(Arrays.asList(b, BiomeGenBase.field_76772_c)));
        out.exclude(list);
        World there = w(500, 10, "biome", b);
        // out fails on b although it includes b; in fails where b is absent.
        assertTrue(ok(in, there) && !ok(in, none) && !ok(out, there) && ok(out, none));
        Biomes onlyOut = new Biomes();
        onlyOut.exclude(list);
        // An exclusion list alone fails on b and passes on the none world.
        assertTrue(!ok(onlyOut, there) && ok(onlyOut, none));
    }

    static Trees trees(boolean include, EnumTree t) {
        Trees r = new Trees();
        if (include) r.include(new ArrayList<>(Arrays.asList(t)));
        else r.exclude(new ArrayList<>(Arrays.asList(t)));
        return r;
    }
}
