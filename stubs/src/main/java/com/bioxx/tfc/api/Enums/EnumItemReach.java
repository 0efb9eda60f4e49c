// Stand-in for the host, TerraFirmaCraft 0.79: item reach.
package com.bioxx.tfc.api.Enums;

public enum EnumItemReach
{
    SHORT, MEDIUM, FAR
}
