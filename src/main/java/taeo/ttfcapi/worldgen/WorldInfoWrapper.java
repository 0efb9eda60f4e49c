package taeo.ttfcapi.worldgen;

import net.minecraft.world.WorldType;
import net.minecraft.world.storage.WorldInfo;

public class WorldInfoWrapper extends WorldInfo
{
	private WorldInfo wrappedInfo;
	
	public WorldInfoWrapper(WorldInfo input)
	{
		wrappedInfo = input;
	}
		
	@Override
	public WorldType func_76067_t()
	{
		return wrappedInfo.func_76067_t();
	}
	
	/**
	 * Time writes are dropped here and never reach the wrapped info.
	 */
	public void func_76068_b(long time)
	{
	}
}
