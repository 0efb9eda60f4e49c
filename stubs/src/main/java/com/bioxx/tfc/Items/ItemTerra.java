// Stand-in for the host, TerraFirmaCraft 0.79: the base of TFC's items.
package com.bioxx.tfc.Items;

import com.bioxx.tfc.api.Interfaces.ISize;

import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemTerra extends Item
{
    public static void addSizeInformation(ItemStack stack, List list)
    {
        if (stack.func_77973_b() instanceof ISize)
        {
            ISize size = (ISize) stack.func_77973_b();
            // Untranslated here; TFC translates the size and weight names.
            list.add("Size: " + size.getSize(stack) + ", Weight: " + size.getWeight(stack));
        }
    }
}
