/*
 * Routes four class names to two per-class helpers, passing a flag that tells the helper which
 * name form matched. The long names set the flag to false and the short ones to true, and every
 * other class is returned unchanged.
 */
package taeo.ttfcapi.asm;

public class WorldConstructTransformer extends TAPITransformer {

	@Override
	public byte[] transform(String name, String transformedName, byte[] basicClass) {
		switch(name) {
		case "net/minecraft/world/World"	: return transformWorld(name, basicClass, false);
		case "ahb"							: return transformWorld(name, basicClass, true);
		case "net/minecraft/world/WorldServer"	: return transformWorldServer(name, basicClass, false);
		case "mt"								: return transformWorldServer(name, basicClass, true);
		default : return basicClass;
		}
	}
	
	private byte[] transformWorld(String name, byte[] basicClass, boolean obfuscated) {
		
		
		return null;
		
	}
	
	private byte[] transformWorldServer(String name, byte[] basicClass, boolean obfuscated) {
		return null;
	}

}
