// Stand-in for the host, Forge/FML for Minecraft 1.7.10: Forge's main event bus.
package net.minecraftforge.common;

import cpw.mods.fml.common.eventhandler.EventBus;

public class MinecraftForge
{
    public static final EventBus EVENT_BUS = new EventBus();
}
