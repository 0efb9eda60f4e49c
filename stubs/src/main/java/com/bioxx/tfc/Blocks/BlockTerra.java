// Stand-in for the host, TerraFirmaCraft 0.79: the base of TFC's blocks; one icon per meta.
package com.bioxx.tfc.Blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.IIcon;

public class BlockTerra extends Block
{
    protected IIcon[] icons;

    protected BlockTerra(Material material)
    {
        super(material);
    }

    @Override
    public IIcon func_149691_a(int side, int meta)
    {
        return icons == null ? null : icons[meta % icons.length];
    }

    /** Registers the icon "terrafirmacraft:" + path + name + suffix for each name, in meta order. */
    protected void registerIcons(IIconRegister register, String path, String[] names, String suffix)
    {
        icons = new IIcon[names.length];
        for (int i = 0; i < names.length; i++)
        {
            icons[i] = register.func_94245_a("terrafirmacraft:" + path + names[i] + suffix);
        }
    }
}
