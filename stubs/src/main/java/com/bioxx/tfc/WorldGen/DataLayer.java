// Stand-in for the host, TerraFirmaCraft 0.79: one value of a generation layer: a block with its meta (data2), an id (data1) or a float.
package com.bioxx.tfc.WorldGen;

import net.minecraft.block.Block;

public class DataLayer
{
    public Block block;
    public int data1;
    public int data2;
    public float floatdata1;

    public DataLayer(Block block, int data1, int data2, float floatdata1)
    {
        this.block = block;
        this.data1 = data1;
        this.data2 = data2;
        this.floatdata1 = floatdata1;
    }
}
