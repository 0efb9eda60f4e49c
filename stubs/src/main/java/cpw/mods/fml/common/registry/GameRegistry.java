// Stand-in for the host, Forge/FML for Minecraft 1.7.10: registers blocks and items under "modid:name" with numeric ids, and keeps the world generators, run in order of weight for a chunk.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import cpw.mods.fml.common.IWorldGenerator;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;

public class GameRegistry
{
    public static String activeModId = "minecraft";
    public static final List<IWorldGenerator> worldGenerators = new ArrayList<IWorldGenerator>();
    private static final List<Integer> weights = new ArrayList<Integer>();
    private static int nextBlockId = 200;
    private static int nextItemId = 4096;

    public static void registerWorldGenerator(IWorldGenerator generator, int weight)
    {
        int i = 0;
        while (i < weights.size() && weights.get(i) <= weight)
        {
            i++;
        }
        weights.add(i, weight);
        worldGenerators.add(i, generator);
    }

    public static void generateWorld(int chunkX, int chunkZ, World world, IChunkProvider chunkGenerator, IChunkProvider chunkProvider)
    {
        for (IWorldGenerator generator : worldGenerators)
        {
            // The seed here comes from the chunk coordinates alone; FML mixes in the world seed,
            // so here every world gets the same randomness for a given chunk.
            generator.generate(new Random(chunkX * 341873128712L + chunkZ * 132897987541L), chunkX, chunkZ, world, chunkGenerator, chunkProvider);
        }
    }

    public static Item registerItem(Item item, String name)
    {
        Item.field_150901_e.func_148756_a(nextItemId++, activeModId + ":" + name, item);
        return item;
    }

    public static Block registerBlock(Block block, Class<? extends ItemBlock> itemClass, String name)
    {
        return registerBlock(block, itemClass, name, activeModId);
    }

    public static Block registerBlock(Block block, Class<? extends ItemBlock> itemClass, String name, String modId)
    {
        int id = nextBlockId++;
        Block.field_149771_c.func_148756_a(id, modId + ":" + name, block);
        try
        {
            Item.field_150901_e.func_148756_a(id, modId + ":" + name, itemClass.getConstructor(Block.class).newInstance(block));
        }
        catch (ReflectiveOperationException e)
        {
            throw new RuntimeException("Cannot make the item of block " + name, e);
        }
        return block;
    }

    public static UniqueIdentifier findUniqueIdentifierFor(Block block)
    {
        String name = Block.field_149771_c.func_148750_c(block);
        return name == null ? null : new UniqueIdentifier(name);
    }

    public static class UniqueIdentifier
    {
        public final String modId;
        public final String name;

        public UniqueIdentifier(String modName)
        {
            modId = modName.substring(0, modName.indexOf(':'));
            name = modName.substring(modName.indexOf(':') + 1);
        }

        @Override
        public String toString()
        {
            return modId + ":" + name;
        }
    }
}
