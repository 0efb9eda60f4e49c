/*
 * Maps blocks and metadata to replacement blocks, and converts between vanilla and TFC forms of
 * terrain, stone, foliage and trees. Conversions registered with addConversion live in one static
 * map keyed by BlockEx; a meta of -1 acts as a wildcard. getConvertedBlock reads that map,
 * preferring an exact block/meta key over a wildcard key. The fixed-rule methods need no
 * registration. Some choose a TFC variant from the rock or tree layers cached for the world at the
 * given x and z. Callers reach the methods through the lazily created instance returned by
 * getInstance.
 */
package taeo.ttfcapi.utility;

import com.bioxx.tfc.Core.TFC_Climate;
import com.bioxx.tfc.Core.TFC_Core;
import com.bioxx.tfc.WorldGen.DataLayer;
import com.bioxx.tfc.api.Enums.EnumTree;
import com.bioxx.tfc.api.TFCBlocks;

import java.util.HashMap;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

import taeo.ttfcapi.init.TAPIBlocks;
import taeo.ttfcapi.reference.ReferenceTAPI;

public class BlockConverter {
    /**
     * Static, so every caller shares the same registrations. Keys use BlockEx equality, where a
     * meta of -1 matches any meta of the same block.
     */
    private static HashMap<BlockEx, BlockEx> blockMap = new HashMap<BlockEx, BlockEx>();

    private static BlockConverter instance= null;

    private BlockConverter() {
    }

    public static BlockConverter getInstance() {
        if (instance == null) {
            instance = new BlockConverter();
        }
        return instance;
    }

    /**
     * Both sides become wildcards (meta -1). The mapping therefore covers every meta of inBlock,
     * and getConvertedBlock hands the input's meta on to the target.
     */
    public boolean addConversion(Block inBlock, Block convertedBlock) {
        return addConversion(new BlockEx(inBlock), new BlockEx(convertedBlock));
    }

    /**
     * Each input block is wrapped as a wildcard, and all of them map to the same wildcard target.
     */
    public boolean addConversions(Block[] inBlocks, Block convertedBlock) {
        BlockEx[] inBlockXs = new BlockEx[inBlocks.length];
        for (int i = 0; i < inBlocks.length; i++) {
            inBlockXs[i] = new BlockEx(inBlocks[i]);
        }
        return addConversions(inBlockXs, new BlockEx(convertedBlock));
    }

    /**
     * Every entry is tried; the result says whether all were taken.
     */
    public boolean addConversions(BlockEx[] inBlocks, BlockEx convertedBlock) {
        boolean output = true;
        for (BlockEx block : inBlocks) {
            // addConversion is called before the && so it still runs after an earlier failure.
            // With the operands swapped, short-circuiting would skip every remaining entry once
            // one failed.
            output = addConversion(block, convertedBlock) && output;
        }
        return output;
    }

    public boolean addConversion(BlockEx inBlock, BlockEx convertedBlock) {
        try {
            // A mapping from a specific positive meta to a wildcard target is refused. Example:
            // (X, 3) to (Y, -1) returns false, but (X, 0) or (X, -1) to (Y, -1) is stored.
            if (inBlock.meta > 0 && convertedBlock.meta < 0) {
                return false;
            } else {
                // A later put with an equal key replaces the earlier target.
                blockMap.put(inBlock, convertedBlock);
                return true;
            }
        } catch (Exception e) {
            // Any exception, such as one from a null inBlock, is reported as a false result rather
            // than thrown.
            return false;
        }

    }

    /**
     * Returns the registered target for inBlock, or inBlock itself when nothing is registered.
     */
    public BlockEx getConvertedBlock(BlockEx inBlock) {
        // This key has meta -1, the same form addConversion(Block, Block) stores, so it finds
        // wildcard registrations for the block.
        BlockEx wildcard = new BlockEx(inBlock.block);
        BlockEx output = null;
        // The exact key is tried first, so a mapping for a specific meta wins over a wildcard
        // mapping for the same block.
        if (blockMap.containsKey(inBlock)) {
            output = blockMap.get(inBlock);
        } else if (blockMap.containsKey(wildcard)) {
            output = blockMap.get(wildcard);
        }
        if (output != null) {
            // A wildcard target takes the input's meta. Example: with (X, -1) mapped to (Y, -1),
            // querying (X, 4) yields (Y, 4).
            if (output.meta < 0) {
                if (inBlock.meta < 0) {
                    // A wildcard input is turned into meta 0. This changes the caller's own
                    // BlockEx object, not a copy.
                    inBlock.meta = 0;
                }
                // Wildcard target takes the input's meta without altering the stored mapping
                output = new BlockEx(output.block, inBlock.meta);
            }
            return output;
        } else {
            // No match: the same object that was passed in is returned, not a new one.
            return inBlock;
        }
    }

