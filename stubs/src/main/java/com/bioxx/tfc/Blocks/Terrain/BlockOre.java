// Stand-in for the host, TerraFirmaCraft 0.79: ore in stone: its tile entity keeps the base stone and the grade; one icon per ore.
package com.bioxx.tfc.Blocks.Terrain;

import com.bioxx.tfc.TileEntities.TEOre;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockOre extends BlockCollapsible implements ITileEntityProvider
{
    public String[] blockNames;

    public BlockOre(Material material, String[] blockNames)
    {
        super(material);
        this.blockNames = blockNames;
    }

    @Override
    public void func_149651_a(IIconRegister register)
    {
        registerIcons(register, "ores/", blockNames, " Ore");
    }

    @Override
    public TileEntity func_149915_a(World world, int meta)
    {
        return new TEOre();
    }
}
