// Stand-in for the host, TerraFirmaCraft 0.79: the log pile's tile entity.
package com.bioxx.tfc.TileEntities;

import net.minecraft.tileentity.TileEntity;

public class TELogPile extends TileEntity
{
}
