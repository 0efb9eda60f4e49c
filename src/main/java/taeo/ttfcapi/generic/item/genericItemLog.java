/*
 * A log item from TFC's ItemLogs whose colour method returns one wood colour, fixed at
 * construction, for every stack and render pass.
 */
package taeo.ttfcapi.generic.item;

import com.bioxx.tfc.Items.ItemLogs;

import java.awt.Color;

import net.minecraft.item.ItemStack;

import taeo.ttfcapi.utility.UtilsTAPI;

/**
 * A log item tinted with the given wood colour.
 */
public class genericItemLog extends ItemLogs {
    private final int woodRGB;

    public genericItemLog(Color wood) {
        super();
        // A null colour gives white, 0xFFFFFF.
        this.woodRGB = UtilsTAPI.colorRGB(wood);
    }

    @Override
    public int func_82790_a(ItemStack stack, int pass) {
        return woodRGB;
    }
}
