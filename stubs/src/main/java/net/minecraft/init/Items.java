// Stand-in for the host, Minecraft 1.7.10: the vanilla items the mod names.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items
{
    public static final Item field_151135_aq = new Item().func_77655_b("doorWood");
    public static final Item field_151144_bL = new Item().func_77655_b("skull");
}
