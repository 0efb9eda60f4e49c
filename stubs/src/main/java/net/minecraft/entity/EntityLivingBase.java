// Stand-in for the host, Minecraft 1.7.10: a living entity with health, max health (from its attributes), absorption, active potion effects and its held item; heals and hurts go through Forge's events.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.ai.attributes.BaseAttributeMap;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHealEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class EntityLivingBase extends Entity
{
    private final BaseAttributeMap attributes = new BaseAttributeMap();
    private final Map<Integer, PotionEffect> activePotions = new HashMap<Integer, PotionEffect>();
    private float health;
    private float absorption;
    private ItemStack heldItem;

    public EntityLivingBase(World world)
    {
        super(world);
        health = func_110138_aP();
    }

    public BaseAttributeMap func_110140_aT()
    {
        return attributes;
    }

    public float func_110138_aP()
    {
        return (float) attributes.value(SharedMonsterAttributes.field_111267_a);
    }

    public float func_110143_aJ()
    {
        return health;
    }

    public void func_70606_j(float health)
    {
        this.health = Math.max(0.0F, Math.min(health, func_110138_aP()));
    }

    public float func_110139_bj()
    {
        return absorption;
    }

    public void func_110149_m(float amount)
    {
        absorption = Math.max(0.0F, amount);
    }

    public boolean func_70662_br()
    {
        return false;
    }

    public void func_70691_i(float amount)
    {
        LivingHealEvent event = new LivingHealEvent(this, amount);
        if (MinecraftForge.EVENT_BUS.post(event) || event.amount <= 0 || health <= 0)
        {
            return;
        }
        func_70606_j(health + event.amount);
    }

    public boolean func_70097_a(DamageSource source, float amount)
    {
        if (field_70170_p.field_72995_K)
        {
            return false;
        }
        // Only LivingHurtEvent fires, and damage comes straight off absorption then health;
        // vanilla also fires LivingAttackEvent, keeps invulnerability frames, applies armour and
        // handles death.
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(event) || event.ammount <= 0)
        {
            return false;
        }
        float left = Math.max(event.ammount - absorption, 0.0F);
        func_110149_m(absorption - (event.ammount - left));
        func_70606_j(health - left);
        return true;
    }

    public boolean func_70644_a(Potion potion)
    {
        return activePotions.containsKey(potion.field_76415_H);
    }

    public PotionEffect func_70660_b(Potion potion)
    {
        return activePotions.get(potion.field_76415_H);
    }

    public void func_70690_d(PotionEffect effect)
    {
        // A new effect replaces any with the same id; vanilla combines them, keeping a higher
        // amplifier or a longer duration.
        activePotions.put(effect.func_76456_a(), effect);
        Potion.field_76425_a[effect.func_76456_a()].func_111185_a(this, attributes, effect.func_76458_c());
    }

    public void func_82170_o(int id)
    {
        PotionEffect effect = activePotions.remove(id);
        if (effect != null)
        {
            Potion.field_76425_a[id].func_111187_a(this, attributes, effect.func_76458_c());
        }
    }

    public ItemStack func_70694_bm()
    {
        return heldItem;
    }

    public void func_70062_b(int slot, ItemStack stack)
    {
        // Other slots are ignored; vanilla slots 1 to 4 are armour.
        if (slot == 0)
        {
            heldItem = stack;
        }
    }
}
