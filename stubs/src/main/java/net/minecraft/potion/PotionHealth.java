// Stand-in for the host, Minecraft 1.7.10: the instant health potions.
package net.minecraft.potion;

public class PotionHealth extends Potion
{
    public PotionHealth(int id, boolean bad, int color)
    {
        super(id, bad, color);
    }

    @Override
    public boolean func_76403_b()
    {
        return true;
    }
}
