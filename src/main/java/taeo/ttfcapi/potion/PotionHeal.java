/*
 * Instant healing potion that heals living targets and damages undead ones, both when drunk and
 * when splashed. The static instance must be assigned before init names it.
 */
package taeo.ttfcapi.potion;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.PotionHealth;
import net.minecraft.util.DamageSource;

import taeo.ttfcapi.reference.ReferenceTAPI;

public class PotionHeal extends PotionHealth
{
    public static PotionHeal instance;

    public PotionHeal()
    {
        // Potion ID 6, not marked as a bad effect.
        super(6, false, 0xF82423);
    }

    public static void init(){
        instance.func_76390_b("potion.heal");
    }

    @Override
    public void func_76394_a(EntityLivingBase target, int level)
    {
        if(target.func_70662_br())
        {
            // Undead take 6 << level damage: 6 at level 0, 12 at level 1.
            target.func_70097_a(DamageSource.field_76376_m, 6 << level);
        }
        else
        {
            // Heals (4 × HEALMULTIPLIER) << level, since * binds before <<; Math.max clamps the
            // amount at zero.
            target.func_70691_i(Math.max(4 * ReferenceTAPI.HEALMULTIPLIER << level, 0));
        }
    }

    @Override
    public void func_76402_a(EntityLivingBase thrower, EntityLivingBase target, int level, double distanceMult)
    {
        // The damage amount is computed first and replaced below for living targets; distance 1.0
        // at level 0 gives 6.5, which truncates to 6.
        int j = (int)(distanceMult * (double)(6 << level) + 0.5D);

        if(target.func_70662_br())
        {
            if(thrower == null)
            {
                target.func_70097_a(DamageSource.field_76376_m, j);
            }
            else
            {
                // Credits the damage to the thrower as indirect magic when there is one.
                target.func_70097_a(DamageSource.func_76354_b(target, thrower), j);
            }
        }
        else
        {
            // Living targets use base 4 instead: distance 1.0 at level 1 gives 8.5, which
            // truncates to 8, then is scaled by HEALMULTIPLIER.
            j = (int)(distanceMult * (double)(4 << level) + 0.5D);
            target.func_70691_i((float)j * ReferenceTAPI.HEALMULTIPLIER);
        }
    }
}
