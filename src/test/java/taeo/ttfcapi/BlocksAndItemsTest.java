/*
 * JUnit tests of the mod's blocks and items, run after TestMod.start has set up the game once for
 * the class. They check four things: the drops, ticking and names of fake and mossy cobble; the
 * default and given colours of Wood's parts; the door names that Woods.addWoodToDoors appends; and
 * the melted-metal item's icon and name. They also check that BlockContainerMultiCollision rejects
 * a tile entity that is not a MultiCollisionProvider. The doors test changes shared TFC blocks and
 * puts them back in a finally block.
 */
package taeo.ttfcapi;

import static org.junit.Assert.*;

import com.bioxx.tfc.Blocks.Vanilla.BlockCustomDoor;
import com.bioxx.tfc.api.Constant.Global;
import com.bioxx.tfc.api.TFCBlocks;
import com.bioxx.tfc.api.TFCItems;

import java.awt.Color;
import java.lang.reflect.Field;
import java.util.Arrays;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import org.junit.BeforeClass;
import org.junit.Test;

import taeo.multiblock.BlockContainerMultiCollision;
import taeo.multiblock.MultiCollisionProvider;
import taeo.ttfcapi.api.Woods;
import taeo.ttfcapi.init.TAPIBlocks;
import taeo.ttfcapi.item.ItemMeltedMetalTAPI;
import taeo.ttfcapi.type.Wood;

public class BlocksAndItemsTest {
    @BeforeClass
    public static void start() throws Exception {
        TestMod.start();
    }

    /** Fake and mossy cobble: drops of its own rock, no falling, names. */
    @Test
    public void cobble() {
        // The three arrays are parallel: index i pairs a fake block, a mossy block and the TFC
        // rock-name list of the same group.
        Block[] fake = {TAPIBlocks.blockFakeIgInCobble, TAPIBlocks.blockFakeSedCobble, TAPIBlocks.blockFakeIgExCobble, TAPIBlocks.blockFakeMMCobble};
        Block[] moss = {TAPIBlocks.blockMossIgInCobble, TAPIBlocks.blockMossSedCobble, TAPIBlocks.blockMossIgExCobble, TAPIBlocks.blockMossMMCobble};
        String[][] rocks = {Global.STONE_IGIN, Global.STONE_SED, Global.STONE_IGEX, Global.STONE_MM};
        for (int i = 0; i < 4; i++) {
            World w = TestMod.world(0);
            // Meta 2 must drop exactly one stack.
            assertEquals(1, fake[i].getDrops(w, 0, 10, 0, 2, 0).size());
            for (int meta : new int[] {2, 10}) {
                for (ItemStack d : fake[i].getDrops(w, 0, 10, 0, meta, 0)) {
                    // For metas 2 and 10, every drop must be a loose rock whose damage is the
                    // STONE_ALL index of the group's first rock plus 2; any other item gives -1
                    // and fails.
                    assertEquals(Arrays.asList(Global.STONE_ALL).indexOf(rocks[i][0]) + 2, d.func_77973_b() == TFCItems.looseRock ? d.func_77960_j() : -1);
                }
            }
            for (Block b : new Block[] {fake[i], moss[i]}) {
                // Sets each block at meta 1 and ticks it with a null Random; it must still be in
                // place afterwards, so neither kind falls.
                w.func_147465_d(0, 10, 0, b, 1, 3);
                b.func_149674_a(w, 0, 10, 0, null);
                assertSame(b, w.func_147439_a(0, 10, 0));
                String name = Item.func_150898_a(b).func_77653_i(new ItemStack(b, 1, 1));
                // The meta-1 name must contain the group's second rock name, and must start with
                // "Mossy " exactly when the block is the mossy one.
                assertTrue(name, name.contains(rocks[i][1]) && name.startsWith("Mossy ") == (b == moss[i]));
            }
        }
    }

