/*
 * Integration checks that run against the packaged mod jar started in its own class loader, not
 * against the test classpath. The jar is launched once before all tests into a temporary config
 * directory, and that loader is kept. Tests call a static check of the nested InLoader class by
 * name through a launched loader, so the asserts there read the registries and static fields
 * filled by that start. The config test launches a second loader over an edited copy of the
 * generated config file. The transformers test drives the log pile, the spawn rule and TFCPatcher
 * directly.
 */
package taeo.ttfcapi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.bioxx.tfc.Blocks.BlockLogPile;
import com.bioxx.tfc.Containers.Slots.SlotLogPile;
import com.bioxx.tfc.Items.ItemLogs;
import com.bioxx.tfc.TerraFirmaCraft;
import com.bioxx.tfc.WorldGen.SpawnerAnimalsTFC;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.registry.GameRegistry;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.launchwrapper.Launch;
import net.minecraft.potion.Potion;
import net.minecraft.world.World;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.common.MinecraftForge;

import org.junit.BeforeClass;
import org.junit.Test;

import taeo.ttfcapi.asm.LoadingPlugin;
import taeo.ttfcapi.asm.TFCPatcher;
import taeo.ttfcapi.init.TAPIItems;
import taeo.ttfcapi.reference.ReferenceTAPI;

/**
 * Starts the built jar as FML does; the checks in InLoader run on the classes that start loaded.
 */
public class StartIT
{
    /**
     * Resolved against the working directory, so the built jar must already exist at this path
     * when launch runs.
     */
    private static final File JAR = new File("target/ttfcapi.jar");
    /**
     * Directory the first launch writes ttfcapi.cfg into. The config test reads that file back as
     * the template for its edited copy.
     */
    private static File config;
    /**
     * Loader from the single shared launch, used by both start and transformers.
     */
    private static ClassLoader loader;

    @BeforeClass
    public static void launch() throws Exception
    {
        // Each launch gets a fresh temporary directory, so a config left over from an earlier run
        // cannot change the defaults checked in start.
        config = Files.createTempDirectory("ttfcapi").toFile();
        loader = Launch.start(JAR, config);
    }

    /**
     * Runs one named static check of InLoader inside loader l and returns its result; the config
     * check returns an int array.
     */
    private static Object inLoader(ClassLoader l, String check) throws Throwable
    {
        try
        {
            // InLoader is loaded by name through l, not referenced directly. A class loaded by
            // another loader has its own static fields, so only this copy sees what the launched
            // mod registered. invoke(null) works because every check is static.
            return l.loadClass(InLoader.class.getName()).getMethod(check).invoke(null);
        }
        catch (InvocationTargetException e)
        {
            // Unwraps the reflective wrapper so an AssertionError thrown in the check reaches
            // JUnit as the test failure itself.
            throw e.getCause();
        }
    }

    /** Job 1, start: config written, blocks, item, potions, handlers, generator and renderers registered. */
    @Test
    public void start() throws Throwable
    {
        String cfg = new String(Files.readAllBytes(new File(config, "ttfcapi.cfg").toPath()), StandardCharsets.UTF_8);
        // Each expected default is matched as written, including its B: or I: type prefix and
        // quoted key.
        for (String line : new String[] {"B:\"OldTreeSpawn\"=false", "I:\"Damage Multiplier\"=50", "I:\"Heal Multiplier\"=50",
            "I:\"Weakness Base\"=75", "I:\"Health Boost Base\"=200", "I:\"Absorption Base\"=200"})
        {
            assertTrue(line, cfg.contains(line));
        }
        inLoader(loader, "start");
    }

    /** Job 2, config: values in the file win, clamped to their ranges. */
    @Test
    public void config() throws Throwable
    {
        // A separate directory leaves the shared config file unchanged for the other tests.
        File dir = Files.createTempDirectory("ttfcapi").toFile();
        String cfg = new String(Files.readAllBytes(new File(config, "ttfcapi.cfg").toPath()), StandardCharsets.UTF_8);
        // Two edits: Damage Multiplier 50 becomes 500, above its range, and Heal Multiplier 50
        // becomes 7, inside it.
        Files.write(new File(dir, "ttfcapi.cfg").toPath(),
            cfg.replace("\"Damage Multiplier\"=50", "\"Damage Multiplier\"=500").replace("\"Heal Multiplier\"=50", "\"Heal Multiplier\"=7").getBytes(StandardCharsets.UTF_8));
        // The new launch has its own statics, so the values come from the edited file. 500 is
        // clamped to 100, 7 is kept, and Weakness Base keeps its default 75.
        assertArrayEquals(new int[] {100, 7, 75}, (int[]) inLoader(Launch.start(JAR, dir), "config"));
    }

