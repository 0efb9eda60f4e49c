// Stand-in for the host, Minecraft 1.7.10: a ray hit.
package net.minecraft.util;

public class MovingObjectPosition
{
}
