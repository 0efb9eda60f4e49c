// Stand-in for launchwrapper's IClassTransformer (host: Mojang launchwrapper, Minecraft Forge 1.7.10).
package net.minecraft.launchwrapper;

public interface IClassTransformer
{
    byte[] transform(String name, String transformedName, byte[] basicClass);
}
