// Stand-in for the host, Minecraft 1.7.10: the enchantments the mod reads.
package net.minecraft.enchantment;

public class Enchantment
{
    public static final Enchantment field_77335_o = new Enchantment(21);
    public static final Enchantment field_77348_q = new Enchantment(33);

    public final int field_77352_x;

    protected Enchantment(int id)
    {
        field_77352_x = id;
    }
}
