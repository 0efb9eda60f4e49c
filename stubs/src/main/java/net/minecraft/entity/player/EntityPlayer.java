// Stand-in for the host, Minecraft 1.7.10: a player: stats, exhaustion, what it may edit, and the GUIs it opened.
package net.minecraft.entity.player;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatBase;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase
{
    public final Map<StatBase, Integer> stats = new HashMap<StatBase, Integer>();
    public float exhaustion;
    public Object openedGuiMod;
    public int openedGuiId = -1;

    public EntityPlayer(World world)
    {
        super(world);
    }

    public ItemStack func_71045_bC()
    {
        return func_70694_bm();
    }

    public boolean func_82247_a(int x, int y, int z, int side, ItemStack stack)
    {
        // Always true here; vanilla refuses when capabilities forbid editing, unless the held
        // stack may edit blocks.
        return true;
    }

    public void func_71064_a(StatBase stat, int amount)
    {
        Integer old = stats.get(stat);
        stats.put(stat, (old == null ? 0 : old) + amount);
    }

    public void func_71020_j(float amount)
    {
        exhaustion += amount;
    }

    public void openGui(Object mod, int id, World world, int x, int y, int z)
    {
        openedGuiMod = mod;
        openedGuiId = id;
    }
}
