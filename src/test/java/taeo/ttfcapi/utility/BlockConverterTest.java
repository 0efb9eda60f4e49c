/*
 * Unit tests for BlockConverter, ConvertedPartial and the terrain, stone and foliage conversions,
 * run after TestMod.start. The converter is a single shared instance, so conversions added by one
 * test stay for the others, and fresh anonymous blocks from nb keep those additions apart from
 * registered blocks. World-dependent conversions read DataLayer values placed into a world's
 * TFC_Climate cache by w. Block lookups by name or numeric id go through the b helper.
 */
package taeo.ttfcapi.utility;

import static com.bioxx.tfc.api.TFCBlocks.*;
import static net.minecraft.init.Blocks.*;
import static org.junit.Assert.*;

import com.bioxx.tfc.Core.TFC_Climate;
import com.bioxx.tfc.WorldGen.DataLayer;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.world.World;
import org.junit.BeforeClass;
import org.junit.Test;
import taeo.ttfcapi.TestMod;

public class BlockConverterTest {
    /**
     * The same converter is used by every test in this class.
     */
    static final BlockConverter C = BlockConverter.getInstance();

    @BeforeClass
    public static void start() throws Exception { TestMod.start(); }

    /**
     * Each call gives a new, unregistered block, so conversions added for it cannot collide with
     * others.
     */
    static Block nb() { return new Block(Material.field_151576_e) {}; }

    /**
     * Checks the block by identity and the meta by value.
     */
    static void is(Block b, int meta, BlockEx x) {
        assertSame(b, x.block);
        assertEquals(meta, x.meta);
    }

    /**
     * Returns a fresh world whose climate cache holds d under the key layer.
     */
    static World w(String layer, DataLayer d) {
        World w = TestMod.world(0);
        TFC_Climate.getCacheManager(w).set(layer, d);
        return w;
    }

    /** BlockConverter: conversions singly and in arrays; lookups; convertToVanilla. */
    @Test
    public void conversions() {
        Block a = nb(), b = nb(), d = nb(), e = nb(), f = nb(), g = nb();
        // A conversion for a whole block keeps the input meta, so a with meta 3 gives b with meta
        // 3. A meta-specific one gives its target meta, so d with meta 2 gives e with meta 5.
        assertTrue(C.addConversion(a, b) && C.addConversion(new BlockEx(d, 2), new BlockEx(e, 5)));
        // This call returns false. Afterwards f with meta 0 gives b, d with meta 4 gives b, and d
        // with meta 2 still gives e with meta 5. f with meta 1 has no conversion.
        assertFalse(C.addConversions(new BlockEx[] {new BlockEx(f, 1), new BlockEx(f, 0), new BlockEx(d)}, new BlockEx(b)));
        assertTrue(C.addConversions(new Block[] {g}, e));
        is(b, 3, C.getConvertedBlock(a, 3));
        is(e, 5, C.getConvertedBlock(d, 2));
        is(b, 4, C.getConvertedBlock(d, 4));
        is(b, 0, C.getConvertedBlock(f, 0));
        is(e, 7, C.getConvertedBlock(g, 7));
        BlockEx none = new BlockEx(f, 1);
        // When there is no conversion, the very same BlockEx instance comes back.
        assertSame(none, C.getConvertedBlock(none));
        // Read in pairs of input then expected result. gravel maps to itself.
        Block[] v = {clay2, field_150349_c, stoneMM, field_150348_b, dirt2, field_150346_d, sand, field_150354_m, gravel, gravel};
        for (int i = 0; i < v.length; i += 2) assertSame(v[i + 1], C.convertToVanilla(v[i]));
    }

