// Stand-in for launchwrapper's LaunchClassLoader (host: Mojang launchwrapper, Minecraft Forge 1.7.10).
package net.minecraft.launchwrapper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Defines the game's classes itself, from its URLs, after passing their bytes through every
 * registered transformer. Names with a class-loader exclusion prefix go to the parent loader;
 * names with a transformer exclusion prefix are defined untransformed.
 */
public class LaunchClassLoader extends URLClassLoader
{
    private final ClassLoader parent = getClass().getClassLoader();
    private final List<IClassTransformer> transformers = new ArrayList<IClassTransformer>();
    private final Map<String, Class<?>> cachedClasses = new HashMap<String, Class<?>>();
    private final List<String> classLoaderExceptions = new ArrayList<String>(Arrays.asList(
        "java.", "javax.", "sun.", "jdk.", "net.minecraft.launchwrapper.", "cpw.mods.fml.relauncher.",
        "org.objectweb.asm.", "org.apache.", "org.lwjgl.", "io.netty.", "org.junit.", "junit.", "org.hamcrest."));
    private final List<String> transformerExceptions = new ArrayList<String>();

    public LaunchClassLoader(URL[] sources)
    {
        super(sources, null);
    }

    @Override
    public void addURL(URL url)
    {
        super.addURL(url);
    }

    public void addTransformerExclusion(String prefix)
    {
        transformerExceptions.add(prefix);
    }

    /** Loads the transformer through this loader, instantiates it and appends it to the chain. */
    public void registerTransformer(String transformerClassName) throws ReflectiveOperationException
    {
        // Reflection failures reach the caller here, while launchwrapper's loader logs them and
        // carries on without the transformer.
        transformers.add((IClassTransformer) loadClass(transformerClassName).getDeclaredConstructor().newInstance());
    }

    @Override
    protected Class<?> findClass(String name) throws ClassNotFoundException
    {
        if (startsWithAny(name, classLoaderExceptions)) return parent.loadClass(name);

        Class<?> cached = cachedClasses.get(name);
        if (cached != null) return cached;

        byte[] bytes = readClassBytes(name);
        if (bytes == null) throw new ClassNotFoundException(name);
        if (!startsWithAny(name, transformerExceptions))
        {
            // A transformer's exception leaves findClass unchanged here, while launchwrapper's
            // loader catches the failure, records the name as invalid and throws
            // ClassNotFoundException instead.
            for (IClassTransformer transformer : transformers) bytes = transformer.transform(name, name, bytes);
        }
        Class<?> defined = defineClass(name, bytes, 0, bytes.length);
        cachedClasses.put(name, defined);
        return defined;
    }

    private byte[] readClassBytes(String name) throws ClassNotFoundException
    {
        URL url = findResource(name.replace('.', '/') + ".class");
        if (url == null) return null;
        try
        {
            InputStream in = url.openStream();
            try
            {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                return out.toByteArray();
            }
            finally
            {
                in.close();
            }
        }
        catch (IOException e)
        {
            throw new ClassNotFoundException(name, e);
        }
    }

    private static boolean startsWithAny(String name, List<String> prefixes)
    {
        for (String prefix : prefixes) if (name.startsWith(prefix)) return true;
        return false;
    }
}
