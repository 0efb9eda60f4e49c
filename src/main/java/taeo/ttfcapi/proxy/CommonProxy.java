/*
 * Side-neutral setup that both proxies inherit. It registers the ore world generator, creates and
 * initializes six custom potions, and hands block, item and recipe setup to TAPIBlocks, TAPIItems
 * and TAPIRecipes. It also wires the player tracker, the client-world packet and the event handler
 * onto the event buses. Hooks that need no shared work are left as empty bodies, so ClientProxy
 * overrides only initRenderers and initKeyBinding. It adds no state of its own and only forwards
 * to static initializers, so call order comes from whoever drives IProxy.
 */
package taeo.ttfcapi.proxy;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.potion.Potion;
import net.minecraftforge.common.MinecraftForge;

import taeo.ttfcapi.TTFCAPI;
import taeo.ttfcapi.handler.EventHandlerTAPI;
import taeo.ttfcapi.handler.PlayerTrackerTAPI;
import taeo.ttfcapi.handler.network.InitClientWorldPacketTAPI;
import taeo.ttfcapi.init.TAPIBlocks;
import taeo.ttfcapi.init.TAPIItems;
import taeo.ttfcapi.init.TAPIRecipes;
import taeo.ttfcapi.potion.PotionAbsorption;
import taeo.ttfcapi.potion.PotionHarm;
import taeo.ttfcapi.potion.PotionHeal;
import taeo.ttfcapi.potion.PotionHunger;
import taeo.ttfcapi.potion.PotionRegeneration;
import taeo.ttfcapi.potion.PotionSaturation;
import taeo.ttfcapi.reference.ReferenceTAPI;
import taeo.ttfcapi.worldgen.ExtendedOreGenTAPI;

public class CommonProxy implements IProxy
{
    @Override
    public void initKeyBinding()
    {
    }

    @Override
    public void initRenderers()
    {
    }

    @Override
    public void initGuiHandler()
    {
    }

    @Override
    public void initTileEntities()
    {
    }

    @Override
    public void initToolClasses()
    {
    }

    @Override
    public void initOres()
    {
    }

    @Override
    public void initWorldGen()
    {
        // The 3 is Forge's generation weight, which orders this generator among the other
        // registered world generators.
        GameRegistry.registerWorldGenerator(new ExtendedOreGenTAPI(), 3);
    }

    @Override
    public void initEntities()
    {
    }

    @Override
    public void initPotions()
    {
        // Each potion class gets its static instance assigned first and its init call immediately
        // after, in this fixed order of six.
        PotionRegeneration.instance = new PotionRegeneration();
        PotionRegeneration.init();
        PotionHarm.instance = new PotionHarm();
        PotionHarm.init();
        PotionHeal.instance = new PotionHeal();
        PotionHeal.init();
        PotionHunger.instance = new PotionHunger();
        PotionHunger.init();
        PotionAbsorption.instance = new PotionAbsorption();
        PotionAbsorption.init();
        PotionSaturation.instance = new PotionSaturation();
        PotionSaturation.init();
        // Overwrites index 21 of a static Potion array with the Potion returned by adding a
        // modifier to another Potion field. The call passes a fixed UUID string,
        // ReferenceTAPI.HEALTHBOOSTBASE as the amount, and 0 as the last argument.
        Potion.field_76425_a[21] = Potion.field_76434_w.func_111184_a(SharedMonsterAttributes.field_111267_a, "5D6F0BA2-1186-46AC-B896-C61C5CEE99CC", ReferenceTAPI.HEALTHBOOSTBASE, 0);

    }

    @Override
    public void initBlocks()
    {
        TAPIBlocks.init();
    }

    @Override
    public void initItems()
    {
        TAPIItems.init();
    }

    @Override
    public void initRecipes()
    {
        TAPIRecipes.init();
    }

    @Override
    public void initLateRecipes()
    {
        TAPIRecipes.registerLateRecipes();
    }

    @Override
    public void initEventHandlers()
    {
        // The player tracker listens only on the FML bus.
        FMLCommonHandler.instance().bus().register(new PlayerTrackerTAPI());
        TTFCAPI.addRecipePacket(new InitClientWorldPacketTAPI());
        // A single handler instance is registered on both the Forge and FML buses, so events from
        // either bus reach the same object and share any state it holds.
        EventHandlerTAPI evHandler = new EventHandlerTAPI();
        MinecraftForge.EVENT_BUS.register(evHandler);
        FMLCommonHandler.instance().bus().register(evHandler);
    }

    @Override
    public void initFluids()
    {
    }
}
