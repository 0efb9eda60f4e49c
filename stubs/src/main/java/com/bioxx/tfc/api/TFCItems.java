// Stand-in for the host, TerraFirmaCraft 0.79: TFC's items that the mod names.
package com.bioxx.tfc.api;

import com.bioxx.tfc.Food.ItemFoodTFC;
import com.bioxx.tfc.Items.ItemTerra;

import net.minecraft.item.Item;

public class TFCItems
{
    public static Item looseRock = new ItemTerra().func_77664_n().func_77655_b("LooseRock");
    public static Item pigIronIngot = new ItemTerra().func_77655_b("Pig Iron Ingot");
    public static Item carrot = new ItemFoodTFC().func_77655_b("Carrot");
    public static Item potato = new ItemFoodTFC().func_77655_b("Potato");
    public static Item doorOak = new ItemTerra().func_77655_b("Oak Door");
}
