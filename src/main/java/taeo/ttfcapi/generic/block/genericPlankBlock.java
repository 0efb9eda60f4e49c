package taeo.ttfcapi.generic.block;

import java.awt.Color;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.world.IBlockAccess;

import taeo.ttfcapi.utility.UtilsTAPI;

/**
 * A plank block tinted with the given wood colour.
 */
public class genericPlankBlock extends Block {
    private final int woodRGB;

    public genericPlankBlock(Color wood) {
        super(Material.field_151575_d);
        this.woodRGB = UtilsTAPI.colorRGB(wood);
    }

    @Override
    public int func_149720_d(IBlockAccess world, int x, int y, int z) {
        return woodRGB;
    }

    @Override
    public int func_149741_i(int meta) {
        return woodRGB;
    }

    @Override
    public int func_149635_D() {
        return woodRGB;
    }
}
