/*
 * Client-side proxy that reuses all of CommonProxy's setup and adds rendering registration on top.
 * initRenderers assigns fresh render IDs for the moss stone and silk-touched ore blocks and
 * attaches the shared item renderer to the silk-touched ore item.
 */
package taeo.ttfcapi.proxy;

import cpw.mods.fml.client.registry.RenderingRegistry;

import net.minecraftforge.client.MinecraftForgeClient;

import taeo.ttfcapi.init.TAPIItems;
import taeo.ttfcapi.reference.ReferenceTAPI;
import taeo.ttfcapi.render.RenderMossStone;
import taeo.ttfcapi.render.RenderSilkTouchedOreBlock;
import taeo.ttfcapi.render.RenderSilkTouchedOreItem;

public class ClientProxy extends CommonProxy
{
    /**
     * One static renderer instance serves every silk-touched ore stack.
     */
    public static final RenderSilkTouchedOreItem renderItem = new RenderSilkTouchedOreItem();

    @Override
    public void initKeyBinding()
    {
    }

    @Override
    public void initRenderers()
    {
        // The new ID is stored in ReferenceTAPI and registered under the same value in one
        // expression, because RenderMossStone.getRenderId reads that field back.
        RenderingRegistry.registerBlockHandler(ReferenceTAPI.mossStoneRenderID = RenderingRegistry.getNextAvailableRenderId(),new RenderMossStone());
        RenderingRegistry.registerBlockHandler(ReferenceTAPI.silkTouchedOreRenderID = RenderingRegistry.getNextAvailableRenderId(),new RenderSilkTouchedOreBlock());
        MinecraftForgeClient.registerItemRenderer(TAPIItems.silktouchedore, renderItem);
    }
}
