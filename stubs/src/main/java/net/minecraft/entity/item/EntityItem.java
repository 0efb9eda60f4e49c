// Stand-in for the host, Minecraft 1.7.10: an item lying in the world.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityItem extends Entity
{
    private ItemStack stack;

    public EntityItem(World world, double x, double y, double z, ItemStack stack)
    {
        super(world);
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
        this.stack = stack;
    }

    /**
     * Gives null for no stack; the game gives a stone stack.
     */
    public ItemStack func_92059_d()
    {
        return stack;
    }

    public void func_92058_a(ItemStack stack)
    {
        this.stack = stack;
    }
}
