// Stand-in for the host, TerraFirmaCraft 0.79: the ore's tile entity.
package com.bioxx.tfc.TileEntities;

import net.minecraft.tileentity.TileEntity;

public class TEOre extends TileEntity
{
    public int baseBlockID;
    public int baseBlockMeta;
    public byte extraData;
}
