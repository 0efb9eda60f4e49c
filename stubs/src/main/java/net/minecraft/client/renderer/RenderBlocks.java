// Stand-in for the host, Minecraft 1.7.10: the block renderer; it records each face it is asked to draw with its icon.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;

public class RenderBlocks
{
    public IBlockAccess field_147845_a;
    public IIcon field_147840_d;
    public final List<IIcon> faces = new ArrayList<IIcon>();

    public RenderBlocks(IBlockAccess world)
    {
        field_147845_a = world;
    }

    public RenderBlocks()
    {
    }

    public void func_147757_a(IIcon icon)
    {
        field_147840_d = icon;
    }

    public void func_147771_a()
    {
        field_147840_d = null;
    }

    /**
     * Empty here; vanilla copies the block's bounds into the render bounds.
     */
    public void func_147775_a(Block block)
    {
    }

    /**
     * All six faces are recorded without culling; vanilla skips faces the neighbour hides and
     * applies lighting and colour.
     */
    public boolean func_147784_q(Block block, int x, int y, int z)
    {
        int meta = field_147845_a.func_72805_g(x, y, z);
        func_147768_a(block, x, y, z, block.func_149691_a(0, meta));
        func_147806_b(block, x, y, z, block.func_149691_a(1, meta));
        func_147761_c(block, x, y, z, block.func_149691_a(2, meta));
        func_147734_d(block, x, y, z, block.func_149691_a(3, meta));
        func_147798_e(block, x, y, z, block.func_149691_a(4, meta));
        func_147764_f(block, x, y, z, block.func_149691_a(5, meta));
        return true;
    }

    private void face(IIcon icon)
    {
        faces.add(field_147840_d != null ? field_147840_d : icon);
    }

    public void func_147768_a(Block block, double x, double y, double z, IIcon icon)
    {
        face(icon);
    }

    public void func_147806_b(Block block, double x, double y, double z, IIcon icon)
    {
        face(icon);
    }

    public void func_147761_c(Block block, double x, double y, double z, IIcon icon)
    {
        face(icon);
    }

    public void func_147734_d(Block block, double x, double y, double z, IIcon icon)
    {
        face(icon);
    }

    public void func_147798_e(Block block, double x, double y, double z, IIcon icon)
    {
        face(icon);
    }

    public void func_147764_f(Block block, double x, double y, double z, IIcon icon)
    {
        face(icon);
    }
}
