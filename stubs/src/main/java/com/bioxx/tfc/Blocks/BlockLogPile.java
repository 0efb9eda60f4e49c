// Stand-in for the host, TerraFirmaCraft 0.79: the log pile; right-clicking it does nothing until the mod's transformer writes the body.
package com.bioxx.tfc.Blocks;

import com.bioxx.tfc.TileEntities.TELogPile;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockLogPile extends BlockTerra implements ITileEntityProvider
{
    public BlockLogPile()
    {
        super(Material.field_151575_d);
    }

    @Override
    public TileEntity func_149915_a(World world, int meta)
    {
        return new TELogPile();
    }

    @Override
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
    {
        return false;
    }
}
