package taeo.ttfcapi.asm;

import cpw.mods.fml.relauncher.IFMLLoadingPlugin;

import java.io.File;
import java.util.Map;

public class LoadingPlugin implements IFMLLoadingPlugin
{

	/**
	 * The jar this coremod was loaded from; TFCPatcher reads its patched classes from it.
	 */
	public static File location;

	@Override
	public String[] getASMTransformerClass()
	{
		// Names only, so the transformer classes are not loaded here. WorldConstructTransformer is
		// left out on purpose.
		return new String[] { "taeo.ttfcapi.asm.TFCPatcher", "taeo.ttfcapi.asm.LogPileTransformer", "taeo.ttfcapi.asm.SpawnerDisableTransformer" };
	}

	@Override
	public String getModContainerClass()
	{
		return null;
	}

	@Override
	public String getSetupClass()
	{
		return null;
	}

	@Override
	public void injectData(Map<String, Object> data)
	{
		location = (File) data.get("coremodLocation");
	}

	@Override
	public String getAccessTransformerClass()
	{
		return null;
	}

}