    /** Wood: generic tinted parts for null ones; default colours. */
    @Test
    public void wood() {
        // Only a name is given, so every part comes from the generic tinted classes with default
        // colours.
        Wood w = new Wood("Teak", null, null, null, null, null, null, null, null);
        // Expects bark 0x553b1f for the placed log's world tint, the same colour as new Color(85,
        // 59, 31) below. Wood 0xe5c06d is expected for the natural log's meta tint, the plank
        // block's world tint (it passes wood as bark) and both items.
        assertEquals("553b1f e5c06d e5c06d e5c06d e5c06d", String.format("%x %x %x %x %x", w.getPlacedLog().func_149720_d(null, 0, 0, 0),
            w.getNaturalLog().func_149741_i(0), w.getPlankBlock().func_149720_d(null, 0, 0, 0), w.getLogitem().func_82790_a(null, 0), w.getPlankItem().func_82790_a(null, 0)));
        // This time a vanilla block is given for the natural log and RED as one colour: the block
        // is used as given, the plank item takes red, and the bark keeps its default.
        w = new Wood("Teak", Blocks.field_150364_r, null, null, null, null, null, null, null, Color.RED, null);
        assertSame(Blocks.field_150364_r, w.getNaturalLog());
        assertEquals(0xFF0000, w.getPlankItem().func_82790_a(null, 0));
        assertEquals(Color.RED + " " + new Color(85, 59, 31), w.getWoodColor() + " " + w.getBarkColor());
    }

    /** Woods.addWoodToDoors: the new woods' door names. */
    @Test
    public void doors() throws Exception {
        Field f = BlockCustomDoor.class.getDeclaredField("woodNames");
        // The field is not accessible from here, so it is read and written through reflection.
        f.setAccessible(true);
        Block[] doors = TFCBlocks.doors;
        // Saved from door 15 and written back to doors 15 and 16 in finally, because other tests
        // share these blocks.
        Object old = f.get(doors[15]);
        try {
            // Adds two woods from door index 15; doors 15 and 16 must then list, from entry 33 on,
            // the last old upper name followed by the lower and upper names of each new wood.
            Woods.addWoodToDoors(new String[] {"Teak", "Ebony"}, 15);
            for (int i = 15; i < 17; i++) {
                String[] names = (String[]) f.get(doors[i]);
                assertEquals("[Acacia Door Upper, Teak Door Lower, Teak Door Upper, Ebony Door Lower, Ebony Door Upper]",
                    Arrays.toString(Arrays.copyOfRange(names, 33, names.length)));
            }
        } finally {
            f.set(doors[15], old);
            f.set(doors[16], old);
        }
    }

    /** ItemMeltedMetalTAPI: icon and unlocalized name. */
    @Test
    public void meltedMetal() {
        ItemMeltedMetalTAPI m = new ItemMeltedMetalTAPI();
        m.func_77655_b("Bronze");
        m.func_94581_a(new TextureMap());
        // The icon name is ttfcapi:ingots/ followed by the name set above, and the unlocalized
        // name puts ttfcapi: after item.
        assertEquals("ttfcapi:ingots/Bronze", m.func_77617_a(0).func_94215_i());
        assertEquals("item.ttfcapi:Bronze", m.func_77667_c(null));
    }

    /**
     * Makes an anonymous BlockContainerMultiCollision whose tile-entity method returns te;
     * multiCollision shows that the check on te already runs during construction.
     */
    private static Block multi(final TileEntity te) {
        return new BlockContainerMultiCollision(Material.field_151576_e) {
            public TileEntity func_149915_a(World w, int meta) {
                return te;
            }
        };
    }

    /** BlockContainerMultiCollision: its tile entity must be a provider. */
    @Test
    public void multiCollision() {
        try {
            multi(new TileEntity());
            // Reached only if constructing with a plain TileEntity did not throw
            // IllegalStateException.
            fail();
        } catch (IllegalStateException expected) {
        }
        // A local class with no members, only so there is a TileEntity type that implements
        // MultiCollisionProvider.
        class Provider extends TileEntity implements MultiCollisionProvider {
        }
        // A provider is accepted, and the block then reports render type -1.
        assertEquals(-1, multi(new Provider()).func_149645_b());
    }
}
