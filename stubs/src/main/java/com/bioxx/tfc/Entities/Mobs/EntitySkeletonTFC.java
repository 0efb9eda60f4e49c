// Stand-in for the host, TerraFirmaCraft 0.79: TFC's skeleton.
package com.bioxx.tfc.Entities.Mobs;

import com.bioxx.tfc.api.Interfaces.IInnateArmor;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Extends EntityLivingBase; TFC's extends the vanilla skeleton.
 */
public class EntitySkeletonTFC extends EntityLivingBase implements IInnateArmor
{
    public EntitySkeletonTFC(World world)
    {
        super(world);
    }

    @Override
    public boolean func_70662_br()
    {
        return true;
    }
}
