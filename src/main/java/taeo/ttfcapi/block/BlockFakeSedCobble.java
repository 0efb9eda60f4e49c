package taeo.ttfcapi.block;

import com.bioxx.tfc.api.Constant.Global;

import net.minecraft.block.material.Material;
import net.minecraft.util.IIcon;

public class BlockFakeSedCobble extends BlockFakeCobble
{

	public BlockFakeSedCobble(Material material)
	{
		super(material);
		// Names and icons are sized to Global.STONE_SED. Loose rock metas start at 3.
		names = Global.STONE_SED;
		icons = new IIcon[names.length];
		looseStart = 3;
	}

}