    /** Job 27, transformers: the log pile's slot and right click, the spawn rule, TFCPatcher. */
    @Test
    public void transformers() throws Throwable
    {
        inLoader(loader, "transformers");
    }

    /**
     * Public and static so the reflective lookup in inLoader can reach its methods from another
     * loader. Its checks are meant to run only inside a launched loader.
     */
    public static class InLoader
    {
        public static void start()
        {
            // Each of the eight names must resolve, with the ttfcapi: prefix, in
            // Block.field_149771_c.
            for (String name : new String[] {"fakeigexcobble", "fakeigincobble", "fakemmcobble", "fakesedcobble", "mossigexcobble", "mossigincobble", "mossmmcobble", "mosssedcobble"})
            {
                assertNotNull(name, Block.field_149771_c.func_82594_a("ttfcapi:" + name));
            }
            // assertSame requires that the object under the name silktouchore is the very
            // TAPIItems.silktouchedore instance.
            assertSame(TAPIItems.silktouchedore, Item.field_150901_e.func_82594_a("ttfcapi:silktouchore"));
            String[] potions = {"Heal", "Harm", "Regeneration", "Hunger", "Absorption", "Saturation"};
            // Parallel to potions: ids[i] must hold the mod's class for potions[i]. For example,
            // slot 6 must hold taeo.ttfcapi.potion.PotionHeal.
            int[] ids = {6, 7, 10, 17, 22, 23};
            for (int i = 0; i < ids.length; i++)
            {
                assertEquals("taeo.ttfcapi.potion.Potion" + potions[i], Potion.field_76425_a[ids[i]].getClass().getName());
            }
            // The first attribute modifier on potion slot 21 must carry 200, the Health Boost Base
            // default written to the config.
            assertEquals(200.0, Potion.field_76425_a[21].func_111186_k().values().iterator().next().func_111164_d(), 0);
            // Listeners are compared by class name, so only the presence of a handler of each
            // class is checked, not which instance.
            assertTrue(names(MinecraftForge.EVENT_BUS.listeners).contains("taeo.ttfcapi.handler.EventHandlerTAPI"));
            assertTrue(names(FMLCommonHandler.instance().bus().listeners).containsAll(Arrays.asList("taeo.ttfcapi.handler.EventHandlerTAPI", "taeo.ttfcapi.handler.PlayerTrackerTAPI")));
            assertTrue(names(GameRegistry.worldGenerators).contains("taeo.ttfcapi.worldgen.ExtendedOreGenTAPI"));
            // The render IDs are looked up from ReferenceTAPI, so the handlers must be registered
            // under the IDs the mod assigned.
            assertEquals("taeo.ttfcapi.render.RenderMossStone", RenderingRegistry.blockHandlers.get(ReferenceTAPI.mossStoneRenderID).getClass().getName());
            assertEquals("taeo.ttfcapi.render.RenderSilkTouchedOreBlock", RenderingRegistry.blockHandlers.get(ReferenceTAPI.silkTouchedOreRenderID).getClass().getName());
            assertEquals("taeo.ttfcapi.render.RenderSilkTouchedOreItem", MinecraftForgeClient.itemRenderers.get(TAPIItems.silktouchedore).getClass().getName());
        }

        /**
         * Maps each object to its runtime class name, keeping order and duplicates. An empty
         * collection gives an empty list.
         */
        private static List<String> names(Collection<?> objects)
        {
            List<String> names = new ArrayList<String>();
            for (Object o : objects)
            {
                names.add(o.getClass().getName());
            }
            return names;
        }

        public static int[] config()
        {
            // The order must match the expected array in the config test: damage multiplier, heal
            // multiplier, weakness base.
            return new int[] {ReferenceTAPI.DAMAGEMULTIPLIER, ReferenceTAPI.HEALMULTIPLIER, ReferenceTAPI.WEAKNESSBASE};
        }

