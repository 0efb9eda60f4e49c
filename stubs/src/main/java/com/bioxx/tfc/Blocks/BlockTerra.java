// Stand-in for the host, TerraFirmaCraft 0.79: the base of TFC's blocks.
package com.bioxx.tfc.Blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class BlockTerra extends Block
{
    protected BlockTerra(Material material)
    {
        super(material);
    }
}
