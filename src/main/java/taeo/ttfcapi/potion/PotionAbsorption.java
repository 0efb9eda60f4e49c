/*
 * Absorption potion that raises a living entity's absorption amount while the effect is applied
 * and lowers it by the same amount when the effect is removed. The static instance must be
 * assigned before init sets the name and icon.
 */
package taeo.ttfcapi.potion;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.BaseAttributeMap;
import net.minecraft.potion.Potion;

import taeo.ttfcapi.reference.ReferenceTAPI;

public class PotionAbsorption extends Potion
{
    public static PotionAbsorption instance;

    public PotionAbsorption()
    {
        // Potion ID 22, not marked as a bad effect, with the given liquid colour.
        super(22, false, 0x2552A5);
    }

    public static void init(){
        instance.func_76390_b("potion.absorption");
        instance.func_76399_b(2, 2);
    }

    @Override
    public void func_111185_a(EntityLivingBase target, BaseAttributeMap attributeMap, int amplifier){
        // Adds ABSORPTIONBASE per level: amplifier 1 adds 2 × ABSORPTIONBASE.
        target.func_110149_m(target.func_110139_bj() + ReferenceTAPI.ABSORPTIONBASE * (amplifier + 1));
        super.func_111185_a(target, attributeMap, amplifier);
    }

    @Override
    public void func_111187_a(EntityLivingBase target, BaseAttributeMap attributeMap, int amplifier){
        // Subtracts exactly what application added, using the same amplifier formula.
        target.func_110149_m(target.func_110139_bj() - ReferenceTAPI.ABSORPTIONBASE * (amplifier + 1));
        super.func_111187_a(target, attributeMap, amplifier);
    }
}
