/*
 * Render handler registered under ReferenceTAPI.silkTouchedOreRenderID. In the world, it draws a
 * block that has a TEOre twice at the same position: first with the base stone's icon on every
 * face, then with the block's own icon for its meta, so the ore lies over the stone. In the
 * inventory, it draws all six faces through BlockRenderer.drawFaces with the block's side-1 icon
 * for the given meta.
 */
package taeo.ttfcapi.render;

import com.bioxx.tfc.TileEntities.TEOre;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;

import taeo.ttfcapi.reference.ReferenceTAPI;

public class RenderSilkTouchedOreBlock extends BlockRenderer implements ISimpleBlockRenderingHandler
{
    @Override
    public void renderInventoryBlock(Block block, int metadata, int modelID, RenderBlocks renderer)
    {
        renderer.func_147775_a(block);
        // Passing false keeps that one icon on all six faces instead of using each side's meta-0
        // icon.
        this.drawFaces(renderer, block, block.func_149691_a(1, metadata), false);
    }

    /**
     * Draws the ore's base stone, then the ore over it. Without an ore tile entity the block is
     * drawn as usual.
     */
    @Override
    public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modelId, RenderBlocks renderer)
    {
        TileEntity te = world.func_147438_o(x, y, z);
        if (te instanceof TEOre)
        {
            TEOre ore = (TEOre) te;
            // Looks up the base block by its stored id, and its side-0 icon at the stored meta is
            // then used for every face.
            IIcon stoneIcon = Block.func_149729_e(ore.baseBlockID).func_149691_a(0, ore.baseBlockMeta);
            renderer.func_147757_a(stoneIcon);
            renderer.func_147784_q(block, x, y, z);
            // Second draw of the same block, now with the ore's own side-0 icon for the block's
            // meta, layered over the stone.
            renderer.func_147757_a(block.func_149691_a(0, world.func_72805_g(x, y, z)));
            renderer.func_147784_q(block, x, y, z);
            renderer.func_147771_a();
            return true;
        }
        // Without a TEOre, the method returns the result of one ordinary draw.
        return renderer.func_147784_q(block, x, y, z);
    }

    @Override
    public boolean shouldRender3DInInventory(int modelId)
    {
        // Returning true sends item rendering through renderInventoryBlock above.
        return true;
    }

    @Override
    public int getRenderId()
    {
        // Must equal the render type the block reports; the value lives in ReferenceTAPI.
        return ReferenceTAPI.silkTouchedOreRenderID;
    }
}
