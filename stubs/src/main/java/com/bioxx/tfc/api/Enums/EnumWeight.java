// Stand-in for the host, TerraFirmaCraft 0.79: item weights.
package com.bioxx.tfc.api.Enums;

public enum EnumWeight
{
    LIGHT, MEDIUM, HEAVY
}