    public BlockEx getConvertedBlock(Block block, int meta) {
        return getConvertedBlock(new BlockEx(block, meta));
    }

    /**
     * The tests run in order, so a block matching more than one TFC_Core check takes the first
     * branch that matches. Blocks matching none come back unchanged.
     */
    public Block convertToVanilla(Block inBlock) {
        // Grass, Dry Grass, and Clay to Grass; raw stone, dirt and sand to their vanilla forms
        if (TFC_Core.isGrass(inBlock) || TFC_Core.isClay(inBlock)
                || TFC_Core.isDryGrass(inBlock)) {
            return Blocks.field_150349_c;
        } else if (TFC_Core.isRawStone(inBlock)) {
            return Blocks.field_150348_b;
        } else if (TFC_Core.isDirt(inBlock)) {
            return Blocks.field_150346_d;
        } else if (TFC_Core.isSand(inBlock)) {
            return Blocks.field_150354_m;
        } else {
            return inBlock;
        }
    }

    /**
     * Converts TFC stone to TFC Cobblestone
     * @param inBlock the TFC raw stone block
     * @return the matching cobblestone block, or null if the block is not TFC raw stone
     */
    public Block convertStoneToCobble(Block inBlock) {
        if (inBlock == TFCBlocks.stoneIgIn) {
            return TFCBlocks.stoneIgInCobble;
        } else if (inBlock == TFCBlocks.stoneIgEx) {
            return TFCBlocks.stoneIgExCobble;
        } else if (inBlock == TFCBlocks.stoneSed) {
            return TFCBlocks.stoneSedCobble;
        } else if (inBlock == TFCBlocks.stoneMM) {
            return TFCBlocks.stoneMMCobble;
        } else {
            return null;
        }
    }

    /**
     * Has the same four-rock-block dispatch as convertStoneToCobble, but returns the brick form;
     * any other block gives null.
     */
    public Block convertStoneToBricks(Block inBlock) {
        if (inBlock == TFCBlocks.stoneIgIn) {
            return TFCBlocks.stoneIgInBrick;
        } else if (inBlock == TFCBlocks.stoneIgEx) {
            return TFCBlocks.stoneIgExBrick;
        } else if (inBlock == TFCBlocks.stoneSed) {
            return TFCBlocks.stoneSedBrick;
        } else if (inBlock == TFCBlocks.stoneMM) {
            return TFCBlocks.stoneMMBrick;
        } else {
            return null;
        }
    }

    /**
     * Maps the four TFC raw stone blocks to this mod's moss cobble blocks and returns null for
     * anything else.
     */
    public Block convertStoneToMoss(Block block) {
        if (block == TFCBlocks.stoneIgIn) {
            return TAPIBlocks.blockMossIgInCobble;
        } else if (block == TFCBlocks.stoneIgEx) {
            return TAPIBlocks.blockMossIgExCobble;
        } else if (block == TFCBlocks.stoneSed) {
            return TAPIBlocks.blockMossSedCobble;
        } else if (block == TFCBlocks.stoneMM) {
            return TAPIBlocks.blockMossMMCobble;
        } else {
            return null;
        }
    }

