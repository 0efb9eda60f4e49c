package taeo.ttfcapi.worldgen;

import com.bioxx.tfc.Core.TFC_Climate;
import com.bioxx.tfc.WorldGen.TFCBiome;
import com.bioxx.tfc.api.Enums.EnumTree;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;

import taeo.ttfcapi.reference.ReferenceTAPI;
import taeo.ttfcapi.utility.UtilsTAPI;

public interface SpawnRequirement
{
	/**
	 * The x and z arguments are chunk indices; y is a block height.
	 */
	public boolean isValid(World world, int xChunk, int yCoord, int zChunk);
	
	public interface SpawnReqSimple extends SpawnRequirement
	{
		/**
		 * Switches the instance from whitelisting to blacklisting; nothing shown switches it back.
		 */
		public void blackList();
	}
	
	/*
	 * The constructor sets the instance to whitelisting, you blacklist with blackList()
	 */
	public static class Desert implements SpawnReqSimple
	{
		private boolean isDesert = true;
		@Override
		public void blackList()
		{
			isDesert = false;	
		}
		@Override
		public boolean isValid(World world, int xChunk, int yCoord, int zChunk)
		{
			// Chunk index times 16 gives the chunk's corner block, e.g. chunk 3 gives 48 and chunk
			// -1 gives -16. Climate is sampled only at that corner.
			int xCoord = xChunk*16;
			int zCoord = zChunk*16;
			ClimateSpecs climate = new ClimateSpecs(world, xCoord, yCoord, zCoord);
	
			// Whitelisting accepts a desert climate; blacklisting accepts any climate that is not
			// one.
			if(((climate.rainfall < 125) && (climate.biome.field_76749_E < 0.5F) && (climate.temperatureAvg > 20)) == isDesert)
			{
				return true;
			}	
			return false;
		}
	}

	/*
	 * The constructor sets the instance to whitelisting, you blacklist with blackList()
	 */
	public static class Volcanic implements SpawnReqSimple
	{
		private boolean isVolcanic = true;
		@Override
		public void blackList()
		{
			isVolcanic = false;
		}
		@Override
		public boolean isValid(World world, int xChunk, int yCoord, int zChunk)
		{
			int xCoord = xChunk * 16;
			int zCoord = zChunk * 16;
			ClimateSpecs climate = new ClimateSpecs(world, xCoord, yCoord, zCoord);
			if((climate.stability == 1) == isVolcanic)
			{
				return true;
			}
			return false;
		}
	}
	
	/*
	 * The constructor sets the instance to whitelisting, you blacklist with blackList()
	 */
	public static class Forest implements SpawnReqSimple
	{
		private boolean isForest = true;
		@Override
		public void blackList()
		{
			isForest = false;
		}
		
		@Override
		public boolean isValid(World world, int xChunk, int yCoord, int zChunk)
		{
			boolean evtMatch, matchSansEVT;
			int xCoord = xChunk * 16;
			int zCoord = zChunk * 16;
			ClimateSpecs climate = new ClimateSpecs(world, xCoord, yCoord, zCoord);
			// Example: rainfall 500 gives (int)(0.5 + 2.0) = 2, so 10 trees. The cap of 30 is
			// reached from rainfall 20000.
			int numTrees = Math.min((8 + ((int) (climate.rainfall / 1000.0F + 2.0F))), 30); // defines number of trees, at most 30
			if(numTrees < 5)
			{
				return !isForest;
			}
			//get tree layers
			int[] treelayers = new int[3];
			for (int i = 0; i < treelayers.length; i++)
			{
				// Layer height is fixed at 144, not yCoord. A layer value of -1 means that layer
				// holds no tree.
				treelayers[i] = TFC_Climate.getTreeLayer(world, xCoord, 144, zCoord, i);
			}

			// Far from the equator the third layer is forced to tree type 8
			if (zCoord > 14500 || zCoord < -14500)
			{
				treelayers[2] = 8;
			}

			// We want these two to have priority on this biome.
			if ((UtilsTAPI.canTreeGrow(climate.evt, climate.rainfall, climate.temperatureAvg, EnumTree.KAPOK) == 7) || 
				(UtilsTAPI.canTreeGrow(climate.evt, climate.rainfall, climate.temperatureAvg, EnumTree.KOA) == 7)  || 
				((UtilsTAPI.canTreeGrow(climate.evt, climate.rainfall, climate.temperatureAvg, EnumTree.KAPOK) == 5) && climate.evt < EnumTree.KAPOK.maxEVT) || 
				((UtilsTAPI.canTreeGrow(climate.evt, climate.rainfall, climate.temperatureAvg, EnumTree.KOA) == 5) && climate.evt < EnumTree.KOA.maxEVT))
			{
				return isForest;
			}

			matchSansEVT = false;
			evtMatch = false;
			int treeFlags;
			EnumTree currentTree;
			// Any layer with a full match decides at once; otherwise partial matches are collected
			// across all three layers.
			for (int i : treelayers)
			{
				if (i == -1) // empty layer counts as an EVT match with the old tree generation
				{
					if(ReferenceTAPI.oldTreeGen)
					{
						evtMatch = true;
					}
				}
				else
				{
					// Layer values index TREE_TYPES directly, so every value other than -1 must
					// lie within that array.
					currentTree = ReferenceTAPI.TREE_TYPES[i];
					treeFlags = UtilsTAPI.canTreeGrow(climate.evt, climate.rainfall, climate.temperatureAvg, currentTree);
					if (treeFlags == 7)
					{
						return isForest;
					}
					else if (treeFlags == 5)
					{
						matchSansEVT = true;
					}
					else if ((treeFlags & 2) > 0)
					{
						evtMatch = true;
					}
				}
			}
			// A forest needs one layer matching all but EVT and some layer, possibly another one,
			// matching EVT.
			return ((matchSansEVT && evtMatch)) ? isForest : !isForest;
		}	
	}

