/*
 * Cobble block whose drops are always loose rocks. The inherited hook that takes a world, a
 * position and a Random is silenced, and the dropped item is fixed to TFCItems.looseRock. getDrops
 * derives the rock's metadata from the block's own, offset by the inherited looseStart that
 * subclasses set.
 */
package taeo.ttfcapi.block;

import com.bioxx.tfc.Blocks.Terrain.BlockCobble;
import com.bioxx.tfc.api.TFCItems;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class BlockFakeCobble extends BlockCobble
{

	public BlockFakeCobble(Material material)
	{
		super(material);
	}
	
	@Override
	public void func_149674_a(World world, int x, int y, int z, Random random)
	{
		return;
	}

	@Override
	public Item func_149650_a(int meta, Random random, int fortune)
	{
		return TFCItems.looseRock;
	}


	public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int metadata, int fortune)
	{
		ArrayList<ItemStack> ret = new ArrayList<ItemStack>();
		
		// Metadata above 7 takes the count from the inherited func_149745_a, fed the world's
		// random field; metadata 0 to 7 gives one rock.
		int count = metadata > 7 ? func_149745_a(world.field_73012_v) : 1;
		
		for (int i=0; i<count; i++)
		{
			Item item = TFCItems.looseRock;
			// If looseRock is null, the list comes back empty.
			if (item != null)
			{
				// metadata % 8 keeps the offset in 0..7; for example, metadata 10 with looseStart
				// 0 yields rock meta 2.
				int meta = looseStart + (metadata % 8);
				ret.add(new ItemStack(item, 1, meta));
			}
		}

		return ret;
	}
}