    /**
     * Reads the top rock layer (index 0) at x and z; y is not used. Its data2 becomes the output
     * meta unless a branch below adjusts it. Any unmatched input keeps its block but still takes
     * the rock layer's meta.
     */
    public BlockEx convertTerrain(Block inBlock, World world, int x, int y, int z) {
        Block outBlock = inBlock;

        DataLayer rockLayer = TFC_Climate.getCacheManager(world).getRockLayerAt(x, z, 0);
        int meta = rockLayer.data2;

        if (inBlock == Blocks.field_150348_b) // Converting Stone
        { 
            outBlock = rockLayer.block;
        } else if (inBlock == Blocks.field_150347_e) // Converting Cobblestone
        {
            // A rock block other than the four listed leaves outBlock as the input block, with
            // meta from the rock layer.
            if (rockLayer.block == TFCBlocks.stoneIgEx) {
                outBlock = TAPIBlocks.blockFakeIgExCobble;
            } else if (rockLayer.block == TFCBlocks.stoneIgIn) {
                outBlock = TAPIBlocks.blockFakeIgInCobble;
            } else if (rockLayer.block == TFCBlocks.stoneMM) {
                outBlock = TAPIBlocks.blockFakeMMCobble;
            } else if (rockLayer.block == TFCBlocks.stoneSed) {
                outBlock = TAPIBlocks.blockFakeSedCobble;
            }
        } // Converting grass
        else if (inBlock == Blocks.field_150349_c) 
        {
            outBlock = TFCBlocks.grass;
            if (rockLayer.block == TFCBlocks.stoneIgEx) {
                // Worked values for the grass, dirt and gravel branches: with rock data2 of 2,
                // IgEx gives meta 13 and Sed gives 5. MM gives meta 1 on the second block, and MM
                // with data2 0 gives meta 15 on the first block.
                meta = meta + 11;
            } else if (rockLayer.block == TFCBlocks.stoneIgIn) {
                // Nothing
            } else if (rockLayer.block == TFCBlocks.stoneMM) {
                if (meta == 0) // Last slot of the first block
                {
                    meta = 15;
                } else // The rest continue on the second block
                {
                    outBlock = TFCBlocks.grass2;
                    // The second block's slots start one below the rock meta, so MM data2 1 lands
                    // on slot 0.
                    meta -= 1;
                }
            } else if (rockLayer.block == TFCBlocks.stoneSed) {
                meta = meta + 3;
            }

        } // convert Dirt
        else if (inBlock == Blocks.field_150346_d) 
        {
            outBlock = TFCBlocks.dirt;
            if (rockLayer.block == TFCBlocks.stoneIgEx) {
                meta = meta + 11;
            } else if (rockLayer.block == TFCBlocks.stoneIgIn) {
                // Nothing, yes it's stupid, but the meta's don't have any pattern
            } else if (rockLayer.block == TFCBlocks.stoneMM) {
                if (meta == 0) // Last slot of the first block
                {
                    meta = 15;
                } else // The rest continue on the second block
                {
                    outBlock = TFCBlocks.dirt2;
                    meta -= 1;
                }
            } else if (rockLayer.block == TFCBlocks.stoneSed) {
                meta = meta + 3;
            }

        } // Convert gravel
        else if (inBlock == Blocks.field_150351_n) 
        {
            outBlock = TFCBlocks.gravel;
            if (rockLayer.block == TFCBlocks.stoneIgEx) {
                meta = meta + 11;
            } else if (rockLayer.block == TFCBlocks.stoneIgIn) {
                // Nothing
            } else if (rockLayer.block == TFCBlocks.stoneMM) {
                if (meta == 0) // Last slot of the first block
                {
                    meta = 15;
                } else // The rest continue on the second block
                {
                    outBlock = TFCBlocks.gravel2;
                    meta -= 1;
                }
            } else if (rockLayer.block == TFCBlocks.stoneSed) {
                meta = meta + 3;
            }
        }

        return new BlockEx(outBlock, meta);
    }

    /**
     * x and z select the tree layers used for log and leaf conversion; inMeta is only returned,
     * unchanged, for blocks that have no rule.
     */
    public BlockEx convertFoliage(Block inBlock, int inMeta, World world, int x, int z) {
        if (inBlock == Blocks.field_150329_H) {
            // The replacement is always meta 0, whatever the input meta was.
            return new BlockEx(TFCBlocks.tallGrass, 0);

        } else if (inBlock == Blocks.field_150364_r || inBlock == Blocks.field_150363_s 
                || inBlock == Blocks.field_150362_t
                || inBlock == Blocks.field_150361_u) 
        {

            // Figure out what trees we should have here
            int treeType = 0;
            // Tree layers 0 to 2 are tried in order, and the first with a non-negative data1
            // supplies the type. Each layer skipped is logged. If all three fail, treeType stays 0
            // and TREE_TYPES[0] is used.
            for (int i = 0; i < 3; i++) {

                DataLayer treeLayer = TFC_Climate.getCacheManager(world).getTreeLayerAt(x, z, i);
                if (treeLayer.data1 >= 0) {
                    treeType = treeLayer.data1;
                    break;
                }
                LogHelper.error("Example TerraFirmaCraft API", "Tree Layer " + i + "not initiated at x: " + x + " z: " + z);
            }
            // Grab the tree type at the given coords
            EnumTree enumTree = ReferenceTAPI.TREE_TYPES[treeType];
            // The boolean is true only for the first two of the four matched blocks and false for
            // the other two.
            return ReferenceTAPI.getTreePart(enumTree, inBlock == Blocks.field_150364_r || inBlock == Blocks.field_150363_s);

        } else if (inBlock == Blocks.field_150328_O) {
            return new BlockEx(TFCBlocks.flowers2, 0);
        } else if (inBlock == Blocks.field_150327_N) {
            return new BlockEx(TFCBlocks.flowers, 0);
        } else {
            // Blocks with no foliage rule come back as a new BlockEx with their original meta.
            return new BlockEx(inBlock, inMeta);
        }
    }

}
