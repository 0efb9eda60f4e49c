// Stand-in for the host, Minecraft 1.7.10: an attribute with its default value (a class here, an interface in the host; only its constructor is the stand-in's own).
package net.minecraft.entity.ai.attributes;

public class IAttribute
{
    private final String name;
    private final double defaultValue;

    public IAttribute(String name, double defaultValue)
    {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public double func_111110_b()
    {
        return defaultValue;
    }
}
