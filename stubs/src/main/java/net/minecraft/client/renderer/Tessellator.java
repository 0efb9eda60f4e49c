// Stand-in for the host, Minecraft 1.7.10: the tessellator; it records the normals and vertices it is given and counts its draws (no GL).
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

public class Tessellator
{
    public static final Tessellator field_78398_a = new Tessellator();

    public final List<double[]> vertices = new ArrayList<double[]>();
    public final List<float[]> normals = new ArrayList<float[]>();
    public int draws;
    public boolean drawing;

    public void func_78382_b()
    {
        drawing = true;
    }

    public void func_78375_b(float x, float y, float z)
    {
        normals.add(new float[] {x, y, z});
    }

    public void func_78374_a(double x, double y, double z, double u, double v)
    {
        vertices.add(new double[] {x, y, z, u, v});
    }

    public void func_78377_a(double x, double y, double z)
    {
        vertices.add(new double[] {x, y, z});
    }

    public int func_78381_a()
    {
        if (!drawing)
        {
            throw new IllegalStateException("Not tesselating!");
        }
        drawing = false;
        draws++;
        return 0;
    }
}
