// Stand-in for the host, Minecraft 1.7.10: an inventory slot.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class Slot
{
    public Slot(IInventory inventory, int index, int x, int y)
    {
    }

    public boolean func_75214_a(ItemStack stack)
    {
        return true;
    }
}
