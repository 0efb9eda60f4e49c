// Stand-in for the host, TerraFirmaCraft 0.79: mobs with innate armor.
package com.bioxx.tfc.api.Interfaces;

public interface IInnateArmor
{
}
