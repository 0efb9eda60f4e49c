// Stand-in for the host, TerraFirmaCraft 0.79: the anvil recipe manager.
package com.bioxx.tfc.api.Crafting;

public class AnvilManager
{
    private static final AnvilManager INSTANCE = new AnvilManager();

    public static AnvilManager getInstance()
    {
        return INSTANCE;
    }
}
