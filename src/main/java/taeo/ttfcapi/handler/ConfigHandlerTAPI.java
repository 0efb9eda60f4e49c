/*
 * Reads mod settings from a Forge configuration file into static fields of ReferenceTAPI, where
 * the event handlers read them, so init must run before those values are used. Loading before the
 * reads lets values already in the file win over the defaults, and saving afterwards writes any
 * missing keys back with their defaults and comments.
 */
package taeo.ttfcapi.handler;

import java.io.File;

import net.minecraftforge.common.config.Configuration;

import taeo.ttfcapi.reference.ReferenceTAPI;

public class ConfigHandlerTAPI {
    static final String WORLDGENCAT = "WorldGen";
    static final String MODCAT = "Effect Modifications";
    private static Configuration config;

    public static void init(File configFile) {
        // Create the configuration for the given file
        config = new Configuration(configFile);

        // Attempt to load config file.
        config.load();

        // Go ahead and actually load the configuration properties
        ReferenceTAPI.oldTreeGen = config.getBoolean("OldTreeSpawn", WORLDGENCAT, false, "Enable this to use the default tree spawn code");
        // The two multipliers default to 50 within 1 to 100, and the two boost bases below default
        // to 200 within 1 to 500.
        ReferenceTAPI.DAMAGEMULTIPLIER = config.getInt("Damage Multiplier", MODCAT, 50, 1, 100, "Multiplier for Damage dealt by magic effects");
        ReferenceTAPI.HEALMULTIPLIER = config.getInt("Heal Multiplier", MODCAT, 50, 1, 100, "Multiplier for Healing done by effects");
        ReferenceTAPI.WEAKNESSBASE = config.getInt("Weakness Base", MODCAT, 75, 1, 100, "Base value for Weakness Effect");
        ReferenceTAPI.HEALTHBOOSTBASE = config.getInt("Health Boost Base", MODCAT, 200, 1, 500, "Base health gain from Health Boost Effect");
        ReferenceTAPI.ABSORPTIONBASE = config.getInt("Absorption Base", MODCAT, 200, 1, 500, "Base Damage Absorption from Absorption Effect");

        // Save the config file.
        config.save();
    }
}
