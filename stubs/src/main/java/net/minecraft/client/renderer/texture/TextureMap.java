// Stand-in for the host, Minecraft 1.7.10: the texture atlas; it records each icon asked for and lays them out one after another.
package net.minecraft.client.renderer.texture;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.IIcon;

public class TextureMap implements IIconRegister
{
    public final Map<String, IIcon> icons = new LinkedHashMap<String, IIcon>();

    @Override
    public IIcon func_94245_a(final String name)
    {
        IIcon icon = icons.get(name);
        if (icon == null)
        {
            final int index = icons.size();
            icon = new IIcon()
            {
                public float func_94209_e() { return index / 256.0F; }
                public float func_94212_f() { return (index + 1) / 256.0F; }
                public float func_94206_g() { return 0.0F; }
                public float func_94210_h() { return 1.0F; }
                public String func_94215_i() { return name; }
            };
            icons.put(name, icon);
        }
        return icon;
    }
}
