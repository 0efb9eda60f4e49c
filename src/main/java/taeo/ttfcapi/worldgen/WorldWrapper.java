package taeo.ttfcapi.worldgen;

import net.minecraft.entity.Entity;
import net.minecraft.profiler.Profiler;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldSettings;
import net.minecraft.world.chunk.IChunkProvider;

/**
 * A world that stands for another one; ClimateSpecs unwraps it.
 */
public class WorldWrapper extends World
{
    private final World wrappedWorld;

    public WorldWrapper(World world)
    {
        // The wrapped world's save handler, name and settings, but a provider of its own, so that the wrapped world's provider keeps pointing at the wrapped world.
        super(world.func_72860_G(), world.func_72912_H().func_76065_j(), new WorldSettings(world.func_72912_H()), WorldProvider.func_76570_a(world.field_73011_w.field_76574_g), (Profiler) null);
        this.wrappedWorld = world;
    }

    public World getWrappedWorld()
    {
        return wrappedWorld;
    }

    // The abstract members of World: the wrapper has no chunks of its own.

    @Override
    protected IChunkProvider func_72970_h()
    {
        return null;
    }

    @Override
    public Entity func_73045_a(int id)
    {
        return wrappedWorld.func_73045_a(id);
    }

    @Override
    protected int func_152379_p()
    {
        return 0;
    }
}
