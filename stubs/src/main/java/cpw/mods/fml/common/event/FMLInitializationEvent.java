// Stand-in for FML's FMLInitializationEvent (host: Minecraft Forge 1.7.10).
package cpw.mods.fml.common.event;

public class FMLInitializationEvent
{
}
