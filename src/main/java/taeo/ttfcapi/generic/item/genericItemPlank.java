/*
 * A plank item from TFC's ItemPlank whose colour method returns one wood colour, fixed at
 * construction, for every stack and pass.
 */
package taeo.ttfcapi.generic.item;

import com.bioxx.tfc.Items.ItemPlank;

import java.awt.Color;

import net.minecraft.item.ItemStack;

import taeo.ttfcapi.utility.UtilsTAPI;

/**
 * A plank item tinted with the given wood colour.
 */
public class genericItemPlank extends ItemPlank {
    private final int woodRGB;

    public genericItemPlank(Color wood) {
        super();
        // A null colour gives white, 0xFFFFFF.
        this.woodRGB = UtilsTAPI.colorRGB(wood);
    }

    @Override
    public int func_82790_a(ItemStack stack, int pass) {
        return woodRGB;
    }
}
