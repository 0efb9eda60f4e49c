/*
 * Test support for the unit tests: start runs the mod's preInit, init and postInit once per JVM
 * with a ClientProxy, and world builds a bare World for a given dimension on a
 * TFCWorldChunkManager.
 */
package taeo.ttfcapi;

import com.bioxx.tfc.WorldGen.TFCWorldChunkManager;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import java.io.File;
import java.nio.file.Files;

import net.minecraft.launchwrapper.Launch;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;

import taeo.ttfcapi.proxy.ClientProxy;

/**
 * Starts the mod once per test JVM as FML does (client side), and makes TFC worlds.
 */
public class TestMod
{
    private static boolean started;

    public static synchronized void start() throws Exception
    {
        if (started)
        {
            return;
        }
        // The flag is set before the phases run, so a start that throws is not retried.
        started = true;
        Launch.blackboard.put("fml.deobfuscatedEnvironment", Boolean.FALSE);
        // Loads TFCBlocks by name before the mod's phases run.
        Class.forName("com.bioxx.tfc.api.TFCBlocks");
        GameRegistry.activeModId = "ttfcapi";
        // The instance and proxy are set before preInit so the phases below find them.
        TTFCAPI.instance = new TTFCAPI();
        TTFCAPI.proxy = new ClientProxy();
        File config = Files.createTempDirectory("ttfcapi").toFile();
        TTFCAPI.instance.preInit(new FMLPreInitializationEvent(config, "ttfcapi"));
        TTFCAPI.instance.init(new FMLInitializationEvent());
        TTFCAPI.instance.postInit(new FMLPostInitializationEvent());
    }

    public static World world(int dimension)
    {
        WorldProvider provider = new WorldProvider();
        provider.field_76574_g = dimension;
        provider.field_76578_c = new TFCWorldChunkManager();
        // Each call builds a new World, so state set in one test does not reach another.
        return new World(() -> null, "test", null, provider, null);
    }
}
