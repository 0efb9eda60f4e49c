// Stand-in for the host, Minecraft 1.7.10: a stack of items with damage, NBT and enchantments.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.nbt.NBTTagCompound;

public final class ItemStack
{
    public int field_77994_a;
    private final Item item;
    private int damage;
    private NBTTagCompound tag;
    public final Map<Integer, Integer> enchantments = new HashMap<Integer, Integer>();

    public ItemStack(Block block)
    {
        this(block, 1, 0);
    }

    public ItemStack(Block block, int size, int damage)
    {
        this(Item.func_150898_a(block), size, damage);
    }

    public ItemStack(Item item)
    {
        this(item, 1, 0);
    }

    public ItemStack(Item item, int size, int damage)
    {
        this.item = item;
        this.field_77994_a = size;
        this.damage = damage;
    }

    public Item func_77973_b()
    {
        return item;
    }

    public int func_77960_j()
    {
        return damage;
    }

    public boolean func_77942_o()
    {
        return tag != null;
    }

    public NBTTagCompound func_77978_p()
    {
        return tag;
    }

    public void func_77982_d(NBTTagCompound tag)
    {
        this.tag = tag;
    }

    /**
     * Stores the level in the enchantments map under the enchantment's id and leaves the tag
     * alone, unlike Minecraft, which adds the enchantment to the tag's ench list and creates the
     * tag if there is none.
     */
    public void func_77966_a(Enchantment enchantment, int level)
    {
        enchantments.put(enchantment.field_77352_x, level);
    }
}
