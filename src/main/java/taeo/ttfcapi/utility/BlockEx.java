package taeo.ttfcapi.utility;

import net.minecraft.block.Block;

/**
 * A block with its metadata. Meta -1 means any meta.
 */
public class BlockEx
{
    public Block block;
    public int meta;

    public BlockEx(Block block)
    {
        this.block = block;
        this.meta = -1;
    }

    public BlockEx(Block block, int meta)
    {
        this.block = block;
        this.meta = meta;
    }

    /**
     * Equal when the blocks match and the metas match, or either meta is -1 (wild card)
     * 
     * @param other the object to compare with
     * @return whether both refer to the same block and meta
     */
    @Override
    public boolean equals(Object other)
    {
        if (other instanceof BlockEx)
        {

            BlockEx that = (BlockEx) other;
            // A wildcard on either side matches. This is not transitive: (b,1) and (b,2) each
            // equal (b,-1) but not each other.
            return (this.block == that.block && (that.meta == -1 || this.meta == that.meta || this.meta == -1));
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        // Throws on a null block.
        return this.block.hashCode() + this.meta;
    }
}
