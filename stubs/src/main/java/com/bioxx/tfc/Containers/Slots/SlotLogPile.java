// Stand-in for the host, TerraFirmaCraft 0.79: the log pile's slot; it takes anything until the mod's transformer writes the body.
package com.bioxx.tfc.Containers.Slots;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class SlotLogPile extends Slot
{
    public SlotLogPile(IInventory inventory, int index, int x, int y)
    {
        super(inventory, index, x, y);
    }

    @Override
    public boolean func_75214_a(ItemStack stack)
    {
        return true;
    }
}
