// Stand-in for the host, Minecraft 1.7.10: reads the enchantments of the held item.
package net.minecraft.enchantment;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

public class EnchantmentHelper
{
    public static int func_77506_a(int id, ItemStack stack)
    {
        // Reads a plain level map, not the game's NBT enchantment list.
        Integer level = stack == null ? null : stack.enchantments.get(id);
        return level == null ? 0 : level;
    }

    public static boolean func_77502_d(EntityLivingBase entity)
    {
        return func_77506_a(Enchantment.field_77348_q.field_77352_x, entity.func_70694_bm()) > 0;
    }

    public static int func_77519_f(EntityLivingBase entity)
    {
        return func_77506_a(Enchantment.field_77335_o.field_77352_x, entity.func_70694_bm());
    }
}
