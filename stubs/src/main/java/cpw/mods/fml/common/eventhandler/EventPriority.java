// Stand-in for the host, Forge/FML for Minecraft 1.7.10: event priorities, highest first.
package cpw.mods.fml.common.eventhandler;

public enum EventPriority
{
    HIGHEST, HIGH, NORMAL, LOW, LOWEST
}
