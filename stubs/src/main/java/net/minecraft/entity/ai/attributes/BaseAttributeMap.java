// Stand-in for the host, Minecraft 1.7.10: an entity's attributes: each value is its default plus the modifiers applied to it.
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class BaseAttributeMap
{
    private final Map<IAttribute, Map<UUID, Double>> modifiers = new HashMap<IAttribute, Map<UUID, Double>>();

    public void applyModifier(IAttribute attribute, AttributeModifier modifier)
    {
        if (!modifiers.containsKey(attribute))
        {
            modifiers.put(attribute, new HashMap<UUID, Double>());
        }
        modifiers.get(attribute).put(modifier.func_111167_a(), modifier.func_111164_d());
    }

    public void removeModifier(IAttribute attribute, UUID id)
    {
        if (modifiers.containsKey(attribute))
        {
            modifiers.get(attribute).remove(id);
        }
    }

    public double value(IAttribute attribute)
    {
        // Every modifier is added, whatever its operation; vanilla multiplies for operations 1 and
        // 2 and clamps the result.
        double value = attribute.func_111110_b();
        if (modifiers.containsKey(attribute))
        {
            for (double amount : modifiers.get(attribute).values())
            {
                value += amount;
            }
        }
        return value;
    }
}
