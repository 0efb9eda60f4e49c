package taeo.ttfcapi.block;

import com.bioxx.tfc.api.Constant.Global;

import net.minecraft.block.material.Material;
import net.minecraft.util.IIcon;

public class BlockFakeMMCobble extends BlockFakeCobble
{

	public BlockFakeMMCobble(Material material)
	{
		super(material);
		// Names and icons are sized to Global.STONE_MM. Loose rock metas start at 15.
		names = Global.STONE_MM;
		icons = new IIcon[names.length];
		looseStart = 15;
	}

}
