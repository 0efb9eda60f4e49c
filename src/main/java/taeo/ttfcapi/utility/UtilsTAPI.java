package taeo.ttfcapi.utility;

import com.bioxx.tfc.TileEntities.TEOre;
import com.bioxx.tfc.api.Enums.EnumTree;
import com.bioxx.tfc.api.TFCBlocks;

import java.awt.Color;
import java.util.HashMap;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import taeo.ttfcapi.init.TAPIItems;
import taeo.ttfcapi.item.ItemSilkTouchedOre;
import taeo.ttfcapi.worldgen.WorldWrapper;

public class UtilsTAPI
{
    private static final HashMap<World, WorldWrapper> wrappedWorlds = new HashMap<World, WorldWrapper>();

    /**
     * The silk touch drop of the block: a TFC ore becomes a silk touched ore that keeps its stone,
     * anything else drops itself with its meta.
     */
    public static ItemStack getTFCSilkTouch(World world, int x, int y, int z)
    {
        Block block = world.func_147439_a(x, y, z);
        int meta = world.func_72805_g(x, y, z);
        if (block == TFCBlocks.ore || block == TFCBlocks.ore2 || block == TFCBlocks.ore3)
        {
            TileEntity te = world.func_147438_o(x, y, z);
            if (te instanceof TEOre)
            {
                TEOre ore = (TEOre) te;
                ItemStack stack = new ItemStack(TAPIItems.silktouchedore, 1, 0);
                stack.func_77982_d(ItemSilkTouchedOre.getNbt(ore.baseBlockID, ore.baseBlockMeta, ore.extraData, block, meta));
                return stack;
            }
        }
        return new ItemStack(block, 1, meta);
    }

    /**
     * The coordinates of the neighbour on the given side (0 down, 1 up, 2 north, 3 south, 4 west,
     * 5 east).
     */
    public static int[] coordOfBlockOnSide(int x, int y, int z, int side)
    {
        switch (side)
        {
            case 0: y--; break;
            case 1: y++; break;
            case 2: z--; break;
            case 3: z++; break;
            case 4: x--; break;
            case 5: x++; break;
        }
        return new int[] {x, y, z};
    }

    /**
     * Flags of the tree's climate ranges that hold here (bounds inclusive): 1 rainfall, 2 EVT,
     * 4 temperature. 7 means all hold.
     */
    public static int canTreeGrow(float evt, float rainfall, float temperature, EnumTree tree)
    {
        int flags = 0;
        if (rainfall >= tree.minRain && rainfall <= tree.maxRain)
        {
            flags |= 1;
        }
        if (evt >= tree.minEVT && evt <= tree.maxEVT)
        {
            flags |= 2;
        }
        if (temperature >= tree.minTemp && temperature <= tree.maxTemp)
        {
            flags |= 4;
        }
        return flags;
    }

    /**
     * The wrapper of the world, made on the first call and the same one after.
     */
    public static WorldWrapper getWrappedWorld(World world)
    {
        WorldWrapper wrapper = wrappedWorlds.get(world);
        if (wrapper == null)
        {
            wrapper = new WorldWrapper(world);
            wrappedWorlds.put(world, wrapper);
        }
        return wrapper;
    }

    /**
     * The colour as 0xRRGGBB; white for null.
     */
    public static int colorRGB(Color color)
    {
        return color == null ? 0xFFFFFF : color.getRGB() & 0xFFFFFF;
    }
}
