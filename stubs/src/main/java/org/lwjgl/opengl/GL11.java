// Stand-in for the renderer, LWJGL 2.9.1's OpenGL 1.1: the four calls the mod's renderers make; it records each call in order, with its arguments (no GL context).
package org.lwjgl.opengl;

import java.util.ArrayList;
import java.util.List;

public class GL11
{
    public static final List<String> calls = new ArrayList<String>();

    public static void glPushMatrix()
    {
        calls.add("glPushMatrix");
    }

    public static void glPopMatrix()
    {
        calls.add("glPopMatrix");
    }

    public static void glColor3f(float red, float green, float blue)
    {
        calls.add("glColor3f " + red + " " + green + " " + blue);
    }

    public static void glTranslatef(float x, float y, float z)
    {
        calls.add("glTranslatef " + x + " " + y + " " + z);
    }
}
