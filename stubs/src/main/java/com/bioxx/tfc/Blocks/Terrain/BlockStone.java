// Stand-in for the host, TerraFirmaCraft 0.79: raw stone of one rock type; meta is the rock, with its icon.
package com.bioxx.tfc.Blocks.Terrain;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;

public class BlockStone extends BlockCollapsible
{
    protected String[] names;

    public BlockStone(Material material, String[] names)
    {
        super(material);
        this.names = names;
    }

    @Override
    public void func_149651_a(IIconRegister register)
    {
        registerIcons(register, "rocks/", names, " Raw");
    }
}
