/*
 * String constants: the silk-touched ore item's name and the NBT keys under which a stack records
 * its ore block and stone block, each with metadata. The other nested classes are empty.
 */
package taeo.ttfcapi.reference;

/*
 * Names of everything.
 */
public class Names
{
	public static final class Items
	{
		public static final String SILKTOUCHORE = "silktouchore";
    }

	public static final class Blocks
	{
	}

	public static final class Entities
	{
	}

	public static final class Enchantments
	{
	}

	public static final class TileEntities
	{
	}

	public static final class Categories
	{
	}
	
	public static final class NBTTags
    {
		/**
		 * RenderSilkTouchedOreItem reads these four keys as name and metadata pairs. Changing a
		 * value stops stacks saved under the old key from resolving.
		 */
		public static final String ORENAME = "oreBlockName";
		public static final String OREMETA = "oreBlockMeta";
		public static final String STONENAME = "stoneName";
		public static final String STONEMETA = "stoneMeta";
		public static final String EXTRA = "extra";
	}
}
