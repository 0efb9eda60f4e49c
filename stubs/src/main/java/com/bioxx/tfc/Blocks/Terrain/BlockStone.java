// Stand-in for the host, TerraFirmaCraft 0.79: raw stone of one rock type; meta is the rock, with its icon.
package com.bioxx.tfc.Blocks.Terrain;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.IIcon;

public class BlockStone extends BlockCollapsible
{
    protected String[] names;
    protected IIcon[] icons;

    public BlockStone(Material material, String[] names)
    {
        super(material);
        this.names = names;
        this.icons = new IIcon[names.length];
    }

    @Override
    public IIcon func_149691_a(int side, int meta)
    {
        return icons[meta % icons.length];
    }

    @Override
    public void func_149651_a(IIconRegister register)
    {
        for (int i = 0; i < names.length; i++)
        {
            icons[i] = register.func_94245_a("terrafirmacraft:rocks/" + names[i] + " Raw");
        }
    }
}
