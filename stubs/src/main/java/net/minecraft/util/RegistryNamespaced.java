// Stand-in for the host, Minecraft 1.7.10: the registry of blocks or items, by numeric id and "modid:name".
package net.minecraft.util;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class RegistryNamespaced
{
    private final Map<String, Object> byName = new LinkedHashMap<String, Object>();
    private final Map<Object, String> names = new HashMap<Object, String>();
    private final Map<Integer, Object> byId = new HashMap<Integer, Object>();
    /**
     * Matches objects by equals here; the game's id map compares identity.
     */
    private final Map<Object, Integer> ids = new HashMap<Object, Integer>();

    private static String namespaced(String name)
    {
        return name.indexOf(':') < 0 ? "minecraft:" + name : name;
    }

    public void func_148756_a(int id, String name, Object obj)
    {
        byName.put(namespaced(name), obj);
        names.put(obj, namespaced(name));
        byId.put(id, obj);
        ids.put(obj, id);
    }

    public Object func_82594_a(String name)
    {
        return name == null ? null : byName.get(namespaced(name));
    }

    public String func_148750_c(Object obj)
    {
        return names.get(obj);
    }

    public int func_148757_b(Object obj)
    {
        Integer id = ids.get(obj);
        return id == null ? -1 : id;
    }

    public Object func_148754_a(int id)
    {
        return byId.get(id);
    }

    public Set<String> func_148742_b()
    {
        return byName.keySet();
    }
}
