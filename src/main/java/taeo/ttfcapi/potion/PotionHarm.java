/*
 * Instant harming potion: it damages living targets and heals undead ones, both when drunk and
 * when splashed. The static instance starts as null, so it must be assigned before init names it.
 * Damage doubles with each level through left shifts, and splash amounts scale by distance before
 * rounding.
 */
package taeo.ttfcapi.potion;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraft.util.DamageSource;

import taeo.ttfcapi.reference.ReferenceTAPI;

public class PotionHarm extends Potion{

    public static PotionHarm instance = null;

    public PotionHarm(){
        super(7, true, 0x430A09);
    }

    public static void init(){
        instance.func_76390_b("potion.harm");
    }

    @Override
    public void func_76394_a(EntityLivingBase target, int level){
        // Damage is 6 << level, so level 0 deals 6 and level 1 deals 12.
        if(!target.func_70662_br()){
            target.func_70097_a(DamageSource.field_76376_m, 6 << level);
        }else{
            // Multiplication binds before the shift, so this is (4 × HEALMULTIPLIER) << level; a
            // multiplier of m at level 1 heals 8m, and Math.max stops a negative result from
            // healing below zero.
            target.func_70691_i(Math.max(4 * ReferenceTAPI.HEALMULTIPLIER << level, 0));
        }
    }

    /**
     * An instant effect, applied once rather than over time.
     */
    @Override
    public boolean func_76403_b(){
        return true;
    }

    /**
     * Any duration of at least one tick counts as ready.
     */
    @Override
    public boolean func_76397_a(int duration, int amplifier){
        return duration >= 1;
    }

    @Override
    public void func_76402_a(EntityLivingBase sourceEntity, EntityLivingBase targetEntity, int level, double distanceMultiplier){
        // Compares its own ID with the vanilla heal and harm IDs, so a heal ID heals the living
        // and a harm ID heals the undead, and the mirror case damages.
        if(this.field_76415_H == Potion.field_76432_h.field_76415_H && !targetEntity.func_70662_br() || this.field_76415_H == Potion.field_76433_i.field_76415_H && targetEntity.func_70662_br()){
            // The + 0.5 rounds to nearest: distance 0.5 at level 1 gives 0.5 × 8 + 0.5 = 4.5,
            // which truncates to 4.
            int j = (int)(distanceMultiplier * (double)(4 << level) + 0.5D);
            targetEntity.func_70691_i((float)j * ReferenceTAPI.HEALMULTIPLIER);
        }
        else if(this.field_76415_H == Potion.field_76433_i.field_76415_H && !targetEntity.func_70662_br() || this.field_76415_H == Potion.field_76432_h.field_76415_H && targetEntity.func_70662_br()){
            // With distance 0.5 at level 1, 0.5 × 12 + 0.5 = 6.5 truncates to 6 damage.
            int j = (int)(distanceMultiplier * (double)(6 << level) + 0.5D);

            // Without a thrower the damage is plain magic; otherwise it is indirect magic credited
            // to the thrower.
            if(sourceEntity == null)
            {
                targetEntity.func_70097_a(DamageSource.field_76376_m, j);
            }
            else
            {
                targetEntity.func_70097_a(DamageSource.func_76354_b(targetEntity, sourceEntity), j);
            }
        }
    }
}
