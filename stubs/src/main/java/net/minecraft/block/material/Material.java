// Stand-in for the host, Minecraft 1.7.10: block materials.
package net.minecraft.block.material;

/**
 * Keeps only solid and liquid flags for six materials; the game's has more.
 */
public class Material
{
    public static final Material field_151579_a = new Material(false, false);
    public static final Material field_151577_b = new Material(true, false);
    public static final Material field_151578_c = new Material(true, false);
    public static final Material field_151575_d = new Material(true, false);
    public static final Material field_151576_e = new Material(true, false);
    public static final Material field_151586_h = new Material(false, true);

    private final boolean solid;
    private final boolean liquid;

    private Material(boolean solid, boolean liquid)
    {
        this.solid = solid;
        this.liquid = liquid;
    }

    public boolean func_76220_a()
    {
        return solid;
    }

    public boolean func_76224_d()
    {
        return liquid;
    }
}
