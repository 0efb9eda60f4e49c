// Stand-in for FML's FMLPreInitializationEvent (host: Minecraft Forge 1.7.10).
package cpw.mods.fml.common.event;

import java.io.File;

public class FMLPreInitializationEvent
{
    private final File configDir;
    private final String modid;

    /**
     * Takes folder and id directly, unlike FML's loader-built event.
     */
    public FMLPreInitializationEvent(File configDir, String modid)
    {
        this.configDir = configDir;
        this.modid = modid;
    }

    public File getSuggestedConfigurationFile()
    {
        return new File(configDir, modid + ".cfg");
    }

    public File getModConfigurationDirectory()
    {
        return configDir;
    }
}
