// Stand-in for the host, Minecraft 1.7.10: items and their registry.
package net.minecraft.item;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IIcon;
import net.minecraft.util.RegistryNamespaced;
import net.minecraft.world.World;

public class Item
{
    public static final RegistryNamespaced field_150901_e = new RegistryNamespaced();

    protected IIcon field_77791_bV;
    private String unlocalizedName;
    protected boolean field_77787_bX;
    protected int field_77777_bU = 64;

    public Item()
    {
    }

    public static Item func_150898_a(Block block)
    {
        return (Item) field_150901_e.func_148754_a(Block.func_149682_b(block));
    }

    public Item func_77664_n()
    {
        field_77787_bX = true;
        return this;
    }

    public Item func_77625_d(int size)
    {
        field_77777_bU = size;
        return this;
    }

    public Item func_77655_b(String name)
    {
        unlocalizedName = name;
        return this;
    }

    public String func_77658_a()
    {
        return "item." + unlocalizedName;
    }

    public String func_77667_c(ItemStack stack)
    {
        return func_77658_a();
    }

    public String func_77653_i(ItemStack stack)
    {
        // The key is returned untranslated; vanilla translates it.
        return (func_77667_c(stack) + ".name").trim();
    }

    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
    {
        return false;
    }

    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
    {
    }

    public int func_94901_k()
    {
        return 1;
    }

    public void func_94581_a(IIconRegister register)
    {
        // Registers under the unlocalized name; vanilla uses the texture name set by
        // setTextureName.
        field_77791_bV = register.func_94245_a(func_77658_a());
    }

    public IIcon func_77617_a(int damage)
    {
        return field_77791_bV;
    }

    public int func_82790_a(ItemStack stack, int pass)
    {
        return 0xFFFFFF;
    }
}
