// Stand-in for the host, Minecraft 1.7.10: world settings.
package net.minecraft.world;

public final class WorldSettings
{
}
