/*
 * Entry point of the mod, whose three handlers Forge calls in the order preInit, init, postInit.
 * Each handler passes its work to the proxy that @SidedProxy picks for the running side. preInit
 * reads the config before any proxy step runs. Packets added with addRecipePacket are kept in
 * recipePackets, and PlayerTrackerTAPI sends that list to each player who logs in.
 */
package taeo.ttfcapi;

import com.bioxx.tfc.Handlers.Network.AbstractPacket;
import com.bioxx.tfc.TerraFirmaCraft;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.util.ArrayList;

import taeo.ttfcapi.handler.ConfigHandlerTAPI;
import taeo.ttfcapi.proxy.IProxy;

@Mod(modid = "ttfcapi", name = "Taeo's TerraFirmaCraft API", version = "1.0", dependencies = "required-after:terrafirmacraft")
public class TTFCAPI
{
    /**
     * Forge sets this to the single loaded instance of this class.
     */
    @Mod.Instance("ttfcapi")
    public static TTFCAPI instance;

    /**
     * Forge fills this before preInit with an instance of the client or the server class named
     * here, depending on the side.
     */
    @SidedProxy(clientSide = "taeo.ttfcapi.proxy.ClientProxy", serverSide = "taeo.ttfcapi.proxy.ServerProxy")
    public static IProxy proxy;

    /**
     * Packets sent to each player on login, see PlayerTrackerTAPI.
     */
    public static final ArrayList<AbstractPacket> recipePackets = new ArrayList<AbstractPacket>();

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event)
    {
        ConfigHandlerTAPI.init(event.getSuggestedConfigurationFile());

        proxy.initBlocks();
        proxy.initItems();
        proxy.initPotions();
        proxy.initTileEntities();
        proxy.initEntities();
        proxy.initFluids();
        proxy.initToolClasses();
        proxy.initOres();
        proxy.initKeyBinding();
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event)
    {
        proxy.initRecipes();
        proxy.initWorldGen();
        proxy.initEventHandlers();
        proxy.initGuiHandler();
        proxy.initRenderers();
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event)
    {
        // Runs in postInit, which Forge calls only after every mod's init, so these recipes can
        // use things other mods registered.
        proxy.initLateRecipes();
    }

    /**
     * Registers the packet's class with TFC's pipeline and keeps the packet for sending on login.
     */
    public static void addRecipePacket(AbstractPacket packet)
    {
        // The class is registered so the pipeline can encode packets of this type; the stored
        // instance is then sent unchanged to every player.
        TerraFirmaCraft.PACKET_PIPELINE.registerPacket(packet.getClass());
        recipePackets.add(packet);
    }
}
