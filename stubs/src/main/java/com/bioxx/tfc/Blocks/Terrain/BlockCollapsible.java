// Stand-in for the host, TerraFirmaCraft 0.79: rock that can cave in: an unsupported block (air below) can collapse, and a collapse drops it onto what lies below.
package com.bioxx.tfc.Blocks.Terrain;

import com.bioxx.tfc.Blocks.BlockTerra;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class BlockCollapsible extends BlockTerra
{
    protected BlockCollapsible(Material material)
    {
        super(material);
    }

    public boolean tryToCollapse(World world, int x, int y, int z, float chanceToFall)
    {
        return y > 0 && world.func_147439_a(x, y - 1, z).func_149688_o() == Material.field_151579_a;
    }

    public void triggerCollapse(World world, EntityPlayer player, int x, int y, int z, int meta)
    {
        Block block = world.func_147439_a(x, y, z);
        int fallingMeta = world.func_72805_g(x, y, z);
        int floor = y;
        while (floor > 0 && world.func_147439_a(x, floor - 1, z).func_149688_o() == Material.field_151579_a)
        {
            floor--;
        }
        world.func_147468_f(x, y, z);
        world.func_147465_d(x, floor, z, block, fallingMeta, 3);
    }
}
