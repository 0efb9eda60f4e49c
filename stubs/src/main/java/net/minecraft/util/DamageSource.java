// Stand-in for the host, Minecraft 1.7.10: damage sources.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

public class DamageSource
{
    public static final DamageSource field_76372_a = new DamageSource("inFire");
    public static final DamageSource field_76380_i = new DamageSource("outOfWorld");
    public static final DamageSource field_76376_m = new DamageSource("magic");
    public static final DamageSource field_82727_n = new DamageSource("wither");
    public static final DamageSource field_76377_j = new DamageSource("generic");

    public final String field_76373_n;

    public DamageSource(String type)
    {
        field_76373_n = type;
    }

    public static DamageSource func_76358_a(EntityLivingBase attacker)
    {
        return new EntityDamageSource("mob", attacker);
    }

    /**
     * Sets no flags here, unlike Minecraft, which marks this source as magic and as bypassing
     * armor.
     */
    public static DamageSource func_76354_b(Entity direct, Entity indirect)
    {
        return new EntityDamageSourceIndirect("indirectMagic", direct, indirect);
    }

    public String func_76355_l()
    {
        return field_76373_n;
    }

    public Entity func_76346_g()
    {
        return null;
    }
}
