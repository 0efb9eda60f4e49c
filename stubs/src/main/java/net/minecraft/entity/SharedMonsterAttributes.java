// Stand-in for the host, Minecraft 1.7.10: the shared attributes.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.IAttribute;

public class SharedMonsterAttributes
{
    public static final IAttribute field_111267_a = new IAttribute("generic.maxHealth", 20.0D);
}
