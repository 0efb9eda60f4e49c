// Stand-in for the host, TerraFirmaCraft 0.79: block kinds and the players' food stats.
package com.bioxx.tfc.Core;

import com.bioxx.tfc.Core.Player.FoodStatsTFC;
import com.bioxx.tfc.api.TFCBlocks;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;

public class TFC_Core
{
    private static final Map<EntityPlayer, FoodStatsTFC> foodStats = new WeakHashMap<EntityPlayer, FoodStatsTFC>();

    /**
     * Keeps one object per player, so edits persist without setPlayerFoodStats; TFC reads a new
     * copy from player NBT each call.
     */
    public static FoodStatsTFC getPlayerFoodStats(EntityPlayer player)
    {
        if (!foodStats.containsKey(player))
        {
            foodStats.put(player, new FoodStatsTFC());
        }
        return foodStats.get(player);
    }

    public static void setPlayerFoodStats(EntityPlayer player, FoodStatsTFC stats)
    {
        foodStats.put(player, stats);
    }

    public static boolean isGrass(Block block)
    {
        return block == TFCBlocks.grass || block == TFCBlocks.grass2;
    }

    public static boolean isDryGrass(Block block)
    {
        return block == TFCBlocks.dryGrass || block == TFCBlocks.dryGrass2;
    }

    public static boolean isClay(Block block)
    {
        return block == TFCBlocks.clay || block == TFCBlocks.clay2;
    }

    public static boolean isRawStone(Block block)
    {
        return block == TFCBlocks.stoneIgIn || block == TFCBlocks.stoneIgEx || block == TFCBlocks.stoneSed || block == TFCBlocks.stoneMM;
    }

    public static boolean isDirt(Block block)
    {
        return block == TFCBlocks.dirt || block == TFCBlocks.dirt2;
    }

    public static boolean isSand(Block block)
    {
        return block == TFCBlocks.sand || block == TFCBlocks.sand2;
    }
}
