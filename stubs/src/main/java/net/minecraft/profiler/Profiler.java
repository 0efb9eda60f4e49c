// Stand-in for the host, Minecraft 1.7.10: the profiler.
package net.minecraft.profiler;

public class Profiler
{
}
