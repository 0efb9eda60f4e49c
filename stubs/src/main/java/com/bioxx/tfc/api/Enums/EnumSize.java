// Stand-in for the host, TerraFirmaCraft 0.79: item sizes.
package com.bioxx.tfc.api.Enums;

public enum EnumSize
{
    TINY, VERYSMALL, SMALL, MEDIUM, LARGE, VERYLARGE, HUGE
}
