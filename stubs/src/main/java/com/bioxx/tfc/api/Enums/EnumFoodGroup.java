// Stand-in for the host, TerraFirmaCraft 0.79: food groups.
package com.bioxx.tfc.api.Enums;

public enum EnumFoodGroup
{
    Protein, Vegetable, Fruit, Grain, Dairy
}
