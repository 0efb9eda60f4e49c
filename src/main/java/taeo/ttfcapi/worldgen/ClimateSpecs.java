/*
 * Gathers climate readings for one column of a world into public fields when constructed: average
 * temperature, EVT, rainfall and stability through TFC_Climate, and the biome from the world
 * itself. A WorldWrapper is first swapped for the world it wraps, so every lookup runs on that
 * world.
 */
package taeo.ttfcapi.worldgen;

import com.bioxx.tfc.Core.TFC_Climate;

import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;

class ClimateSpecs {
    public float evt;
    public float rainfall;
    public float temperatureAvg;
    public BiomeGenBase biome;
    public int stability;

    public ClimateSpecs(World world, int xCoord, int yCoord, int zCoord) {
        // Unwraps world from TAPI wrapper.
        if (world instanceof WorldWrapper) world = ((WorldWrapper) world).getWrappedWorld();

        temperatureAvg = TFC_Climate.getBioTemperature(world, xCoord, zCoord);
        // EVT is sampled 8 blocks further along x and z than the other readings.
        evt = TFC_Climate.getCacheManager(world).getEVTLayerAt(xCoord + 8, zCoord + 8).floatdata1;
        rainfall = TFC_Climate.getRainfall(world, xCoord, 0, zCoord);
        stability = TFC_Climate.getStability(world, xCoord, zCoord);
        biome = world.func_72807_a(xCoord, zCoord);
    }

}
