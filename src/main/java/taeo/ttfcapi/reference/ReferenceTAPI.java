package taeo.ttfcapi.reference;

import com.bioxx.tfc.api.Enums.EnumTree;
import com.bioxx.tfc.api.TFCBlocks;

import java.util.Arrays;

import net.minecraft.block.Block;

import taeo.ttfcapi.utility.BlockEx;

public class ReferenceTAPI
{
    // Config values; the defaults match ConfigHandlerTAPI.
    public static boolean oldTreeGen = false;
    public static int DAMAGEMULTIPLIER = 50;
    public static int HEALMULTIPLIER = 50;
    public static int WEAKNESSBASE = 75;
    public static int HEALTHBOOSTBASE = 200;
    public static int ABSORPTIONBASE = 200;

    // Set by the client proxy and BlockMossCobble.
    public static int mossStoneRenderID;
    public static int silkTouchedOreRenderID;
    public static int renderPass;

    /**
     * The tree of each TFC wood id, in TFC's wood order.
     */
    public static final EnumTree[] TREE_TYPES = {
        EnumTree.OAK, EnumTree.ASPEN, EnumTree.BIRCH, EnumTree.CHESTNUT, EnumTree.DOUGLASFIR,
        EnumTree.HICKORY, EnumTree.MAPLE, EnumTree.ASH, EnumTree.PINE, EnumTree.SEQUOIA,
        EnumTree.SPRUCE, EnumTree.SYCAMORE, EnumTree.WHITECEDAR, EnumTree.WHITEELM, EnumTree.WILLOW,
        EnumTree.KAPOK, EnumTree.UTACACIA
    };

    /**
     * The natural log (log true) or the leaves of the tree. Wood ids 16 and up are in the second
     * block, at meta id - 16.
     */
    public static BlockEx getTreePart(EnumTree tree, boolean log)
    {
        int index = Arrays.asList(TREE_TYPES).indexOf(tree);
        Block block;
        if (log)
        {
            block = index < 16 ? TFCBlocks.logNatural : TFCBlocks.logNatural2;
        }
        else
        {
            block = index < 16 ? TFCBlocks.leaves : TFCBlocks.leaves2;
        }
        return new BlockEx(block, index % 16);
    }
}
