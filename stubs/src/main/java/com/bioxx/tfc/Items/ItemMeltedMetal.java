// Stand-in for the host, TerraFirmaCraft 0.79: ItemMeltedMetal.
package com.bioxx.tfc.Items;

public class ItemMeltedMetal extends ItemTerra
{
}
