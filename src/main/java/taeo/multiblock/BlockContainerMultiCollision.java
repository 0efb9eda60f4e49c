package taeo.multiblock;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public abstract class BlockContainerMultiCollision extends BlockContainer {
	
	/**
	 * Creates a BlockContainer that provides support for multiple collision boxes for one block.
	 * 
	 * <b>NOTE:</b><br>
	 * It is vital to have a tileEntity that implements {@link MultiCollisionProvider} interface,
	 * otherwise an {@link IllegalStateException} is thrown.
	 * 
	 * @param material the {@link Material} for this block.
	 */
	protected BlockContainerMultiCollision(Material material) {
		super(material);
		if (!(this.func_149915_a(null, 0) instanceof MultiCollisionProvider)) {
			throw new IllegalStateException("BlockContainerMultiCollision has to be provided with a TileEntity that implements MultiCollsionProvider class");
		}
	}

	/**
	 * The type of render function called. -1 for special renderer
	 */
	@Override
	public int func_149645_b() {
		return -1;
	}
	
	@Override
	public boolean func_149637_q() {
		return false;
	}

	@Override
	public boolean func_149747_d(IBlockAccess world, int x, int y, int z, int side) {
		return false;
	}
	
	@Override
	public MovingObjectPosition func_149731_a(World world, int x, int y, int z, Vec3 sourcePos, Vec3 destPos)
    {
		return super.func_149731_a(world, x, y, z, sourcePos, destPos);
    }

}
