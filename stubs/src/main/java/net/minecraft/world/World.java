// Stand-in for the host, Minecraft 1.7.10: a world that holds blocks, metadata, tile entities and spawned entities, with its save handler, info, provider and Random.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.profiler.Profiler;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.biome.WorldChunkManager;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.storage.ISaveHandler;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

public class World implements IBlockAccess
{
    public boolean field_72995_K;
    public Random field_73012_v = new Random();
    public final WorldProvider field_73011_w;
    protected WorldInfo field_72986_A;
    protected final ISaveHandler field_73019_z;
    public List<Entity> field_72996_f = new ArrayList<Entity>();

    private final Map<Long, Block> blocks = new HashMap<Long, Block>();
    private final Map<Long, Integer> metas = new HashMap<Long, Integer>();
    private final Map<Long, TileEntity> tileEntities = new HashMap<Long, TileEntity>();

    public World(ISaveHandler saveHandler, String name, WorldSettings settings, WorldProvider provider, Profiler profiler)
    {
        field_73019_z = saveHandler;
        field_72986_A = saveHandler.func_75757_d();
        if (field_72986_A == null)
        {
            field_72986_A = new WorldInfo() {};
        }
        field_72986_A.func_76062_a(name);
        field_73011_w = provider != null ? provider : WorldProvider.func_76570_a(0);
        field_73011_w.func_76558_a(this);
    }

    private static long key(int x, int y, int z)
    {
        return ((long) x & 0x3FFFFFFL) << 38 | ((long) y & 0xFFFL) << 26 | ((long) z & 0x3FFFFFFL);
    }

    @Override
    public Block func_147439_a(int x, int y, int z)
    {
        Block block = blocks.get(key(x, y, z));
        return block == null ? Blocks.field_150350_a : block;
    }

    @Override
    public int func_72805_g(int x, int y, int z)
    {
        Integer meta = metas.get(key(x, y, z));
        return meta == null ? 0 : meta;
    }

    @Override
    public TileEntity func_147438_o(int x, int y, int z)
    {
        return tileEntities.get(key(x, y, z));
    }

    public void func_147455_a(int x, int y, int z, TileEntity tileEntity)
    {
        tileEntity.field_145850_b = this;
        tileEntity.field_145851_c = x;
        tileEntity.field_145848_d = y;
        tileEntity.field_145849_e = z;
        tileEntities.put(key(x, y, z), tileEntity);
    }

    /**
     * Ignores flags and runs no block hooks here, while Minecraft uses the flags to notify
     * neighbours and clients and calls the old and new blocks' callbacks.
     */
    public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags)
    {
        if (y < 0 || y >= 256)
        {
            return false;
        }
        long key = key(x, y, z);
        blocks.put(key, block);
        metas.put(key, meta);
        tileEntities.remove(key);
        if (block instanceof ITileEntityProvider)
        {
            func_147455_a(x, y, z, ((ITileEntityProvider) block).func_149915_a(this, meta));
        }
        return true;
    }

    public boolean func_147449_b(int x, int y, int z, Block block)
    {
        return func_147465_d(x, y, z, block, 0, 3);
    }

    public boolean func_147468_f(int x, int y, int z)
    {
        return func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3);
    }

    /**
     * Returns true even when the metadata is unchanged and ignores flags, while Minecraft reports
     * false for an unchanged value.
     */
    public boolean func_72921_c(int x, int y, int z, int meta, int flags)
    {
        if (func_147439_a(x, y, z) == Blocks.field_150350_a)
        {
            return false;
        }
        metas.put(key(x, y, z), meta);
        return true;
    }

    /**
     * Asks only the block's func_149721_r here, while Forge asks whether the block's top side is
     * solid, so slabs and stairs can count.
     */
    public static boolean func_147466_a(IBlockAccess world, int x, int y, int z)
    {
        return world.func_147439_a(x, y, z).func_149721_r();
    }

    public boolean func_72838_d(Entity entity)
    {
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this)))
        {
            return false;
        }
        field_72996_f.add(entity);
        return true;
    }

    /**
     * Tests each entity's position point against the half-open box here, while Minecraft tests
     * bounding-box overlap and skips dead entities and those that do not block placement.
     */
    public boolean func_72855_b(AxisAlignedBB box)
    {
        for (Entity e : field_72996_f)
        {
            if (e.field_70165_t >= box.field_72340_a && e.field_70165_t < box.field_72336_d && e.field_70163_u >= box.field_72338_b
                && e.field_70163_u < box.field_72337_e && e.field_70161_v >= box.field_72339_c && e.field_70161_v < box.field_72334_f)
            {
                return false;
            }
        }
        return true;
    }

    public void func_72908_a(double x, double y, double z, String sound, float volume, float pitch)
    {
    }

    public WorldChunkManager func_72959_q()
    {
        return field_73011_w.field_76578_c;
    }

    public BiomeGenBase func_72807_a(int x, int z)
    {
        return func_72959_q().func_76935_a(x, z);
    }

    public WorldInfo func_72912_H()
    {
        return field_72986_A;
    }

    public ISaveHandler func_72860_G()
    {
        return field_73019_z;
    }

    protected IChunkProvider func_72970_h()
    {
        return null;
    }

    public Entity func_73045_a(int id)
    {
        return null;
    }

    protected int func_152379_p()
    {
        return 0;
    }
}
