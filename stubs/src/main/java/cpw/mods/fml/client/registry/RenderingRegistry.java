// Stand-in for the host, Forge for Minecraft 1.7.10: the block renderers by render id.
package cpw.mods.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;

public class RenderingRegistry
{
    public static final Map<Integer, ISimpleBlockRenderingHandler> blockHandlers = new LinkedHashMap<Integer, ISimpleBlockRenderingHandler>();
    private static int nextRenderId = 42;

    public static int getNextAvailableRenderId()
    {
        return nextRenderId++;
    }

    public static void registerBlockHandler(int renderId, ISimpleBlockRenderingHandler handler)
    {
        blockHandlers.put(renderId, handler);
    }
}
