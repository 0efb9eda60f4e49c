/*
 * Creates eight stone-material cobble blocks, four fake and four mossy, one per rock group, and
 * registers each with Forge together with the ItemFakeStone item block. The public static fields
 * stay null until init runs, so any code reading them must run after it. Each block gets its
 * hardness and unlocalized name through chained setters, and the block those calls return is what
 * gets stored and registered.
 */
package taeo.ttfcapi.init;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

import taeo.ttfcapi.block.BlockFakeIgExCobble;
import taeo.ttfcapi.block.BlockFakeIgInCobble;
import taeo.ttfcapi.block.BlockFakeMMCobble;
import taeo.ttfcapi.block.BlockFakeSedCobble;
import taeo.ttfcapi.block.BlockMossIgExCobble;
import taeo.ttfcapi.block.BlockMossIgInCobble;
import taeo.ttfcapi.block.BlockMossMMCobble;
import taeo.ttfcapi.block.BlockMossSedCobble;
import taeo.ttfcapi.block.itemblock.ItemFakeStone;

public class TAPIBlocks {
	
	public static Block blockFakeIgExCobble;
	public static Block blockFakeIgInCobble;
	public static Block blockFakeMMCobble;
	public static Block blockFakeSedCobble;
	
	public static Block blockMossIgExCobble;
	public static Block blockMossIgInCobble;
	public static Block blockMossMMCobble;
	public static Block blockMossSedCobble;
	
	/**
	 * Blocks are assigned and registered in pairs, the four fake ones first and then the four
	 * mossy ones.
	 */
	public static void init() {
		// Fake Cobblestone
        blockFakeIgExCobble = new BlockFakeIgExCobble(Material.field_151576_e).func_149711_c(16.0f).func_149663_c("IgExRockCobble");
        // Registry names such as fakeigexcobble identify the block in saved worlds, so renaming
        // one breaks existing saves.
        GameRegistry.registerBlock(blockFakeIgExCobble, ItemFakeStone.class, "fakeigexcobble");
        blockFakeIgInCobble = new BlockFakeIgInCobble(Material.field_151576_e).func_149711_c(16.0f).func_149663_c("IgInRockCobble");
        GameRegistry.registerBlock(blockFakeIgInCobble, ItemFakeStone.class, "fakeigincobble");
        blockFakeMMCobble = new BlockFakeMMCobble(Material.field_151576_e).func_149711_c(15.0f).func_149663_c("MMRockCobble");
        GameRegistry.registerBlock(blockFakeMMCobble, ItemFakeStone.class, "fakemmcobble");
        // Hardness is 16 for both igneous kinds, 15 for metamorphic and 14 for sedimentary, the
        // same for fake and mossy blocks.
        blockFakeSedCobble = new BlockFakeSedCobble(Material.field_151576_e).func_149711_c(14.0f).func_149663_c("SedRockCobble");
        GameRegistry.registerBlock(blockFakeSedCobble, ItemFakeStone.class, "fakesedcobble");
        
        // Mossy Cobblestone
        blockMossIgExCobble = new BlockMossIgExCobble(Material.field_151576_e).func_149711_c(16.0f).func_149663_c("IgExRockCobble");
        GameRegistry.registerBlock(blockMossIgExCobble, ItemFakeStone.class, "mossigexcobble");
        blockMossIgInCobble = new BlockMossIgInCobble(Material.field_151576_e).func_149711_c(16.0f).func_149663_c("IgInRockCobble");
        GameRegistry.registerBlock(blockMossIgInCobble, ItemFakeStone.class, "mossigincobble");
        blockMossMMCobble = new BlockMossMMCobble(Material.field_151576_e).func_149711_c(15.0f).func_149663_c("MMRockCobble");
        GameRegistry.registerBlock(blockMossMMCobble, ItemFakeStone.class, "mossmmcobble");
        blockMossSedCobble = new BlockMossSedCobble(Material.field_151576_e).func_149711_c(14.0f).func_149663_c("SedRockCobble");
        GameRegistry.registerBlock(blockMossSedCobble, ItemFakeStone.class, "mosssedcobble");
	}
}
