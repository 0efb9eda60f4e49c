// Stand-in for the host, TerraFirmaCraft 0.79: cobble of one rock type; it falls when nothing is below it.
package com.bioxx.tfc.Blocks.Terrain;

import com.bioxx.tfc.Blocks.BlockTerra;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.world.World;

public class BlockCobble extends BlockTerra
{
    protected String[] names;
    protected int looseStart;

    public BlockCobble(Material material)
    {
        super(material);
    }

    @Override
    public void func_149674_a(World world, int x, int y, int z, Random rand)
    {
        if (y > 0 && world.func_147439_a(x, y - 1, z).func_149688_o() == Material.field_151579_a)
        {
            int meta = world.func_72805_g(x, y, z);
            world.func_147468_f(x, y, z);
            world.func_147465_d(x, y - 1, z, this, meta, 3);
        }
    }

    @Override
    public void func_149651_a(IIconRegister register)
    {
        registerIcons(register, "rocks/", names, " Cobble");
    }
}
