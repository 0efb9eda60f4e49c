/*
 * Replaces the bytes of a fixed set of classes with the copies stored in the jar at
 * LoadingPlugin.location. transform filters by name and hands each match to patchClassFromJar.
 * Outside a development run, patchClassFromJar opens the jar, reads the entry named after the
 * class and returns its contents in place of the incoming bytes. A class that is unmatched,
 * missing from the jar, or seen in a development run passes through unchanged.
 */
package taeo.ttfcapi.asm;

import java.io.File;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import taeo.ttfcapi.utility.LogHelper;

public class TFCPatcher extends TAPITransformer
{

	public TFCPatcher()
	{
	}
	
	@Override
	public byte[] transform(String name, String transformedName, byte[] basicClass)
	{
		// Exact matches are mixed with contains, which accepts any name holding the text. So
		// "net.minecraft.world.World" also catches net.minecraft.world.WorldServer and any other
		// class whose name starts with it.
		if
		(
			name.equals("com.bioxx.tfc.Items.Tools.ItemProPick") ||
			name.equals("com.bioxx.tfc.Chunkdata.ChunkData") ||
			name.equals("com.bioxx.tfc.Food.TFCPotion") ||
			name.equals("com.bioxx.tfc.Handlers.EntityDamageHandler") ||
			name.equals("com.bioxx.tfc.Entities.EntityStand") ||
			name.equals("com.bioxx.tfc.Entities.EntityJavelin") ||
			name.equals("com.bioxx.tfc.Entities.EntityProjectileTFC") ||
			(name.contains("com.bioxx.tfc.Blocks.Terrain.BlockOre")) ||
			name.equals("com.bioxx.tfc.WorldGen.Generators.WorldGenForests") ||
			name.equals("com.bioxx.tfc.WorldGen.Generators.WorldGenLooseRocks") ||
			name.equals("com.bioxx.Handlers.CraftingHandler") ||
			name.equals("com.bioxx.Handlers.EntityDamageHandler") ||
			name.equals("com.bioxx.Items.Tools.ItemCustomBow") ||
			name.equals("com.bioxx.Items.Tools.ItemJavelin") ||
			name.equals("com.bioxx.Items.Tools.ItemProPick") ||
			name.contains("BlockTerra") ||
			name.contains("net.minecraft.world.World") ||
			name.contains("net.minecraft.world.WorldServer")
		)
		{
			return patchClassFromJar(name, basicClass, LoadingPlugin.location);
		}
		else
		{
			return basicClass;
		}
	}
	
	private byte[] patchClassFromJar(String name, byte[] basicClass, File location)
	{
		try
		{
			// In a development run the jar is never opened and the given bytes come back as they
			// were.
			if (!DEVENV)
			{
				ZipFile jar = new ZipFile(location);
				// A dotted name such as a.b.C becomes the entry path a/b/C.class.
				ZipEntry classFile = jar.getEntry(name.replace('.', '/') + ".class");

				// A missing entry is only logged, and the caller then gets the untransformed
				// bytes.
				if (classFile == null) LogHelper.error("Taeo's TerraFirmaCraft API", name + " not found in " + location.getName());
				else
				{
					LogHelper.info("Taeo's TerraFirmaCraft API", "**** Patching " + name + " ****");
					InputStream is = jar.getInputStream(classFile);

					// getSize gives -1 when the size is unknown, which makes this allocation
					// throw; the exception is caught below and rethrown.
					basicClass = new byte[(int)classFile.getSize()];
					// a single read may return fewer bytes than the entry holds
					int offset = 0;
					while (offset < basicClass.length)
					{
						int read = is.read(basicClass, offset, basicClass.length - offset);
						// If the stream ends before the array fills, the loop stops and the
						// remaining bytes stay zero.
						if (read < 0) break;
						offset += read;
					}

					is.close();
				}
				jar.close();
			}

			return basicClass;
		}
		catch (Exception e)
		{
			// Any failure, including a read error, surfaces as an unchecked exception naming the
			// class and the jar file.
			throw new RuntimeException("Error overriding " + name + " from " + location.getName(), e);
		}
	}
}
