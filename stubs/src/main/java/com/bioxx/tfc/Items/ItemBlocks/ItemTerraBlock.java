// Stand-in for the host, TerraFirmaCraft 0.79: the item of a TFC block; its name carries the meta's name.
package com.bioxx.tfc.Items.ItemBlocks;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

public class ItemTerraBlock extends ItemBlock
{
    public String[] metaNames;

    public ItemTerraBlock(Block block)
    {
        super(block);
    }

    @Override
    public String func_77667_c(ItemStack stack)
    {
        if (metaNames != null && stack.func_77960_j() < metaNames.length)
        {
            return super.func_77667_c(stack) + "." + metaNames[stack.func_77960_j()];
        }
        return super.func_77667_c(stack);
    }
}
