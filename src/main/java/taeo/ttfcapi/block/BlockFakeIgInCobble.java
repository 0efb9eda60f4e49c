/*
 * Fake cobble variant for the Global.STONE_IGIN names: its constructor swaps in that name list,
 * sizes the icon array to match it and starts loose-rock metadata at 0.
 */
package taeo.ttfcapi.block;

import com.bioxx.tfc.api.Constant.Global;

import net.minecraft.block.material.Material;
import net.minecraft.util.IIcon;

public class BlockFakeIgInCobble extends BlockFakeCobble
{

	public BlockFakeIgInCobble(Material material)
	{
		super(material);
		names = Global.STONE_IGIN;
		icons = new IIcon[names.length];
		looseStart = 0;
	}

}
