// Stand-in for the host, Minecraft 1.7.10: creature types and the material each spawns in.
package net.minecraft.entity;

import net.minecraft.block.material.Material;

public enum EnumCreatureType
{
    monster(Material.field_151579_a), creature(Material.field_151579_a), ambient(Material.field_151579_a), waterCreature(Material.field_151586_h);

    private final Material material;

    EnumCreatureType(Material material)
    {
        this.material = material;
    }

    public Material func_75600_c()
    {
        return material;
    }
}
