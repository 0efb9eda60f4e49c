package taeo.ttfcapi.worldgen;

import net.minecraft.block.Block;

/** A block with its position and meta, waiting in a ChunkCache. */
class BlockInfo {

    final Block block;
    final int x;
    final int y;
    final int z;
    final int meta;

    BlockInfo(Block block, int x, int y, int z, int meta) {
        this.block = block;
        this.x = x;
        this.y = y;
        this.z = z;
        this.meta = meta;
    }

}