        public static void transformers() throws Exception
        {
            // A null inventory and zero index and position are enough here, because only
            // func_75214_a is exercised.
            SlotLogPile slot = new SlotLogPile(null, 0, 0, 0);
            assertTrue(slot.func_75214_a(new ItemStack(new ItemLogs())));
            assertFalse(slot.func_75214_a(new ItemStack(new Item())));

            // With an empty hand on a placed pile on the server, the click is accepted. Holding
            // logs on the server, or clicking with no pile placed, is refused. On the remote side,
            // holding logs is accepted.
            assertTrue(rightClick(false, null, true));
            assertFalse(rightClick(false, new ItemLogs(), true));
            assertFalse(rightClick(false, null, false));
            assertTrue(rightClick(true, new ItemLogs(), true));

            // water is a fresh anonymous block of Material.field_151586_h. Only its material
            // matters to the spawn rule here.
            Block stone = Blocks.field_150348_b, air = Blocks.field_150350_a, water = new Block(Material.field_151586_h) {};
            EnumCreatureType land = EnumCreatureType.creature, fish = EnumCreatureType.waterCreature;
            // Land creatures spawn only in dimension 0, on stone, with air in both the spawn cell
            // and the cell above. Changing any one of these parts gives false.
            assertTrue(spawn(land, 0, stone, air, air));
            assertFalse(spawn(land, 1, stone, air, air));
            assertFalse(spawn(land, 0, Blocks.field_150357_h, air, air));
            assertFalse(spawn(land, 0, air, air, air));
            assertFalse(spawn(land, 0, stone, stone, air));
            assertFalse(spawn(land, 0, stone, water, air));
            assertFalse(spawn(land, 0, stone, air, stone));
            // Water creatures need water below and at the spawn cell. A solid block below or above
            // refuses the spawn.
            assertTrue(spawn(fish, 0, water, water, air));
            assertFalse(spawn(fish, 0, stone, water, air));
            assertFalse(spawn(fish, 0, water, water, stone));

            // The jar holds two entries with the same body 1, 2, 3, so any result other than the
            // input bytes {9} can only come from this jar.
            File jar = File.createTempFile("patch", ".jar");
            ZipOutputStream out = new ZipOutputStream(new FileOutputStream(jar));
            for (String name : new String[] {"com/bioxx/tfc/Chunkdata/ChunkData.class", "com/bioxx/tfc/Other.class"})
            {
                out.putNextEntry(new ZipEntry(name));
                out.write(new byte[] {1, 2, 3});
            }
            out.close();
            File old = LoadingPlugin.location;
            // LoadingPlugin.location is static and shared, so it is swapped only for this block
            // and restored in finally even when an assert fails.
            LoadingPlugin.location = jar;
            try
            {
                TFCPatcher patcher = new TFCPatcher();
                // Only ChunkData is replaced by the jar's bytes. TFCPotion, which has no entry,
                // and Other, which does, both come back unchanged, so having an entry is not
                // enough on its own.
                assertArrayEquals(new byte[] {1, 2, 3}, patcher.transform("com.bioxx.tfc.Chunkdata.ChunkData", "", new byte[] {9}));
                assertArrayEquals(new byte[] {9}, patcher.transform("com.bioxx.tfc.Food.TFCPotion", "", new byte[] {9}));
                assertArrayEquals(new byte[] {9}, patcher.transform("com.bioxx.tfc.Other", "", new byte[] {9}));
            }
            finally
            {
                LoadingPlugin.location = old;
            }
        }

        /**
         * Clicks a BlockLogPile at (1, 64, 1) with the given held item on a fresh world and
         * returns whether the click was accepted. It also checks which GUI the player ended up
         * with.
         */
        private static boolean rightClick(boolean remote, Item held, boolean placed)
        {
            World world = TestMod.world(0);
            // Sets world.field_72995_K to remote, the side flag that the remote cases switch.
            world.field_72995_K = remote;
            BlockLogPile pile = new BlockLogPile();
            if (placed)
            {
                // Without this placement the coordinates hold no pile, which is the refused case.
                world.func_147465_d(1, 64, 1, pile, 0, 3);
            }
            EntityPlayer player = new EntityPlayer(world);
            player.func_70062_b(0, held == null ? null : new ItemStack(held));
            boolean result = pile.func_149727_a(world, 1, 64, 1, player, 0, 0, 0, 0);
            // A GUI is recorded only for an accepted click on the non-remote side, as
            // TerraFirmaCraft.instance with id 0. Every other case leaves null and -1.
            assertSame(result && !remote ? TerraFirmaCraft.instance : null, player.openedGuiMod);
            assertEquals(result && !remote ? 0 : -1, player.openedGuiId);
            return result;
        }

        /**
         * Asks SpawnerAnimalsTFC whether type may spawn at (0, 64, 0) in a world of dimension dim,
         * with the three given blocks stacked there.
         */
        private static boolean spawn(EnumCreatureType type, int dim, Block below, Block at, Block above)
        {
            World world = TestMod.world(dim);
            Block[] column = {below, at, above};
            for (int i = 0; i < 3; i++)
            {
                // Fills y = 63, 64 and 65 with below, at and above, so the queried cell 64 is the
                // middle one.
                world.func_147465_d(0, 63 + i, 0, column[i], 0, 3);
            }
            return SpawnerAnimalsTFC.canCreatureTypeSpawnAtLocation(type, world, 0, 64, 0);
        }
    }
}
