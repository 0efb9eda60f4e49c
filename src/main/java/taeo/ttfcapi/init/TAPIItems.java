/*
 * Creates the single silk-touched ore item and registers it with Forge under the name from
 * Names.Items.SILKTOUCHORE.
 */
package taeo.ttfcapi.init;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.item.Item;

import taeo.ttfcapi.item.ItemSilkTouchedOre;
import taeo.ttfcapi.reference.Names;

public class TAPIItems {
	public static Item silktouchedore;
	
	public static void init() {
		silktouchedore = new ItemSilkTouchedOre();
		GameRegistry.registerItem(silktouchedore, Names.Items.SILKTOUCHORE);
	}
}
