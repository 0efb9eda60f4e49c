// Stand-in for FML's FMLPostInitializationEvent (host: Minecraft Forge 1.7.10).
package cpw.mods.fml.common.event;

public class FMLPostInitializationEvent
{
}
