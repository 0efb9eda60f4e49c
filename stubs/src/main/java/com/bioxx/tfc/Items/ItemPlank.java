// Stand-in for the host, TerraFirmaCraft 0.79: ItemPlank.
package com.bioxx.tfc.Items;

public class ItemPlank extends ItemTerra
{
}
