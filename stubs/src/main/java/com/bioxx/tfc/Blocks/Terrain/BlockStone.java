// Stand-in for the host, TerraFirmaCraft 0.79: raw stone of one rock type; meta is the rock.
package com.bioxx.tfc.Blocks.Terrain;

import net.minecraft.block.material.Material;

public class BlockStone extends BlockCollapsible
{
    protected String[] names;

    public BlockStone(Material material, String[] names)
    {
        super(material);
        this.names = names;
    }
}
