/*
 * Works out what a stair or slab block at a world position stands for: a replacement block id, its
 * meta, a bit mask of the parts it fills, and a material. All of it is computed once in the
 * constructor. That constructor caches the top rock layer and three tree-layer values for the
 * column, then dispatches on the block. Stone stairs and slabs take their cobble or brick form and
 * meta from the local rock layer through BlockConverter. Wooden ones map to a fixed planks block
 * and meta. Blocks matching none of the tests leave the four results at 0 or null.
 */
package taeo.ttfcapi.utility;

import com.bioxx.tfc.Core.TFC_Climate;
import com.bioxx.tfc.WorldGen.DataLayer;
import com.bioxx.tfc.api.TFCBlocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

public class ConvertedPartial
{
    /**
     * These four results are the only state exposed through getters; they keep their defaults when
     * the constructor matches no case.
     */
    private int blockID;
    private int blockMeta;
    private int extraData;
    private Material blockMaterial;

    private World world;
    private int x;
    private int y;
    private int z;
    private Block block;
    private int meta;

    /**
     * The local rock layer decides which stone the stone stairs and slabs are converted into, and
     * supplies their meta.
     */
    private DataLayer topRock;
    private int treeOneMeta;
    private int treeTwoMeta;
    private int treeThreeMeta;

    public int getBlockID()
    {
        return blockID;
    }

    public Material getBlockMaterial()
    {
        return blockMaterial;
    }

    public int getBlockMeta()
    {
        return blockMeta;
    }

    public int getExtraData()
    {
        return extraData;
    }

    public ConvertedPartial(World world, int x, int y, int z, Block block, int meta)
    {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
        this.block = block;
        this.meta = meta;

        topRock = TFC_Climate.getCacheManager(this.world).getRockLayerAt(this.x, this.z, 0);

        DataLayer treeOne = TFC_Climate.getCacheManager(this.world).getTreeLayerAt(this.x, this.z, 0);
        // Each tree value falls back to the previous layer's value when a layer is null, and the
        // first falls back to 0. A null layer 1 with layer 0's data1 of 4 gives treeTwoMeta 4.
        this.treeOneMeta = 0;
        if (treeOne != null)
        {
            this.treeOneMeta = treeOne.data1;
        }

        DataLayer treeTwo = TFC_Climate.getCacheManager(this.world).getTreeLayerAt(this.x, this.z, 1);
        this.treeTwoMeta = this.treeOneMeta;
        if (treeTwo != null)
        {
            this.treeTwoMeta = treeTwo.data1;
        }

        DataLayer treeThree = TFC_Climate.getCacheManager(this.world).getTreeLayerAt(this.x, this.z, 2);
        this.treeThreeMeta = this.treeTwoMeta;
        if (treeThree != null)
        {
            this.treeThreeMeta = treeThree.data1;
        }

        // The name test runs first, so any block whose func_149739_a string contains "stairs" is
        // treated as a stair even if its id matches a slab case below.
        if (block.func_149739_a().contains("stairs"))
        {
            convertStairs();
        }
        else if (Block.func_149682_b(block) == 44) // Deals with Stone
        {
            convertStoneSlab();
        }
        else if (Block.func_149682_b(block) == 126) // Deals with wood
        {
            convertWoodSlab();
        }

    }

