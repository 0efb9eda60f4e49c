// Stand-in for the host, Minecraft 1.7.10: an axis-aligned box.
package net.minecraft.util;

public class AxisAlignedBB
{
    public double field_72340_a, field_72338_b, field_72339_c, field_72336_d, field_72337_e, field_72334_f;

    public static AxisAlignedBB func_72330_a(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
    {
        AxisAlignedBB box = new AxisAlignedBB();
        box.field_72340_a = minX; box.field_72338_b = minY; box.field_72339_c = minZ;
        box.field_72336_d = maxX; box.field_72337_e = maxY; box.field_72334_f = maxZ;
        return box;
    }
}
