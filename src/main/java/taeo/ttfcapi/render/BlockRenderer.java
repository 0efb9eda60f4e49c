/*
 * Base class for block renderers that draws a block's six faces at the origin. Each face gets its
 * own Tessellator batch with its own normal set, using either one given icon or the block's own
 * icon for each side.
 */
package taeo.ttfcapi.render;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.IIcon;

public class BlockRenderer
{
    /**
     * Draws the six faces of the block at the origin with the icon. With useBlockIcons set, each face takes
     * the block's own icon for that side (meta 0) instead.
     */
    public void drawFaces(RenderBlocks renderblocks, Block block, IIcon icon, boolean useBlockIcons)
    {
        Tessellator tess = Tessellator.field_78398_a;
        // The sides run in the same order as UtilsTAPI.coordOfBlockOnSide: 0 down, 1 up, 2 north
        // (-z), 3 south (+z), 4 west (-x), 5 east (+x), matching the normals set below.
        for (int side = 0; side < 6; side++)
        {
            // With useBlockIcons set, the icon argument is ignored and meta 0 is used for every
            // side, whatever meta the caller is drawing.
            IIcon faceIcon = useBlockIcons ? block.func_149691_a(side, 0) : icon;
            // Each face is a separate batch, so the normal set next applies to that face alone.
            tess.func_78382_b();
            switch (side)
            {
                case 0:
                    tess.func_78375_b(0.0F, -1.0F, 0.0F);
                    renderblocks.func_147768_a(block, 0.0D, 0.0D, 0.0D, faceIcon);
                    break;
                case 1:
                    tess.func_78375_b(0.0F, 1.0F, 0.0F);
                    renderblocks.func_147806_b(block, 0.0D, 0.0D, 0.0D, faceIcon);
                    break;
                case 2:
                    tess.func_78375_b(0.0F, 0.0F, -1.0F);
                    renderblocks.func_147761_c(block, 0.0D, 0.0D, 0.0D, faceIcon);
                    break;
                case 3:
                    tess.func_78375_b(0.0F, 0.0F, 1.0F);
                    renderblocks.func_147734_d(block, 0.0D, 0.0D, 0.0D, faceIcon);
                    break;
                case 4:
                    tess.func_78375_b(-1.0F, 0.0F, 0.0F);
                    renderblocks.func_147798_e(block, 0.0D, 0.0D, 0.0D, faceIcon);
                    break;
                // Because the loop stops below 6, default only ever handles side 5.
                default:
                    tess.func_78375_b(1.0F, 0.0F, 0.0F);
                    renderblocks.func_147764_f(block, 0.0D, 0.0D, 0.0D, faceIcon);
                    break;
            }
            // Draws the batch begun for this face before the next side starts its own.
            tess.func_78381_a();
        }
    }
}
