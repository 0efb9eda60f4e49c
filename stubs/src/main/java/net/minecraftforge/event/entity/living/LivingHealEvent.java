// Stand-in for the host, Forge for Minecraft 1.7.10: a living entity about to be healed.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;

public class LivingHealEvent extends LivingEvent
{
    public float amount;

    public LivingHealEvent(EntityLivingBase entity, float amount)
    {
        super(entity);
        this.amount = amount;
    }
}