    /** BlockConverter: stone to cobble, bricks, moss; terrain on each rock. */
    @Test
    public void terrain() {
        String[] rocks = {"IgIn", "Sed", "IgEx", "MM"};
        Block[][] soils = {{grass, grass2, field_150349_c}, {dirt, dirt2, field_150346_d}, {gravel, gravel2, field_150351_n}};
        int[] metas = {2, 5, 13, 1};
        // grass is not one of the stones, so all three lookups return null.
        assertTrue(C.convertStoneToCobble(grass) == null && C.convertStoneToBricks(grass) == null && C.convertStoneToMoss(grass) == null);
        for (int i = 0; i < 4; i++) {
            // tfc is the TFC registry name. tapi builds the mod's own names, for example
            // igincobble for IgIn.
            String tfc = "terrafirmacraft:Stone" + rocks[i], tapi = rocks[i].toLowerCase() + "cobble";
            Block rock = b(tfc);
            assertSame(b(tfc + "Cobble"), C.convertStoneToCobble(rock));
            assertSame(b(tfc + "Brick"), C.convertStoneToBricks(rock));
            assertSame(b("ttfcapi:moss" + tapi), C.convertStoneToMoss(rock));
            // Layer rock0 holds rock with 2. The stone and cobble conversions below come out with
            // meta 2.
            World w = w("rock0", new DataLayer(rock, -1, 2, 0));
            is(rock, 2, C.convertTerrain(field_150348_b, w, 5, 64, 5));
            is(b("ttfcapi:fake" + tapi), 2, C.convertTerrain(field_150347_e, w, 5, 64, 5));
            // i / 3 is 0 for IgIn, Sed and IgEx and 1 for MM, so MM expects the second block of
            // each row. For example, Sed converts field_150346_d to dirt with meta 5.
            for (Block[] s : soils) is(s[i / 3], metas[i], C.convertTerrain(s[2], w, 5, 64, 5));
        }
        World mm0 = w("rock0", new DataLayer(stoneMM, -1, 0, 0));
        // With stoneMM at 0 in the layer, each soil converts to the first block of its row with
        // meta 15.
        for (Block[] s : soils) is(s[0], 15, C.convertTerrain(s[2], mm0, 5, 64, 5));
    }

    /** BlockConverter: foliage. */
    @Test
    public void foliage() {
        // World a holds tree layers 16 and 10. n has none.
        World a = w("tree1", new DataLayer(null, 16, 0, 0)), n = TestMod.world(0);
        TFC_Climate.getCacheManager(a).set("tree2", new DataLayer(null, 10, 0, 0));
        int[] in = {31, 38, 37, 162, 18, 161, 17, 12};
        Block[] out = {tallGrass, flowers2, flowers, logNatural2, leaves2, leaves, logNatural, b(12)};
        // Only indices 3 and 4 use world a. Input 12 comes back as the same block, keeping meta 3,
        // and every other input comes back with meta 0.
        for (int i = 0; i < 8; i++) is(out[i], i == 7 ? 3 : 0, C.convertFoliage(b(in[i]), 3, i == 3 || i == 4 ? a : n, 5, 5));
    }

    /** ConvertedPartial: stairs of each orientation, slabs lower and upper. */
    @Test
    public void partials() {
        // The layer holds stoneSed with 3, the meta the stone partials must report.
        World w = w("rock0", new DataLayer(stoneSed, -1, 3, 0));
        int cob = id(stoneSedCobble), brick = id(stoneSedBrick), pl = id(planks), pl2 = id(planks2);
        int[] masks = {5, 10, 6, 9, 80, 160, 96, 144};
        int[] stone = {67, 109, 108, 114, 128, 156}, wood = {53, 134, 135, 136, 163, 164};
        int[] woodMeta = {0, 10, 2, 15, 0, 5, 0, 0};
        Material rock = Material.field_151576_e, wd = Material.field_151575_d;
        // Stairs are checked for metas 0 to 7 only, with the block chosen by m % 6. For example, m
        // = 1 with id 109 gives brick, meta 3 and mask 10.
        for (int m = 0; m < 16; m++) {
            if (m < 8) {
                part(w, b(stone[m % 6]), m, m % 6 == 1 ? brick : cob, 3, masks[m], rock);
                part(w, b(wood[m % 6]), m, m % 6 == 4 ? pl2 : pl, woodMeta[m % 6], masks[m], wd);
            }
            // Slabs with meta 0 to 7 give mask 15 and those with 8 to 15 give mask 240. For
            // example, id 126 with m = 9 gives planks with meta 10 and mask 240.
            part(w, b(44), m, m % 8 == 5 ? brick : cob, 3, m < 8 ? 15 : 240, rock);
            part(w, b(126), m, m % 8 == 4 ? pl2 : pl, woodMeta[m % 8], m < 8 ? 15 : 240, wd);
        }
    }

    static int id(Block b) { return Block.func_149682_b(b); }

    /**
     * A String is looked up as a registry name and anything else is cast to Integer and looked up
     * as an id.
     */
    static Block b(Object idOrName) {
        return idOrName instanceof String ? Block.func_149684_b((String) idOrName) : Block.func_149729_e((Integer) idOrName);
    }

    static void part(World w, Block b, int meta, int id, int blockMeta, int mask, Material mat) {
        ConvertedPartial p = new ConvertedPartial(w, 5, 64, 5, b, meta);
        // Compares id, meta and extra data as one array, so a failure reports all three together.
        assertArrayEquals(new int[] {id, blockMeta, mask}, new int[] {p.getBlockID(), p.getBlockMeta(), p.getExtraData()});
        assertSame(mat, p.getBlockMaterial());
    }
}
