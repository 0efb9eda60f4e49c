package taeo.ttfcapi.worldgen;

import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.world.World;

/** Class to define a cache of blocks to be placed within a single chunk. */
class ChunkCache {

    private ArrayList<BlockInfo> blocksInChunk;

    public ChunkCache() {
        blocksInChunk = new ArrayList<>();
    }

    public ChunkCache setBlock(Block block, int worldX, int worldY, int worldZ, int meta) {
        blocksInChunk.add(new BlockInfo(block, worldX, worldY, worldZ, meta));
        return this;
    }

    public void placeBlocks(World world) {
        for (BlockInfo bc : blocksInChunk)
            world.func_147465_d(bc.x, bc.y, bc.z, bc.block, bc.meta, 2);
    }

}
