package taeo.ttfcapi.render;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.world.IBlockAccess;

import org.lwjgl.opengl.GL11;

import taeo.ttfcapi.block.BlockMossCobble;
import taeo.ttfcapi.reference.ReferenceTAPI;

public class RenderMossStone extends BlockRenderer implements ISimpleBlockRenderingHandler
{
    @Override
    public void renderInventoryBlock(Block block, int metadata, int modelID, RenderBlocks renderer)
    {
        //This is so the inventory block is actually the block
        GL11.glPushMatrix();

        block.func_149676_a(0, 0, 0, 1, 1, 1);
        renderer.func_147775_a(block);
        this.drawFaces(renderer, block, block.func_149691_a(1, metadata), false);
        renderer.func_147775_a(block);
        drawFaces(renderer, block, BlockMossCobble.mossOverlay, false);
        GL11.glColor3f(1.0F, 1.0F, 1.0F);
        GL11.glPopMatrix();
    }

    /**
     * Renders a block in the world
     */
    @Override
    public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modelID, RenderBlocks renderer)
    {
        block.func_149676_a(0, 0, 0, 1, 1, 1);
        renderer.func_147775_a(block);
        Tessellator tess = Tessellator.field_78398_a;
        if (ReferenceTAPI.renderPass == 0)
        {
            renderer.func_147784_q(block, x, y, z);
            renderer.field_147840_d=BlockMossCobble.mossOverlay;
            renderer.func_147784_q(block, x, y, z);
            renderer.func_147771_a();
            return true;
        } else
        {
            //Other passes only emit eight degenerate vertices at the origin
            for (int i = 0; i < 8; i++)
            {
                tess.func_78377_a(0, 0, 0);
            }
            return true;
        }
    }

    /**
     * Must return if type is possible.
     */
    @Override
    public boolean shouldRender3DInInventory(int modID)
    {
        return true;
    }

    /**
     * Returns the id that this renderer throw into the ISBRH during Init so that the core code can use it.
     */
    @Override
    public int getRenderId()
    {
        return ReferenceTAPI.mossStoneRenderID;
    }
}
