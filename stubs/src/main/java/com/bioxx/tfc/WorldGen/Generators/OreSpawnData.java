// Stand-in for the host, TerraFirmaCraft 0.79: what an ore vein is made of and where it goes; the base rocks are names of Global's rocks.
package com.bioxx.tfc.WorldGen.Generators;

import com.bioxx.tfc.api.Constant.Global;
import com.bioxx.tfc.api.TFCBlocks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;

public class OreSpawnData
{
    public int type;
    public int size;
    public Block block;
    public int meta;
    public int rarity;
    public Map<Block, List<Integer>> base = new HashMap<Block, List<Integer>>();
    public int min = 5;
    public int max = 128;
    public int vDensity = 50;
    public int hDensity = 50;

    public OreSpawnData(String type, String size, String blockName, int meta, int rarity, String[] baseRocks)
    {
        this.type = type.equals("default") ? 0 : 1;
        this.size = size.equals("small") ? 0 : size.equals("medium") ? 1 : 2;
        this.block = Block.func_149684_b(blockName);
        this.meta = meta;
        this.rarity = rarity;
        Block[] stones = {TFCBlocks.stoneIgIn, TFCBlocks.stoneSed, TFCBlocks.stoneIgEx, TFCBlocks.stoneMM};
        String[][] names = {Global.STONE_IGIN, Global.STONE_SED, Global.STONE_IGEX, Global.STONE_MM};
        for (String rock : baseRocks)
        {
            for (int i = 0; i < stones.length; i++)
            {
                int rockMeta = Arrays.asList(names[i]).indexOf(rock);
                if (rockMeta >= 0)
                {
                    if (!base.containsKey(stones[i]))
                    {
                        base.put(stones[i], new ArrayList<Integer>());
                    }
                    base.get(stones[i]).add(rockMeta);
                }
            }
        }
    }

    public OreSpawnData(String type, String size, String blockName, int meta, int rarity, String[] baseRocks, int min, int max, int v, int h)
    {
        this(type, size, blockName, meta, rarity, baseRocks);
        this.min = min;
        this.max = max;
        this.vDensity = v;
        this.hDensity = h;
    }
}
