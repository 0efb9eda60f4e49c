// Stand-in for the host, Minecraft 1.7.10: a compound NBT tag; numbers read back through any numeric getter, as in the host.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound
{
    private final Map<String, Object> values = new HashMap<String, Object>();

    public void func_74778_a(String key, String value)
    {
        values.put(key, value);
    }

    public void func_74768_a(String key, int value)
    {
        values.put(key, value);
    }

    public void func_74774_a(String key, byte value)
    {
        values.put(key, value);
    }

    public void func_74776_a(String key, float value)
    {
        values.put(key, value);
    }

    public String func_74779_i(String key)
    {
        Object value = values.get(key);
        // A key holding a number gives an empty string here, while Minecraft gives the number as
        // text.
        return value instanceof String ? (String) value : "";
    }

    private Number number(String key)
    {
        Object value = values.get(key);
        return value instanceof Number ? (Number) value : 0;
    }

    public int func_74762_e(String key)
    {
        return number(key).intValue();
    }

    public byte func_74771_c(String key)
    {
        return number(key).byteValue();
    }

    public float func_74760_g(String key)
    {
        return number(key).floatValue();
    }
}
