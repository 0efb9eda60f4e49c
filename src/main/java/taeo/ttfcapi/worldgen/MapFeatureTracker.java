/*
 * Records a ravine depth per chunk in a static map keyed by {chunkX, chunkZ}, shared across all
 * instances. It reports that depth back, or -1 when no ravine was recorded.
 */
package taeo.ttfcapi.worldgen;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/** Class to track structure and feature spawns before structures spawn. */

public class MapFeatureTracker {
    
    private static HashMap<List<Integer>, Integer> ravines = new HashMap<List<Integer>, Integer>();
    private static HashMap<Integer, ArrayList<Integer>> lavapools;
    
    public static void addRavineChunk(int chunkX, int depthY, int chunkZ) {
        List<Integer> chunkCoord = Arrays.asList(chunkX, chunkZ);
        // The first depth recorded for a chunk is kept, and later calls for the same chunk are
        // ignored.
        if (!ravines.containsKey(chunkCoord)) ravines.put(chunkCoord, depthY);
    }
    
    public int chunkContainsRavine(int chunkX, int chunkZ) {
        List<Integer> chunkCoord = Arrays.asList(chunkX, chunkZ);
        if (ravines.containsKey(chunkCoord)) return ravines.get(chunkCoord);
        else return -1;
    }
}
