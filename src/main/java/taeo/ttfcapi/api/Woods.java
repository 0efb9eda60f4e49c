/*
 * Appends extra wood names at run time, using reflection, both to the static WOOD_ALL array in
 * Global and to the door name list read from the door blocks. Call addWood first: it returns the
 * index where the new names begin, and addWoodToDoors uses that index to choose which door blocks
 * to update.
 */
package taeo.ttfcapi.api;

import com.bioxx.tfc.Blocks.Vanilla.BlockCustomDoor;
import com.bioxx.tfc.api.Constant.Global;
import com.bioxx.tfc.api.TFCBlocks;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.apache.commons.lang3.ArrayUtils;

import taeo.ttfcapi.utility.LogHelper;

public class Woods {
    /**
     * Returns the old length of WOOD_ALL. For example, 17 existing names plus 2 new ones leave a
     * 19-long array and return 17. Any exception only prints a stack trace; the result is 0 if the
     * array was never read, or the old length if the failure came later.
     */
    public static int addWood(String[] woods) {
        int startIndex = 0;
        try {
            Field woodTypesField = Global.class.getDeclaredField("WOOD_ALL");
            woodTypesField.setAccessible(true);

            Field modfield = Field.class.getDeclaredField("modifiers");
            modfield.setAccessible(true);
            // Clears the FINAL bit in the Field object's own modifiers so the static array can be
            // replaced below.
            modfield.setInt(woodTypesField, woodTypesField.getModifiers() & ~Modifier.FINAL);

            String[] woodNames = (String[]) woodTypesField.get(null);
            startIndex = woodNames.length;
            String[] tempnames = ArrayUtils.addAll(woodNames, woods);

            woodTypesField.set(null, tempnames);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return startIndex;
    }

    public static void addWoodToDoors(String[] woods, int startIndex) {
        try {
            Field doorPartsField = BlockCustomDoor.class.getDeclaredField("woodNames");
            doorPartsField.setAccessible(true);
            // Holds two entries per wood, lower then upper, so a single wood X gives "X Door
            // Lower" followed by "X Door Upper".
            String[] tempNames = new String[woods.length * 2];

            String[] doorWoodNames = (String[]) doorPartsField.get(TFCBlocks.doors[startIndex]);

            for (int i = 0; i < woods.length; i++) {
                tempNames[i * 2] = woods[i] + " Door Lower";
                tempNames[i * 2 + 1] = woods[i] + " Door Upper";
            }

            doorWoodNames = ArrayUtils.addAll(doorWoodNames, tempNames);

            // Every door from startIndex onward gets the same combined array. TFCBlocks.doors
            // needs at least startIndex + woods.length entries; otherwise the error is only logged
            // as fatal and nothing is rethrown.
            for (int i = 0; i < woods.length; i++) {
                doorPartsField.set(TFCBlocks.doors[startIndex + i], doorWoodNames);
            }
        } catch (Exception e) {
            LogHelper.fatal("Taeo's TerraFirmaCraft API", "Adding new wood to doors failed");
        }
    }
}