    private void convertStairs()
    {
        if (this.block == Blocks.field_150446_ar || this.block == Blocks.field_150390_bg || 
                this.block == Blocks.field_150389_bf || this.block == Blocks.field_150372_bz
                || this.block == Blocks.field_150387_bl || this.block == Blocks.field_150370_cb)
        {
            // Of the six stone stairs, only this one maps to bricks; the other five map to cobble
            // of the local rock.
            if (this.block == Blocks.field_150390_bg)
            {
                this.blockID = Block.func_149682_b(BlockConverter.getInstance().convertStoneToBricks(this.topRock.block));
            }
            else // any other stone stair
            {
                this.blockID = Block.func_149682_b(BlockConverter.getInstance().convertStoneToCobble(this.topRock.block));
            }
            this.blockMeta = this.topRock.data2;
            this.blockMaterial = Material.field_151576_e;
        }
        // For the wooden stairs
        else 
        {
            // Wood stairs start as planks meta 0. A listed stair then changes the meta, or
            // switches to planks2 with meta 0. An unlisted wooden stair keeps planks meta 0.
            this.blockID = Block.func_149682_b(TFCBlocks.planks);
            this.blockMeta = 0;
            if (this.block == Blocks.field_150400_ck)
            {
                this.blockID = Block.func_149682_b(TFCBlocks.planks2);
            }
            else if (this.block == Blocks.field_150487_bG)
            {
                this.blockMeta = 2;
            }
            else if (this.block == Blocks.field_150401_cl)
            {
                this.blockMeta = 5;
            }
            else if (this.block == Blocks.field_150481_bH)
            {
                this.blockMeta = 15;
            }
            else if (this.block == Blocks.field_150476_ad)
            {
                this.blockMeta = 0;
            }
            else if (this.block == Blocks.field_150485_bF)
            {
                this.blockMeta = 10;
            }
            this.blockMaterial = Material.field_151575_d;
        }

        // Bit mask of the filled parts of the block for each stair orientation
        switch (this.meta)
        {
            case (0):
                // Each orientation sets two bits. Metas 0 to 3 use the low four bits (5 is bits 0
                // and 2), metas 4 to 7 use the high four (80 is bits 4 and 6), and any other meta
                // fills nothing.
                this.extraData = 5;
                break;
            case (1):
                this.extraData = 10;
                break;
            case (2):
                this.extraData = 6;
                break;
            case (3):
                this.extraData = 9;
                break;
            case (4):
                this.extraData = 80;
                break;
            case (5):
                this.extraData = 160;
                break;
            case (6):
                this.extraData = 96;
                break;
            case (7):
                this.extraData = 144;
                break;
            default:
                this.extraData = 0;
        }

    }

    private void convertWoodSlab()
    {
        this.blockID = Block.func_149682_b(TFCBlocks.planks);
        this.blockMeta = 0;
        // The low three bits pick the wood variant and meta 8 and above marks the upper position.
        // Example: meta 11 gives variant 3, so planks meta 15 and extraData 240.
        int slabMeta = this.meta % 8;
        switch (slabMeta)
        {
            case (1):
                this.blockMeta = 10;
                break;
            case (2):
                this.blockMeta = 2;
                break;
            case (3):
                this.blockMeta = 15;
                break;
            case (4):
                // Variant 4 switches to planks2 and keeps the meta 0 set above.
                this.blockID = Block.func_149682_b(TFCBlocks.planks2);
                break;
            case (5):
                this.blockMeta = 5;
                break;
            default:
                this.blockMeta = 0;
        }

        // A lower slab fills the low four bits (15), and an upper one the high four (240),
        // matching the halves used by the stair masks.
        if (this.meta < 8)
        {
            this.extraData = 15;
        }
        else
        {
            this.extraData = 240;
        }

        this.blockMaterial = Material.field_151575_d;
    }

    private void convertStoneSlab()
    {
        // Variant 5 becomes the brick form of the local rock and every other variant becomes
        // cobble. Example: meta 13 gives variant 5, so bricks with extraData 240.
        int slabMeta = this.meta % 8;
        switch (slabMeta)
        {
            case (5):
                this.blockID = Block.func_149682_b(BlockConverter.getInstance().convertStoneToBricks(this.topRock.block));
                break;
            default: // All other slab styles
                this.blockID = Block.func_149682_b(BlockConverter.getInstance().convertStoneToCobble(this.topRock.block));
                break;

        }
        this.blockMeta = this.topRock.data2;

        if (this.meta < 8)
        {
            this.extraData = 15;
        }
        else
        {
            this.extraData = 240;
        }
        this.blockMaterial = Material.field_151576_e;
    }

}
