/*
 * Extends TFC's OreSpawnData with a list of spawn requirements and a grade range. Builder-style
 * setters return this, so requirements and grades can be chained after construction.
 * ExtendedOreGenTAPI calls locMeetsRequirements before spawning and reads minGrade and maxGrade to
 * clamp each vein's grade.
 */
package taeo.ttfcapi.worldgen;

import com.bioxx.tfc.WorldGen.Generators.OreSpawnData;

import java.util.ArrayList;

import net.minecraft.world.World;

/** Extended class to define ore spawning parameters with spawn requirement arraylist */

public class ExtendedOreSpawnData extends OreSpawnData {

    private ArrayList<SpawnRequirement> reqs;
    public int minGrade = 0;
    /**
     * The default range 0 to 2 covers every grade createOre can roll, so no clamping happens
     * unless a setter narrows it.
     */
    public int maxGrade = 2;

    public ExtendedOreSpawnData(String type, String size, String blockName, int meta, int rarity, String[] baseRocks) {
        super(type, size, blockName, meta, rarity, baseRocks);
        this.reqs = new ArrayList<SpawnRequirement>();
    }

    public ExtendedOreSpawnData(String type, String size, String blockName, int meta, int rarity, String[] baseRocks, int min, int max, int v, int h) {
        super(type, size, blockName, meta, rarity, baseRocks, min, max, v, h);
        this.reqs = new ArrayList<SpawnRequirement>();
    }

    public ExtendedOreSpawnData addRequirements(ArrayList<SpawnRequirement> input) {
        this.reqs.addAll(input);
        return this;
    }

    public ExtendedOreSpawnData addRequirement(SpawnRequirement req) {
        this.reqs.add(req);
        return this;
    }

    public boolean locMeetsRequirements(World world, int x, int y, int z) {
        // An entry with no requirements always passes; otherwise every requirement must hold, and
        // the first failure ends the check.
        if (this.reqs.isEmpty()) return true;
        for (SpawnRequirement req : this.reqs) {
            if (!req.isValid(world, x, y, z)) return false;
        }
        return true;
    }

    /** Method to set {@code minGrade} value. */
    public ExtendedOreSpawnData setMinGrade(int grade) {
        this.minGrade = grade;
        return this;
    }

    public ExtendedOreSpawnData setMaxGrade(int grade) {
        this.maxGrade = grade;
        return this;
    }
}
