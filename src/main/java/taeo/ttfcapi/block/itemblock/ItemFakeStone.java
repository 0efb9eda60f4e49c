/*
 * Item form of the fake and mossy cobble blocks. The constructor picks the metadata name list by
 * matching the block against the TAPIBlocks fields. The display name gains "Mossy " when the
 * stack's block is a BlockMossCobble.
 */
package taeo.ttfcapi.block.itemblock;

import com.bioxx.tfc.Items.ItemBlocks.ItemTerraBlock;
import com.bioxx.tfc.api.Constant.Global;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;

import taeo.ttfcapi.block.BlockMossCobble;
import taeo.ttfcapi.init.TAPIBlocks;

public class ItemFakeStone extends ItemTerraBlock
{
	public ItemFakeStone(Block b)
	{
		super(b);
		// The comparison is by identity, so a block outside these eight fields keeps whatever
		// metaNames the superclass set.
		if (b == TAPIBlocks.blockFakeIgExCobble || b == TAPIBlocks.blockMossIgExCobble)
		{
			metaNames = Global.STONE_IGEX;
		}
		else if (b == TAPIBlocks.blockFakeIgInCobble || b == TAPIBlocks.blockMossIgInCobble)
		{
			metaNames = Global.STONE_IGIN;
		}
		else if (b == TAPIBlocks.blockFakeSedCobble || b == TAPIBlocks.blockMossSedCobble)
		{
			metaNames = Global.STONE_SED;
		}
		else if (b == TAPIBlocks.blockFakeMMCobble || b == TAPIBlocks.blockMossMMCobble)
		{
			metaNames = Global.STONE_MM;
		}
	}

	@Override
	public String func_77653_i(ItemStack is)
	{
		// The block is looked up from the stack's item, so the prefix depends on the block class,
		// not on the metadata.
		if (Block.func_149634_a(is.func_77973_b()) instanceof BlockMossCobble)
			return "Mossy " + super.func_77653_i(is);
		else
			return super.func_77653_i(is);
	}
}
