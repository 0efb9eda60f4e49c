// Stand-in for the host, TerraFirmaCraft 0.79: ItemLogs.
package com.bioxx.tfc.Items;

public class ItemLogs extends ItemTerra
{
}
