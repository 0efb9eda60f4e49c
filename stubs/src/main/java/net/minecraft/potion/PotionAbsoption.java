// Stand-in for the host, Minecraft 1.7.10: the absorption potion (the host's spelling).
package net.minecraft.potion;

public class PotionAbsoption extends Potion
{
    protected PotionAbsoption(int id, boolean bad, int color)
    {
        super(id, bad, color);
    }
}