	/*
	 * The constructor sets the instance to whitelisting, you blacklist with blackList()
	 */
	public static class AcaciaJungle implements SpawnReqSimple
	{
		private boolean isAJungle = true;
		@Override
		public void blackList()
		{
			isAJungle = false;
		}
		
		@Override
		public boolean isValid(World world, int xChunk, int yCoord, int zChunk)
		{
			int xCoord = xChunk * 16;
			int zCoord = zChunk * 16;
			ClimateSpecs climate = new ClimateSpecs(world, xCoord, yCoord, zCoord);

			// A Kapok climate or an ocean is no acacia jungle, whatever the Koa checks say. All
			// bounds here are inclusive.
			if ((climate.evt <= EnumTree.KAPOK.maxEVT) && (climate.rainfall >= EnumTree.KAPOK.minRain)
					&& (climate.rainfall <= EnumTree.KAPOK.maxRain)
					&& (climate.temperatureAvg >= EnumTree.KAPOK.minTemp) && (climate.temperatureAvg <= EnumTree.KAPOK.maxTemp))
			{
				return !isAJungle;
			}

			BiomeGenBase biome = world.func_72807_a(xCoord, zCoord);
			if (biome == TFCBiome.DEEP_OCEAN || biome == TFCBiome.OCEAN)
			{
				return !isAJungle;
			}
			if ((climate.evt <= EnumTree.KOA.maxEVT) && (climate.rainfall >= EnumTree.KOA.minRain)
					&& (climate.rainfall <= EnumTree.KOA.maxRain) &&
					(climate.temperatureAvg >= EnumTree.KOA.minTemp) && (climate.temperatureAvg <= EnumTree.KOA.maxTemp))
			{
				return isAJungle;
			}
			return !isAJungle;
		}
	}
	
	/*
	 * The constructor sets the instance to whitelisting, you blacklist with blackList()
	 */
	public static class KapokJungle implements SpawnReqSimple
	{
		private boolean isKJungle = true;
		@Override
		public void blackList()
		{
			isKJungle = false;
		}
		
		@Override
		public boolean isValid(World world, int xChunk, int yCoord, int zChunk)
		{
			int xCoord = xChunk * 16;
			int zCoord = zChunk * 16;
			ClimateSpecs climate = new ClimateSpecs(world, xCoord, yCoord, zCoord);

			// Bounds are inclusive, including maxEVT, unlike the strict maxEVT test paired with
			// canTreeGrow elsewhere.
			if ((climate.evt <= EnumTree.KAPOK.maxEVT) && (climate.rainfall >= EnumTree.KAPOK.minRain)
					&& (climate.rainfall <= EnumTree.KAPOK.maxRain) &&
					(climate.temperatureAvg >= EnumTree.KAPOK.minTemp) && (climate.temperatureAvg <= EnumTree.KAPOK.maxTemp))
			{
				return isKJungle;
			}
			return !isKJungle;
		}


	}
	
	public interface SpawnReqDetailed<A> extends SpawnRequirement
	{
		public void include(ArrayList<A> treelist);
		
		public void exclude(ArrayList<A> treelist);
	}	

