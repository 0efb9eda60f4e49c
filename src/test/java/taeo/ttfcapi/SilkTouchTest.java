/*
 * JUnit tests of silk-touch handling for TFC ores and of the silk-touched ore item. oreWorld
 * places a TFC ore at meta 5 at y 10, over vanilla stone at y 9, with sedimentary stone meta 1 as
 * its base and extra 9. breakAt posts a BreakEvent from a player holding a plain item, enchanted
 * at level 1 when asked. drop reads the one item entity that results. The tests cover harvesting
 * and its tag, which breaks are handled, the cave-in a harvest starts, placing the item back and
 * when that is refused, names and tooltips, a tag that names nothing, and the ore and mossy-cobble
 * renderers, checked through recorded vertices, faces and GL calls.
 */
package taeo.ttfcapi;

import static org.junit.Assert.*;

import com.bioxx.tfc.TileEntities.TEOre;
import com.bioxx.tfc.api.TFCBlocks;
import com.bioxx.tfc.api.TFCOptions;

import cpw.mods.fml.client.registry.RenderingRegistry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;
import net.minecraftforge.client.IItemRenderer.ItemRenderType;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.opengl.GL11;

import taeo.ttfcapi.block.BlockMossCobble;
import taeo.ttfcapi.init.TAPIBlocks;
import taeo.ttfcapi.init.TAPIItems;
import taeo.ttfcapi.item.ItemSilkTouchedOre;
import taeo.ttfcapi.reference.ReferenceTAPI;

public class SilkTouchTest {
    private static final Block AIR = Blocks.field_150350_a, STONE = Blocks.field_150348_b;
    private static Item ITEM;

    @BeforeClass
    public static void start() throws Exception {
        TestMod.start();
        // Read only after start, since it is taken from TAPIItems once setup has run.
        ITEM = TAPIItems.silktouchedore;
    }

    /**
     * The face list expected for two layers: six faces with first, then six with then.
     */
    private static List<IIcon> faces(IIcon first, IIcon then) {
        List<IIcon> l = new ArrayList<IIcon>(Collections.nCopies(6, first));
        l.addAll(Collections.nCopies(6, then));
        return l;
    }

    /**
     * A stack of size items whose tag names the ore block at meta, base stone sedimentary meta 1,
     * and extra as the extra byte.
     */
    private static ItemStack ore(Block ore, int meta, int extra, int size) {
        ItemStack s = new ItemStack(ITEM, size, 0);
        s.func_77982_d(ItemSilkTouchedOre.getNbt(Block.func_149682_b(TFCBlocks.stoneSed), 1, (byte) extra, ore, meta));
        return s;
    }

    private static World oreWorld() {
        World w = TestMod.world(0);
        // harvestRules removes this stone to test an ore standing over air.
        w.func_147465_d(0, 9, 0, STONE, 0, 3);
        w.func_147465_d(0, 10, 0, TFCBlocks.ore, 5, 3);
        TEOre te = (TEOre) w.func_147438_o(0, 10, 0);
        te.baseBlockID = Block.func_149682_b(TFCBlocks.stoneSed);
        te.baseBlockMeta = 1;
        te.extraData = 9;
        return w;
    }

