// Stand-in for the host, Minecraft 1.7.10: a resource path.
package net.minecraft.util;

public class ResourceLocation
{
    private final String path;

    public ResourceLocation(String path)
    {
        this.path = path;
    }

    @Override
    public String toString()
    {
        return path;
    }
}