	/*
	 * The constructor sets the instance to whitelisting, you blacklist with exclude()
	 */
	public static class Trees implements SpawnReqDetailed<EnumTree>
	{
		/**
		 * Include and exclude append, so duplicates are kept; the missing trees are counted once each.
		 */
		private ArrayList<EnumTree> whiteTrees = new ArrayList<>();
		private ArrayList<EnumTree> blackTrees = new ArrayList<>();
		
		@Override
		public void include(ArrayList<EnumTree> treelist)
		{
			whiteTrees.addAll(treelist);
		}

		@Override
		public void exclude(ArrayList<EnumTree> treelist)
		{
			blackTrees.addAll(treelist);
		}
		
		@Override
		public boolean isValid(World world, int xChunk, int yCoord, int zChunk)
		{
			int xCoord = xChunk * 16;
			int zCoord = zChunk * 16;
			ClimateSpecs climate = new ClimateSpecs(world, xCoord, yCoord, zCoord);
			// whitelisted trees not yet found at this location
			ArrayList<EnumTree> missingTrees = new ArrayList<>(new LinkedHashSet<>(whiteTrees));
			
			// Kapok and Koa are judged by climate alone, before the layers, with the same match
			// rule as Forest.
			int kapokFlags = UtilsTAPI.canTreeGrow(climate.evt, climate.rainfall, climate.temperatureAvg, EnumTree.KAPOK);
			if((kapokFlags == 7) || (kapokFlags == 5 && (climate.evt < EnumTree.KAPOK.maxEVT)))
			{
				if(blackTrees.contains(EnumTree.KAPOK))
				{
					return false;
				}
				else if(missingTrees.contains(EnumTree.KAPOK))
				{
					missingTrees.remove(EnumTree.KAPOK);
				}
			}
			// A Koa-suitable climate is looked up and removed under UTACACIA in both lists.
			int koaFlags = UtilsTAPI.canTreeGrow(climate.evt, climate.rainfall, climate.temperatureAvg, EnumTree.KOA);
			if((koaFlags == 7) || (koaFlags == 5 && (climate.evt < EnumTree.KOA.maxEVT)))
			{
				if(blackTrees.contains(EnumTree.UTACACIA))
				{
					return false;
				}
				else if(missingTrees.contains(EnumTree.UTACACIA))
				{
					missingTrees.remove(EnumTree.UTACACIA);
				}
			}
		
			//get tree layers
			int[] treelayers = new int[3];
			for (int i = 0; i < treelayers.length; i++)
			{
				treelayers[i] = TFC_Climate.getTreeLayer(world, xCoord, 144, zCoord, i);
			}

			// Only full matches (7) count in the layers. A blacklisted tree found here rejects at
			// once.
			for(int i: treelayers)
			{
				if(i != -1)
				{
					EnumTree currentTree = ReferenceTAPI.TREE_TYPES[i];
					int treeFlags = UtilsTAPI.canTreeGrow(climate.evt, climate.rainfall, climate.temperatureAvg, currentTree);
					if (treeFlags == 7)
					{
						if(blackTrees.contains(currentTree))
						{
							return false;
						}
						else if(missingTrees.contains(currentTree))
						{
							missingTrees.remove(currentTree);
						}		
					}
				}
			}
			// With an empty whitelist, any location without a blacklisted tree is valid.
			return missingTrees.isEmpty();
		}
	}


	/*
	 * The constructor sets the instance to whitelisting, you blacklist with exclude()
	 */
	public static class Biomes implements SpawnReqDetailed<BiomeGenBase>
	{
		private ArrayList<BiomeGenBase> blackBiomes = new ArrayList<>();
		private ArrayList<BiomeGenBase> whiteBiomes = new ArrayList<>();
		@Override
		public void include(ArrayList<BiomeGenBase> biomelist)
		{
			whiteBiomes.addAll(biomelist);
		}

		@Override
		public void exclude(ArrayList<BiomeGenBase> biomelist)
		{
			blackBiomes.addAll(biomelist);
			
		}
		
		@Override
		public boolean isValid(World world, int xChunk, int yCoord, int zChunk)
		{
			ClimateSpecs climate = new ClimateSpecs(world, xChunk * 16, yCoord, zChunk * 16);
	
			// The blacklist is checked first, so a biome in both lists is rejected. With an empty
			// whitelist any biome that is not blacklisted is accepted.
			if(blackBiomes.contains(climate.biome))
			{
				return false;
			}
			else if(whiteBiomes.contains(climate.biome))
			{
				return true;
			}
			return whiteBiomes.isEmpty();
		}
		
		
	}
}
