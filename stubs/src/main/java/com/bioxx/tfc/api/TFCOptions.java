// Stand-in for the host, TerraFirmaCraft 0.79: TFC's options that the mod reads.
package com.bioxx.tfc.api;

public class TFCOptions
{
    public static boolean enableCaveIns = true;
    public static int initialCollapseRatio = 10;
}
