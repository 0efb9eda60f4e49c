// Stand-in for the host, Minecraft 1.7.10: a vector.
package net.minecraft.util;

public class Vec3
{
}
