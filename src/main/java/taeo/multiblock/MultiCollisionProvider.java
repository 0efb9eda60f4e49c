package taeo.multiblock;

public interface MultiCollisionProvider {

	/**
	 * Implement this interface in {@link TileEntity} that uses {@link BlockContainerMultiCollision}
	 */
}
