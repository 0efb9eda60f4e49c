package taeo.ttfcapi.generic.block;

import java.awt.Color;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.world.IBlockAccess;

import taeo.ttfcapi.utility.UtilsTAPI;

/**
 * A log tinted with the given colours: bark in the world, wood elsewhere.
 */
public class genericPlacedLog extends Block {
    private final int woodRGB;
    private final int barkRGB;

    public genericPlacedLog(Color wood, Color bark) {
        super(Material.field_151575_d);
        this.woodRGB = UtilsTAPI.colorRGB(wood);
        this.barkRGB = UtilsTAPI.colorRGB(bark);
    }

    @Override
    public int func_149720_d(IBlockAccess world, int x, int y, int z) {
        return barkRGB;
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