    private static boolean breakAt(World w, int y, boolean silk) {
        EntityPlayerMP p = new EntityPlayerMP(w);
        // The player holds a stack of a plain new Item; with silk set, that stack gets an
        // enchantment at level 1.
        p.func_70062_b(0, new ItemStack(new Item()));
        if (silk) {
            p.func_70694_bm().func_77966_a(Enchantment.field_77348_q, 1);
        }
        // Block and meta are read from the world when the event is posted; the result is true only
        // if a handler cancelled the event.
        return MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(0, y, 0, w, w.func_147439_a(0, y, 0), w.func_72805_g(0, y, 0), p));
    }

    private static ItemStack drop(World w) {
        // Exactly one entity may exist, and it is read as the dropped item.
        assertEquals(1, w.field_72996_f.size());
        return ((EntityItem) w.field_72996_f.get(0)).func_92059_d();
    }

    /** Silk-touch harvest of a TFC ore. */
    @Test
    public void harvestOre() {
        World w = oreWorld();
        // The silk break of the ore is cancelled, yet the block is gone, so the mod's handler
        // removes it itself.
        assertTrue(breakAt(w, 10, true));
        assertSame(AIR, w.func_147439_a(0, 10, 0));
        NBTTagCompound t = drop(w).func_77978_p();
        assertSame(ITEM, drop(w).func_77973_b());
        // The tag keeps the ore's registry name with meta 5, the base stone's name with meta 1,
        // and extra 9, all as set in oreWorld.
        assertEquals("terrafirmacraft:Ore1 5 terrafirmacraft:StoneSed 1 9", t.func_74779_i("oreBlockName") + " " + t.func_74762_e("oreBlockMeta")
            + " " + t.func_74779_i("stoneName") + " " + t.func_74762_e("stoneMeta") + " " + t.func_74771_c("extra"));
    }

    /** Silk-touch harvest: raw stone, cave-in after the block is gone, breaks left alone. */
    @Test
    public void harvestRules() {
        World w = TestMod.world(0);
        w.func_147465_d(0, 0, 0, TFCBlocks.stoneSed, 3, 3);
        // Raw sedimentary stone at meta 3 is handled as well and drops itself with meta 3.
        assertTrue(breakAt(w, 0, true));
        assertSame(Item.func_150898_a(TFCBlocks.stoneSed), drop(w).func_77973_b());
        assertEquals(3, drop(w).func_77960_j());

        w = oreWorld();
        for (int i = 0; i < 81; i++) {
            // Fills a 9 by 9 layer of igneous stone at y 11 over x and z from -4 to 4: i 0 gives
            // (-4, -4), i 40 gives (0, 0) right above the ore, i 80 gives (4, 4).
            w.func_147465_d(i / 9 - 4, 11, i % 9 - 4, TFCBlocks.stoneIgIn, 0, 3);
        }
        int ratio = TFCOptions.initialCollapseRatio;
        // With the ratio set to 1, exactly one of the 81 stones is gone after the break (80 left),
        // so harvesting starts a cave-in; the old value returns in finally.
        TFCOptions.initialCollapseRatio = 1;
        try {
            breakAt(w, 10, true);
            int left = 0;
            for (int i = 0; i < 81; i++) {
                left += w.func_147439_a(i / 9 - 4, 11, i % 9 - 4) == TFCBlocks.stoneIgIn ? 1 : 0;
            }
            assertEquals(80, left);
            // Sedimentary rock's cut leaves a ratio of 1 at 1.
            w = TestMod.world(0);
            w.func_147465_d(0, 0, 0, TFCBlocks.stoneSed, 3, 3);
            // Raw stone is still handled while the ratio is lowered.
            assertTrue(breakAt(w, 0, true));
            // An ore over air is gone before the cave-in, so it can't fall as well as drop.
            for (int seed = 0; seed < 20; seed++) {
                w = oreWorld();
                // Removes the stone under the ore, leaving air at y 9.
                w.func_147468_f(0, 9, 0);
                // Twenty fixed seeds make the world's random choices repeat the same way on every
                // run.
                w.field_73012_v = new Random(seed);
                breakAt(w, 10, true);
                for (int y = 0; y <= 10; y++) {
                    // No ore block may remain anywhere from y 0 to 10, so the ore neither stayed
                    // in place nor fell.
                    assertNotSame(TFCBlocks.ore, w.func_147439_a(0, y, 0));
                }
                // The one drop must be the silk-touched ore.
                assertSame(ITEM, drop(w).func_77973_b());
            }
        } finally {
            // The option is static and shared, so later tests must see the old value again.
            TFCOptions.initialCollapseRatio = ratio;
        }

        w = oreWorld();
        // Neither a break without silk nor a silk break of vanilla stone may be cancelled; if the
        // first returns false the second still runs, and either one returning true fails.
        assertFalse(breakAt(w, 10, false) || breakAt(w, 9, true));
        // Posting the event alone breaks nothing, so both blocks stay and no entity appears.
        assertTrue(w.func_147439_a(0, 10, 0) == TFCBlocks.ore && w.func_147439_a(0, 9, 0) == STONE && w.field_72996_f.isEmpty());
    }

    /** Placing a silk-touched ore back. */
    @Test
    public void placeOre() {
        World w = TestMod.world(0);
        w.func_147465_d(0, 10, 0, STONE, 0, 3);
        ItemStack s = ore(TFCBlocks.ore2, 7, 2, 2);
        // Used on side 4 of the stone, the -x side, so the ore must go to (-1, 10, 0).
        assertTrue(ITEM.func_77648_a(s, new EntityPlayerMP(w), w, 0, 10, 0, 4, 0, 0, 0));
        assertSame(TFCBlocks.ore2, w.func_147439_a(-1, 10, 0));
        TEOre te = (TEOre) w.func_147438_o(-1, 10, 0);
        // Expects the StoneSed id, base meta 1, extra 2, block meta 7, and one item left of the
        // two.
        assertEquals(Block.func_149682_b(TFCBlocks.stoneSed) + " 1 2 7 1", te.baseBlockID + " " + te.baseBlockMeta + " " + te.extraData
            + " " + w.func_72805_g(-1, 10, 0) + " " + s.field_77994_a);
    }

    /** Placing back: remote world, y 255, empty stack. */
    @Test
    public void placeRefused() {
        // Each case is y, side, stack size, remote flag: a remote world at y 10 on side 3; y 255
        // on side 5, aiming at (1, 255, 0); and an empty stack at y 10 on side 3.
        int[][] cases = {{10, 3, 1, 1}, {255, 5, 1, 0}, {10, 3, 0, 0}};
        for (int[] c : cases) {
            World w = TestMod.world(0);
            // A flag of 1 marks the world as remote.
            w.field_72995_K = c[3] == 1;
            w.func_147465_d(0, c[0], 0, STONE, 0, 3);
            ItemStack s = ore(TFCBlocks.ore, 0, 0, c[2]);
            ITEM.func_77648_a(s, new EntityPlayerMP(w), w, 0, c[0], 0, c[1], 0, 0, 0);
            // No case may use up an item.
            assertEquals(c[2], s.field_77994_a);
            // The neighbour on the chosen side must still be air: (0, 10, 1) for side 3, (1, 255,
            // 0) for side 5.
            assertSame(AIR, w.func_147439_a(c[1] == 5 ? 1 : 0, c[0], c[1] == 3 ? 1 : 0));
        }
    }

    /** Silk-touched ore name and tooltip. */
    @Test
    public void nameAndTooltip() {
        assertEquals("Rich Hematite", ITEM.func_77653_i(ore(TFCBlocks.ore, 3, 9, 1)));
        // For ore meta 3, extra 9 reads Rich and extra 2 reads Poor; the two names below, both at
        // extra 1, carry no such prefix.
        assertEquals("Poor Hematite", ITEM.func_77653_i(ore(TFCBlocks.ore, 3, 2, 1)));
        assertEquals("Bituminous Coal", ITEM.func_77653_i(ore(TFCBlocks.ore, 14, 1, 1)));
        assertEquals("Gypsum", ITEM.func_77653_i(ore(TFCBlocks.ore2, 1, 1, 1)));
        List<String> tip = new ArrayList<String>();
        ITEM.func_77624_a(ore(TFCBlocks.ore, 3, 0, 1), null, tip, false);
        assertEquals(2, tip.size());
        // With extra 0 the tooltip has two lines: a size line, then one that ends with the base
        // stone's name.
        assertTrue(tip.get(0).startsWith("Size") && tip.get(1).endsWith("Mudstone"));
    }

    /** Silk-touched ore whose tag names no ore or stone, as one with no tag renamed in an anvil: drawn, named, not placed. */
    @Test
    public void tagWithoutOre() {
        ItemStack s = new ItemStack(ITEM, 1, 0);
        // The tag is present but names no ore and no stone.
        s.func_77982_d(new NBTTagCompound());
        ITEM.func_94581_a(new TextureMap());
        List<double[]> v = Tessellator.field_78398_a.vertices;
        int n = v.size();
        MinecraftForgeClient.itemRenderers.get(ITEM).renderItem(ItemRenderType.INVENTORY, s);
        // Still drawn: 48 vertices are twelve faces of four each, the same count as a full ore in
        // render.
        assertEquals(n + 48, v.size());
        List<String> tip = new ArrayList<String>();
        ITEM.func_77624_a(s, null, tip, false);
        // A single tooltip line, where a tagged ore gives two.
        assertEquals(1, tip.size());
        // Named the same as a stack with no tag at all.
        assertEquals(ITEM.func_77653_i(new ItemStack(ITEM, 1, 0)), ITEM.func_77653_i(s));
        World w = TestMod.world(0);
        w.func_147465_d(0, 10, 0, STONE, 0, 3);
        // Use on the stone's top side is refused, so the stack keeps its item and (0, 11, 0) stays
        // air.
        assertFalse(ITEM.func_77648_a(s, new EntityPlayerMP(w), w, 0, 10, 0, 1, 0, 0, 0));
        assertTrue(s.field_77994_a == 1 && w.func_147439_a(0, 11, 0) == AIR);
    }

    /** Rendering: silk-touched ore item (inventory) and block, mossy cobble in the world and the inventory. */
    @Test
    public void render() {
        TextureMap map = new TextureMap();
        TFCBlocks.stoneSed.func_149651_a(map);
        TFCBlocks.ore.func_149651_a(map);
        // Meta 1 of the stone and meta 5 of the ore match oreWorld's base and ore.
        IIcon stone = TFCBlocks.stoneSed.func_149691_a(0, 1), ore = TFCBlocks.ore.func_149691_a(0, 5);
        List<double[]> v = Tessellator.field_78398_a.vertices;
        int n = v.size();
        GL11.calls.clear();
        MinecraftForgeClient.itemRenderers.get(ITEM).renderItem(ItemRenderType.INVENTORY, ore(TFCBlocks.ore, 5, 0, 1));
        // The item renderer moves by -0.5 on each axis before drawing and back after, with no
        // other GL calls.
        assertEquals(Arrays.asList("glTranslatef -0.5 -0.5 -0.5", "glTranslatef 0.5 0.5 0.5"), GL11.calls);
        // Six stone faces and then six ore faces, four vertices each, make 48.
        assertEquals(n + 48, v.size());
        assertEquals(stone.func_94212_f(), v.get(n)[3], 0);
        // Entry 3 of a vertex is compared with a value from the stone icon for vertex 0 and from
        // the ore icon for vertex 24, the first vertex of the seventh face.
        assertEquals(ore.func_94212_f(), v.get(n + 24)[3], 0);
        World w = oreWorld();
        RenderBlocks rb = new RenderBlocks(w);
        int id = ReferenceTAPI.silkTouchedOreRenderID;
        RenderingRegistry.blockHandlers.get(id).renderWorldBlock(w, 0, 10, 0, TFCBlocks.ore, id, rb);
        // In the world the block handler draws the same two layers: six stone faces, then six ore
        // faces.
        assertEquals(faces(stone, ore), rb.faces);

        Block b = TAPIBlocks.blockMossSedCobble;
        b.func_149651_a(map);
        // Mossy sedimentary cobble at meta 2 replaces the ore at the same place.
        w.func_147465_d(0, 10, 0, b, 2, 3);
        rb = new RenderBlocks(w);
        // The block's own pass draws no faces, only eight degenerate vertices.
        n = v.size();
        // The block accepts the pass it reports as its own.
        assertTrue(b.canRenderInPass(b.func_149701_w()));
        RenderingRegistry.blockHandlers.get(b.func_149645_b()).renderWorldBlock(w, 0, 10, 0, b, b.func_149645_b(), rb);
        assertTrue(v.size() == n + 8 && rb.faces.isEmpty());
        assertTrue(b.canRenderInPass(0));
        RenderingRegistry.blockHandlers.get(b.func_149645_b()).renderWorldBlock(w, 0, 10, 0, b, b.func_149645_b(), rb);
        // In pass 0 the block draws six faces with its meta-2 icon, then six with the moss
        // overlay.
        assertEquals(faces(b.func_149691_a(0, 2), BlockMossCobble.mossOverlay), rb.faces);

        // In the inventory: each set of faces marks the GL calls as it starts.
        GL11.calls.clear();
        // A RenderBlocks that logs "faces" each time the side-0 face is drawn; drawFaces draws
        // that face first in each set of six, so each set marks its start in the call list.
        rb = new RenderBlocks(w) {
            @Override
            public void func_147768_a(Block block, double x, double y, double z, IIcon icon) {
                GL11.calls.add("faces");
                super.func_147768_a(block, x, y, z, icon);
            }
        };
        RenderingRegistry.blockHandlers.get(b.func_149645_b()).renderInventoryBlock(b, 2, b.func_149645_b(), rb);
        // Two sets of faces between a push and a pop of the matrix, with the colour set back to
        // white after them.
        assertEquals(Arrays.asList("glPushMatrix", "faces", "faces", "glColor3f 1.0 1.0 1.0", "glPopMatrix"), GL11.calls);
        // In the inventory the base layer uses the side-1 icon for meta 2, and the moss overlay
        // follows.
        assertEquals(faces(b.func_149691_a(1, 2), BlockMossCobble.mossOverlay), rb.faces);
    }
}
