/*
 * Regeneration potion that heals HEALMULTIPLIER on each ready tick while the target is below full
 * health. Its tick rate halves with each amplifier step, and a splash gives a single
 * distance-scaled heal. init needs the instance assigned first.
 */
package taeo.ttfcapi.potion;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;

import taeo.ttfcapi.reference.ReferenceTAPI;

public class PotionRegeneration extends Potion{

    public static PotionRegeneration instance = null;

    public PotionRegeneration(){
        super(10, false, 0xCD5CAB);
    }

    public static void init(){
        instance.func_76390_b("potion.regeneration");
        // Sets the icon and an effectiveness of 0.25.
        instance.func_76399_b(7, 0);
        instance.func_76404_a(0.25D);
    }

    @Override
    public void func_76394_a(EntityLivingBase target, int amplifier)
    {
        // Healing stops once health reaches the maximum.
        if(target.func_110143_aJ() < target.func_110138_aP())
        {
            target.func_70691_i(ReferenceTAPI.HEALMULTIPLIER);
        }
    }

    @Override
    public boolean func_76397_a(int duration, int amplifier)
    {
        // Heals every 50 >> amplifier ticks, so amplifier 2 heals every 12 ticks; from amplifier 6
        // it heals every tick, which also avoids a modulo by zero.
        int k = 50 >> amplifier;

        if(k > 0)
        {
            return duration % k == 0;
        }
        else
        {
            return true;
        }
    }

    @Override
    public void func_76402_a(EntityLivingBase thrower, EntityLivingBase target, int level, double distanceMult){
        // Splash heals without the health or undead checks: distance 0.5 at level 0 gives 2.5,
        // which truncates to 2, times HEALMULTIPLIER.
        int j = (int)(distanceMult * (double)(4 << level) + 0.5D);

        target.func_70691_i((float)j * ReferenceTAPI.HEALMULTIPLIER);
    }
}
