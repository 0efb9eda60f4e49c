// Stand-in for the host, Minecraft 1.7.10: potions; the constructor puts each potion into the table at its id.
package net.minecraft.potion;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.BaseAttributeMap;
import net.minecraft.entity.ai.attributes.IAttribute;

public class Potion
{
    public static final Potion[] field_76425_a = new Potion[32];
    public static final Potion field_76432_h = new PotionHealth(6, false, 16262179).func_76390_b("potion.heal");
    public static final Potion field_76433_i = new PotionHealth(7, true, 4393481).func_76390_b("potion.harm");
    public static final Potion field_76429_m = new Potion(11, false, 10044730).func_76390_b("potion.resistance");
    public static final Potion field_76437_t = new Potion(18, true, 4738376).func_76390_b("potion.weakness");
    public static final Potion field_76434_w = new Potion(21, false, 16284963).func_76390_b("potion.healthBoost");

    public final int field_76415_H;
    private final boolean bad;
    private final int color;
    private String name = "";
    private final Map<IAttribute, AttributeModifier> modifiers = new LinkedHashMap<IAttribute, AttributeModifier>();

    protected Potion(int id, boolean bad, int color)
    {
        field_76415_H = id;
        this.bad = bad;
        this.color = color;
        field_76425_a[id] = this;
    }

    public Potion func_76390_b(String name)
    {
        this.name = name;
        return this;
    }

    public String func_76393_a()
    {
        return name;
    }

    protected Potion func_76399_b(int x, int y)
    {
        return this;
    }

    protected Potion func_76404_a(double effectiveness)
    {
        return this;
    }

    /**
     * Does nothing for any potion here, the health ones included, while Minecraft heals, harms,
     * poisons or regenerates according to the potion's id.
     */
    public void func_76394_a(EntityLivingBase target, int amplifier)
    {
    }

    /**
     * Ignores the thrower and the distance factor here, while Minecraft scales instant healing and
     * harming by that factor.
     */
    public void func_76402_a(EntityLivingBase thrower, EntityLivingBase target, int amplifier, double distanceMult)
    {
        func_76394_a(target, amplifier);
    }

    public boolean func_76403_b()
    {
        return false;
    }

    public boolean func_76397_a(int duration, int amplifier)
    {
        return false;
    }

    public Potion func_111184_a(IAttribute attribute, String uuid, double amount, int operation)
    {
        modifiers.put(attribute, new AttributeModifier(UUID.fromString(uuid), func_76393_a(), amount, operation));
        return this;
    }

    public Map<IAttribute, AttributeModifier> func_111186_k()
    {
        return modifiers;
    }

    public void func_111185_a(EntityLivingBase target, BaseAttributeMap attributes, int amplifier)
    {
        for (Map.Entry<IAttribute, AttributeModifier> e : modifiers.entrySet())
        {
            AttributeModifier m = e.getValue();
            // Always uses operation 0 here, while Minecraft keeps the registered modifier's
            // operation and first removes any modifier with the same id.
            attributes.applyModifier(e.getKey(), new AttributeModifier(m.func_111167_a(), func_76393_a(), m.func_111164_d() * (amplifier + 1), 0));
        }
    }

    public void func_111187_a(EntityLivingBase target, BaseAttributeMap attributes, int amplifier)
    {
        for (Map.Entry<IAttribute, AttributeModifier> e : modifiers.entrySet())
        {
            attributes.removeModifier(e.getKey(), e.getValue().func_111167_a());
        }
    }
}
