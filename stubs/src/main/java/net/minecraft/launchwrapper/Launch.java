// Stand-in for launchwrapper's Launch, with the part of FML's coremod loading that starts this mod
// (host: Mojang launchwrapper, Minecraft Forge 1.7.10).
package net.minecraft.launchwrapper;

import cpw.mods.fml.relauncher.IFMLLoadingPlugin;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.Attributes;
import java.util.jar.JarFile;

/**
 * Starts the mod the way launchwrapper and FML do: a LaunchClassLoader over the classpath and the
 * mod jar, the jar's coremod plugin and its transformers, then FML's Loader through that loader.
 */
public class Launch
{
    public static Map<String, Object> blackboard = new HashMap<String, Object>();

    /** args: the mod jar, the config folder. */
    public static void main(String[] args) throws Exception
    {
        start(new File(args[0]), new File(args[1]));
    }

    /** Starts the mod in this JVM and returns the LaunchClassLoader that defined its classes. */
    public static LaunchClassLoader start(File modJar, File configDir) throws Exception
    {
        blackboard.put("fml.deobfuscatedEnvironment", Boolean.FALSE);

        List<URL> urls = new ArrayList<URL>();
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator))
        {
            if (!entry.isEmpty()) urls.add(new File(entry).toURI().toURL());
        }
        LaunchClassLoader loader = new LaunchClassLoader(urls.toArray(new URL[urls.size()]));
        loader.addURL(modJar.toURI().toURL());

        String pluginClass;
        String containsMod;
        JarFile jar = new JarFile(modJar);
        try
        {
            Attributes attributes = jar.getManifest().getMainAttributes();
            pluginClass = attributes.getValue("FMLCorePlugin");
            containsMod = attributes.getValue("FMLCorePluginContainsFMLMod");
        }
        finally
        {
            jar.close();
        }

        if (pluginClass != null)
        {
            loader.addTransformerExclusion(pluginClass);
            IFMLLoadingPlugin plugin = (IFMLLoadingPlugin) Class.forName(pluginClass, true, loader).getDeclaredConstructor().newInstance();
            System.out.println("coremod " + pluginClass);

            Map<String, Object> data = new HashMap<String, Object>();
            data.put("mcLocation", configDir.getAbsoluteFile().getParentFile());
            data.put("coremodLocation", modJar);
            data.put("runtimeDeobfuscationEnabled", Boolean.TRUE);
            plugin.injectData(data);

            String[] transformers = plugin.getASMTransformerClass();
            if (transformers != null)
            {
                for (String transformer : transformers) loader.addTransformerExclusion(transformer);
                for (String transformer : transformers)
                {
                    loader.registerTransformer(transformer);
                    System.out.println("transformer " + transformer);
                }
            }
        }

        // FML looks for @Mod classes in a coremod's jar only when its manifest says the jar holds one.
        if (pluginClass == null || Boolean.parseBoolean(containsMod))
        {
            Class<?> fmlLoader = Class.forName("cpw.mods.fml.common.Loader", true, loader);
            fmlLoader.getMethod("run", File.class, File.class).invoke(null, modJar, configDir);
        }
        return loader;
    }
}
