/*
 * Wraps another MobSpawnerBaseLogic and forwards each overridden call to it. Four mob names passed
 * to func_98272_a are swapped for TFC names before reaching the wrapped logic, and the other calls
 * pass through unchanged.
 */
package taeo.ttfcapi.worldgen;

import net.minecraft.tileentity.MobSpawnerBaseLogic;
import net.minecraft.world.World;

public class MobSpawnerBaseLogicWrapper extends MobSpawnerBaseLogic{
	
	MobSpawnerBaseLogic baseLogic;
	
	public MobSpawnerBaseLogicWrapper(MobSpawnerBaseLogic logic) {
		baseLogic = logic;
	}
	
	@Override
	public void func_98272_a(String spawnName) {
		String newName = spawnName;
		// Names are matched exactly, so any other name passes through as is: "Creeper" stays
		// "Creeper", and "zombie" in lower case is not renamed.
		switch(spawnName) {
		case "Skeleton":
			newName = "skeletonTFC";
			break;
		case "Spider":
			newName = "spiderTFC";
			break;
		case "CaveSpider":
			newName = "caveSpiderTFC";
			break;
		case "Zombie":
			newName = "zombieTFC";
		}
		
		baseLogic.func_98272_a(newName);
	}

	@Override
	public void func_98267_a(int spawn) {
		baseLogic.func_98267_a(spawn);
	}
	
	@Override
	public World func_98271_a() {
		return baseLogic.func_98271_a();
	}
	
	@Override
	public int func_98275_b() {
		return baseLogic.func_98275_b();
	}
	
	@Override
	public int func_98274_c() {
		return baseLogic.func_98274_c();
	}
	
	@Override
	public int func_98266_d() {
		return baseLogic.func_98266_d();
	}
}
