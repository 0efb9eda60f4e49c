package taeo.ttfcapi.block;

import com.bioxx.tfc.api.Constant.Global;

import net.minecraft.block.material.Material;
import net.minecraft.util.IIcon;

public class BlockFakeIgExCobble extends BlockFakeCobble
{

	public BlockFakeIgExCobble(Material material)
	{
		super(material);
		// Names and icons are sized to Global.STONE_IGEX. Loose rock metas start at 11.
		names = Global.STONE_IGEX;
		icons = new IIcon[names.length];
		looseStart = 11;
	}

}
