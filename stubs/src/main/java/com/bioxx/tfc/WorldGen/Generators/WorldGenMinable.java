// Stand-in for the host, TerraFirmaCraft 0.79: TFC's vein generator: once in rarity chunks it places ore, with its grade, where the given rock is, in a vein around a random spot of the chunk between minY and maxY.
package com.bioxx.tfc.WorldGen.Generators;

import com.bioxx.tfc.TileEntities.TEOre;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;

public class WorldGenMinable
{
    private final Block block;
    private final int meta;
    private final Block layerBlock;
    private final int layerMeta;
    private final int rarity;
    private final int veinSize;
    private final int veinAmount;
    private final int height;
    private final int diameter;
    private final int grade;

    /**
     * The vDensity, hDensity and vein arguments are dropped here, unlike TFC's generator, which
     * uses them to shape the vein.
     */
    public WorldGenMinable(Block block, int meta, Block layerBlock, int layerMeta, int rarity, int veinSize, int veinAmount, int height, int diameter,
        int vDensity, int hDensity, boolean vein, int grade)
    {
        this.block = block;
        this.meta = meta;
        this.layerBlock = layerBlock;
        this.layerMeta = layerMeta;
        this.rarity = rarity;
        this.veinSize = veinSize;
        this.veinAmount = veinAmount;
        this.height = height;
        this.diameter = diameter;
        this.grade = grade;
    }

    public boolean generate(World world, Random rand, int x, int z, int minY, int maxY)
    {
        if (rarity > 1 && rand.nextInt(rarity) != 0)
        {
            return false;
        }
        int centerX = x + rand.nextInt(16);
        int centerY = minY + rand.nextInt(Math.max(maxY - minY, 1));
        int centerZ = z + rand.nextInt(16);
        boolean placed = false;
        for (int i = 0; i < veinSize * veinAmount; i++)
        {
            int px = centerX + rand.nextInt(diameter / 8 + 1) - diameter / 16;
            int py = centerY + rand.nextInt(height + 1) - height / 2;
            int pz = centerZ + rand.nextInt(diameter / 8 + 1) - diameter / 16;
            if (world.func_147439_a(px, py, pz) == layerBlock && world.func_72805_g(px, py, pz) == layerMeta)
            {
                world.func_147465_d(px, py, pz, block, meta, 2);
                TEOre te = (TEOre) world.func_147438_o(px, py, pz);
                if (te != null)
                {
                    te.baseBlockID = Block.func_149682_b(layerBlock);
                    te.baseBlockMeta = layerMeta;
                    te.extraData = (byte) grade;
                }
                placed = true;
            }
        }
        return placed;
    }
}
