// Stand-in for FML's Loader: finds the @Mod classes in the mod jar, constructs them and runs their
// lifecycle events as a client, then says what they registered (host: Minecraft Forge 1.7.10).
// Loaded through the LaunchClassLoader, so every host class it names is the transformed one.
package cpw.mods.fml.common;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.potion.Potion;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.common.MinecraftForge;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;

public class Loader
{
    private static final String MOD_DESC = "Lcpw/mods/fml/common/Mod;";

    public static void run(File modJar, File configDir) throws Exception
    {
        configDir.mkdirs();
        // TerraFirmaCraft, which the mods load after, has registered its blocks.
        Class.forName("com.bioxx.tfc.api.TFCBlocks", true, Loader.class.getClassLoader());
        List<Object> mods = new ArrayList<Object>();
        // Mods are constructed and their events fired in the order the jar lists them, and the
        // dependencies attribute is never read, whereas FML orders mods by their declared
        // dependencies.
        for (String className : findModClasses(modJar))
        {
            Class<?> modClass = Class.forName(className, true, Loader.class.getClassLoader());
            GameRegistry.activeModId = modClass.getAnnotation(Mod.class).modid();
            Object mod = modClass.getDeclaredConstructor().newInstance();
            inject(mod);
            mods.add(mod);
            System.out.println("mod " + GameRegistry.activeModId + " " + className);
        }

        // Only the pre-init, init and post-init events are fired, whereas FML also sends
        // construction, inter-mod message and load-complete events.
        for (Object mod : mods) fire(mod, new FMLPreInitializationEvent(configDir, modid(mod)));
        for (Object mod : mods) fire(mod, new FMLInitializationEvent());
        for (Object mod : mods) fire(mod, new FMLPostInitializationEvent());

        for (Object mod : mods) say(modid(mod));
    }

    /** Names of the jar's classes that carry a visible @Mod, read with ASM without loading them. */
    private static List<String> findModClasses(File modJar) throws Exception
    {
        final List<String> found = new ArrayList<String>();
        JarFile jar = new JarFile(modJar);
        try
        {
            for (Enumeration<JarEntry> entries = jar.entries(); entries.hasMoreElements(); )
            {
                JarEntry entry = entries.nextElement();
                if (!entry.getName().endsWith(".class")) continue;
                InputStream in = jar.getInputStream(entry);
                final ClassReader reader;
                try
                {
                    reader = new ClassReader(in);
                }
                finally
                {
                    in.close();
                }
                reader.accept(new ClassVisitor(Opcodes.ASM5)
                {
                    @Override
                    public AnnotationVisitor visitAnnotation(String desc, boolean visible)
                    {
                        if (visible && MOD_DESC.equals(desc)) found.add(reader.getClassName().replace('/', '.'));
                        return null;
                    }
                }, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
            }
        }
        finally
        {
            jar.close();
        }
        return found;
    }

    private static String modid(Object mod)
    {
        return mod.getClass().getAnnotation(Mod.class).modid();
    }

    /** Fills the @Mod.Instance fields with the mod and the @SidedProxy fields with a client proxy. */
    private static void inject(Object mod) throws Exception
    {
        for (Field field : mod.getClass().getDeclaredFields())
        {
            Object target = Modifier.isStatic(field.getModifiers()) ? null : mod;
            // The Instance value is ignored and the field always gets this mod, whereas FML
            // injects the instance of the mod that the value names when one is given.
            if (field.isAnnotationPresent(Mod.Instance.class))
            {
                field.setAccessible(true);
                field.set(target, mod);
            }
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (proxy != null)
            {
                field.setAccessible(true);
                // The clientSide class is always used, as FML does on a client, whereas a
                // dedicated server under FML would get the serverSide class.
                field.set(target, Class.forName(proxy.clientSide(), true, Loader.class.getClassLoader()).getDeclaredConstructor().newInstance());
            }
        }
    }

    /** Calls the mod's @Mod.EventHandler methods that take this event's type. */
    private static void fire(Object mod, Object event) throws Exception
    {
        GameRegistry.activeModId = modid(mod);
        for (Method method : mod.getClass().getDeclaredMethods())
        {
            Class<?>[] params = method.getParameterTypes();
            if (method.isAnnotationPresent(Mod.EventHandler.class) && params.length == 1 && params[0] == event.getClass())
            {
                method.setAccessible(true);
                method.invoke(mod, event);
            }
        }
    }

    /** Prints what was registered: the mod's blocks, items and potions, handlers, generators, renderers. */
    private static void say(String modid)
    {
        for (Object name : new TreeSet<Object>(Block.field_149771_c.func_148742_b()))
        {
            if (name.toString().startsWith(modid + ":")) System.out.println("block " + name);
        }
        for (Object name : new TreeSet<Object>(Item.field_150901_e.func_148742_b()))
        {
            if (name.toString().startsWith(modid + ":")) System.out.println("item " + name);
        }
        Potion[] potions = Potion.field_76425_a;
        for (int i = 0; i < potions.length; i++)
        {
            if (potions[i] != null && (i == 21 || !potions[i].getClass().getName().startsWith("net.minecraft.")))
            {
                System.out.println("potion " + i + " " + potions[i].getClass().getSimpleName() + " " + potions[i].func_76393_a()
                    + (potions[i].func_111186_k().isEmpty() ? "" : " modifiers " + potions[i].func_111186_k().values().iterator().next().func_111164_d()));
            }
        }
        for (Object listener : MinecraftForge.EVENT_BUS.listeners)
        {
            System.out.println("listener EVENT_BUS " + listener.getClass().getName());
        }
        for (Object listener : FMLCommonHandler.instance().bus().listeners)
        {
            System.out.println("listener FML bus " + listener.getClass().getName());
        }
        for (Object generator : GameRegistry.worldGenerators)
        {
            System.out.println("world generator " + generator.getClass().getName());
        }
        for (Map.Entry<?, ?> handler : RenderingRegistry.blockHandlers.entrySet())
        {
            System.out.println("block renderer " + handler.getKey() + " " + handler.getValue().getClass().getName());
        }
        for (Map.Entry<?, ?> renderer : MinecraftForgeClient.itemRenderers.entrySet())
        {
            System.out.println("item renderer " + renderer.getKey().getClass().getName() + " " + renderer.getValue().getClass().getName());
        }
    }
}
