/*
 * Spawns registered ore veins as a world generator. Static registration sorts ExtendedOreSpawnData
 * into five priority buckets. For each generated chunk matched by case 0, the buckets are walked
 * from 0 to 4, entries whose requirements pass are kept, and each one is handed to createOre.
 * createOre reads three rock layers at the chunk corner and, for every layer that is one of the
 * ore's base rocks, rolls a grade clamped to the entry's range and runs a WorldGenMinable vein.
 * Vein size, amount, height and diameter come from instance fields shared by all entries.
 */
package taeo.ttfcapi.worldgen;

import com.bioxx.tfc.Core.TFC_Climate;
import com.bioxx.tfc.WorldGen.DataLayer;
import com.bioxx.tfc.WorldGen.Generators.WorldGenMinable;
import com.bioxx.tfc.WorldGen.TFCWorldChunkManager;

import cpw.mods.fml.common.IWorldGenerator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;

/*
 * World generator that spawns the registered ore veins in overworld chunks, in order of priority.
 */

public class ExtendedOreGenTAPI implements IWorldGenerator{

	/**
	 * Five buckets indexed by priority 0 to 4; a bucket stays null until its first entry arrives,
	 * so readers must null-check it.
	 */
	private static ArrayList<ExtendedOreSpawnData>[] oreList = new ArrayList[5];
	
    // Method to add spawn data to list of generator to spawn ore.
    public static void addToOreList(ExtendedOreSpawnData spawnData) {
        // Entries given no priority go to the last bucket, 4, and are spawned after all others.
        addToOreList(spawnData, 4);
    }
    
    // Method to add spawn data to list of generator to spawn ore defining priority for generation.
    public static void addToOreList(ExtendedOreSpawnData spawnData, int priority) {
        // Out-of-range priorities are clamped rather than rejected: 7 becomes 4 and -2 becomes 0.
        if (priority > 4) {
            priority = 4;
        }
        if (priority < 0) {
            priority = 0;
        }
        if (ExtendedOreGenTAPI.oreList[priority] == null) {
        	ExtendedOreGenTAPI.oreList[priority] = new ArrayList<>();
        }
        ExtendedOreGenTAPI.oreList[priority].add(spawnData);
    }
	
	public void generate(Random random, int chunkX, int chunkZ, World world, IChunkProvider chunkGenerator, IChunkProvider chunkProvider) {
		// Only case 0 does anything; any other value reaches the empty default and the chunk gets
		// no ore.
		switch (world.field_73011_w.field_76574_g) {
            case 0:
                generateOverworld(random, chunkX, chunkZ, world, chunkGenerator, chunkProvider);
            default:
        }
	}
    
    /**
     * Vein shape passed unchanged to every createOre call, whatever the entry.
     */
    public int mOreVeinSize = 20;
    public int mOreVeinAmount = 30;
    public int mOreVeinHeight = 5;
    public int mOreVeinDiameter = 80;
    
    public void generateOverworld(Random random, int chunkX, int chunkZ, World world, IChunkProvider chunkGenerator, IChunkProvider chunkProvider) {
    	if (world.func_72959_q() instanceof TFCWorldChunkManager) {
    		ArrayList<ExtendedOreSpawnData> validOres = new ArrayList();
    		for (int priority=0; priority < ExtendedOreGenTAPI.oreList.length; priority++) {
    			ArrayList<ExtendedOreSpawnData> ores = ExtendedOreGenTAPI.oreList[priority];
    			if (ores != null) {
		    		for (ExtendedOreSpawnData osd : ores) {
		    			// Requirements are tested at chunk coordinates, not block coordinates,
		    			// with a fixed height of 0x90; chunk (3, -2) is tested at (3, 144, -2).
		    			if (osd.locMeetsRequirements(world, chunkX, 0x90, chunkZ)) {
		    				validOres.add(osd);
		    			}
		    		}
    			}
    		}
    		// Collecting first and spawning afterwards means all requirement checks run before any
    		// ore is placed, and bucket-0 ores spawn before bucket-1 ones.
    		for (ExtendedOreSpawnData osd : validOres) {
    			// Chunk coordinates become the block coordinates of the chunk's corner, so chunkX
    			// 3 gives coordX 48.
    			createOre(osd.block, osd.meta, osd.base, osd.rarity, mOreVeinSize, mOreVeinAmount, mOreVeinHeight, mOreVeinDiameter, osd.vDensity, osd.hDensity, world, random, chunkX * 16, chunkZ * 16, osd.min, osd.max, osd.minGrade, osd.maxGrade);
    		}
    	}
    }
    
    public static void createOre(Block block, int meta, Map<Block, List<Integer>> baseRocks, int rarity, int veinSize, int veinAmount, int height, int diameter, int vDensity, int hDensity, World world, Random rand,
            int coordX, int coordZ, int minY, int maxY, int minGrade, int maxGrade) {
    	
		// Array of rock layers. ArrayIndex corresponds to rock layer. 0 top. 2 bottom.
        DataLayer[] rockLayers = new DataLayer[3];
		
		// Compute rock layers
		for (int i = 0; i < 3; i++) {
			rockLayers[i] = TFC_Climate.getCacheManager(world).getRockLayerAt(coordX, coordZ, i);
		}
		
        for (DataLayer layer : rockLayers) {
        	// Only the ore's base rocks get a vein.
        	if (!baseRocks.containsKey(layer.block) || !baseRocks.get(layer.block).contains(layer.data2)) {
        		continue;
        	}
	        // A roll of 0 to 99 below 20 (20%) gives grade 2, 20 to 49 (30%) gives grade 1, and
	        // the rest (50%) give grade 0; a roll of 35 gives 1.
	        int grade = rand.nextInt(100);
	        if (grade < 20) {
	            grade = 2;
	        } else if (grade < 50) {
	            grade = 1;
	        } else {
	            grade = 0;
	        }
	        // The max clamp runs before the min clamp, so if minGrade exceeds maxGrade, minGrade
	        // wins.
	        if (grade > maxGrade) {
	            grade = maxGrade;
	        }
	        if (grade < minGrade) {
	            grade = minGrade;
	        }
        	// Each matching layer gets its own call with its own grade roll, so an ore whose base
        	// rocks match two layers is attempted twice.
        	new WorldGenMinable(block, meta, layer.block, layer.data2, rarity, veinSize, veinAmount, height, diameter, vDensity, hDensity, false, grade).generate(world, rand, coordX, coordZ, minY, maxY);
        }
    }
    
}
