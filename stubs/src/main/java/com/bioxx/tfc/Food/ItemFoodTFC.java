// Stand-in for the host, TerraFirmaCraft 0.79: TFC's food, whose stacks carry their weight.
package com.bioxx.tfc.Food;

import com.bioxx.tfc.Items.ItemTerra;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class ItemFoodTFC extends ItemTerra
{
    public static ItemStack createTag(ItemStack stack, float weight)
    {
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74776_a("foodWeight", weight);
        stack.func_77982_d(tag);
        return stack;
    }
}
