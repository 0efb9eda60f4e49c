// Stand-in for the host, TerraFirmaCraft 0.79: items with a size and weight.
package com.bioxx.tfc.api.Interfaces;

import com.bioxx.tfc.api.Enums.EnumItemReach;
import com.bioxx.tfc.api.Enums.EnumSize;
import com.bioxx.tfc.api.Enums.EnumWeight;

import net.minecraft.item.ItemStack;

public interface ISize
{
    EnumSize getSize(ItemStack stack);

    EnumWeight getWeight(ItemStack stack);

    EnumItemReach getReach(ItemStack stack);

    boolean canStack();
}
