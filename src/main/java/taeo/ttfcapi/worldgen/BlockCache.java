package taeo.ttfcapi.worldgen;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.world.World;

/** Class to handle caching of blocks that can't physically be placed in a chunk while it's being generated. Most notably leaves and logs from trees that cross a chunk boundary. */
public class BlockCache {

    // List of map keyed on chunk coordinates with contents of a list of blocks in the chunk defined by their position relative to the chunk and block reference.
    private HashMap<List<Integer>, ChunkCache> chunkCacheAtChunkCoord;

    public BlockCache() {
        chunkCacheAtChunkCoord = new HashMap<>();
    }

    /** Method to add a block to the cache. It will find the corresponding {@code ChunkCache} object using the world coordinates to determine block chunk coordinates using a key of the form {chunkX, chunkZ}.
     * <p>If a cache entry doesn't exist in the HashMap, a new entry will be created with {@code new ChunkCache().setBlock(block, worldX, worldY, worldZ, meta)}.
     * <p>If a cache entry does exist, {@code setBlock()} will be run on the chunk cache within the entry. */
    public void addBlock(int worldX, int worldY, int worldZ, Block block, int meta) {
        List<Integer> chunkCoord = Arrays.asList(worldX >> 4, worldZ >> 4);
        if (chunkCacheAtChunkCoord.containsKey(chunkCoord)) {
            chunkCacheAtChunkCoord.get(chunkCoord).setBlock(block, worldX, worldY, worldZ, meta);
        } else {
            chunkCacheAtChunkCoord.put(chunkCoord, new ChunkCache().setBlock(block, worldX, worldY, worldZ, meta));
        }
    }

    /** Method to check if a chunk contains a cache of blocks.
     * @param chunkX x coordinate to check.
     * @param chunkZ z coordinate to check.
     * @return True if chunk has entry in cache. False if not. */
    public boolean chunkHasCache(int chunkX, int chunkZ) {
        List<Integer> chunkCoord = Arrays.asList(chunkX, chunkZ);
        if (chunkCacheAtChunkCoord.containsKey(chunkCoord)) return true;
        else return false;
    }

    /** Method to run {@code placeBlock} with blocks added with {@code addBlock} to chunk. Should only be run during Chunk.populateChunk.
     * @param world to place blocks in.
     * @param chunkX WorldChunkCoordinateX of chunk being populated.
     * @param chunkZ WorldChunkCoordinateZ of chunk being populated. */
    public void processChunk(World world, int chunkX, int chunkZ) {
        List<Integer> chunkCoord = Arrays.asList(chunkX, chunkZ);
        if (!chunkCacheAtChunkCoord.containsKey(chunkCoord)) return;
        chunkCacheAtChunkCoord.get(chunkCoord).placeBlocks(world);
        chunkCacheAtChunkCoord.remove(chunkCoord);
    }

}
