// Stand-in for the host, TerraFirmaCraft 0.79: a player's stomach and nutrients; an update is due when they changed since the last one.
package com.bioxx.tfc.Core.Player;

import com.bioxx.tfc.api.Enums.EnumFoodGroup;

import java.util.Arrays;

import net.minecraft.entity.player.EntityPlayer;

public class FoodStatsTFC
{
    public float stomachLevel = 24.0F;
    public final float[] nutrients = new float[EnumFoodGroup.values().length];
    private float[] sent = state();

    private float[] state()
    {
        float[] state = Arrays.copyOf(nutrients, nutrients.length + 1);
        state[nutrients.length] = stomachLevel;
        return state;
    }

    public void onUpdate(EntityPlayer player)
    {
    }

    public void addNutrition(EnumFoodGroup group, float amount, boolean shouldDecay)
    {
        nutrients[group.ordinal()] = Math.min(nutrients[group.ordinal()] + amount, 1.0F);
    }

    public boolean shouldSendUpdate()
    {
        float[] now = state();
        boolean changed = !Arrays.equals(now, sent);
        sent = now;
        return changed;
    }
}
