// Stand-in for the host, TerraFirmaCraft 0.79: a wooden door; each holds the names of the door halves of every wood.
package com.bioxx.tfc.Blocks.Vanilla;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class BlockCustomDoor extends Block
{
    private String[] woodNames;

    public BlockCustomDoor(String[] woodNames)
    {
        super(Material.field_151575_d);
        this.woodNames = woodNames;
    }
}
