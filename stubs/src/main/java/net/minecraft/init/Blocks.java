// Stand-in for the host, Minecraft 1.7.10: the vanilla blocks the mod names.
package net.minecraft.init;

import net.minecraft.block.Block;

/**
 * Declares only some vanilla blocks, each looked up by name through Block's static lookup when
 * this class loads; the game's Blocks declares every vanilla block.
 */
public class Blocks
{
    public static final Block field_150350_a = Block.func_149684_b("air");
    public static final Block field_150348_b = Block.func_149684_b("stone");
    public static final Block field_150349_c = Block.func_149684_b("grass");
    public static final Block field_150346_d = Block.func_149684_b("dirt");
    public static final Block field_150347_e = Block.func_149684_b("cobblestone");
    public static final Block field_150357_h = Block.func_149684_b("bedrock");
    public static final Block field_150354_m = Block.func_149684_b("sand");
    public static final Block field_150351_n = Block.func_149684_b("gravel");
    public static final Block field_150364_r = Block.func_149684_b("log");
    public static final Block field_150362_t = Block.func_149684_b("leaves");
    public static final Block field_150329_H = Block.func_149684_b("tallgrass");
    public static final Block field_150327_N = Block.func_149684_b("yellow_flower");
    public static final Block field_150328_O = Block.func_149684_b("red_flower");
    public static final Block field_150476_ad = Block.func_149684_b("oak_stairs");
    public static final Block field_150446_ar = Block.func_149684_b("stone_stairs");
    public static final Block field_150389_bf = Block.func_149684_b("brick_stairs");
    public static final Block field_150390_bg = Block.func_149684_b("stone_brick_stairs");
    public static final Block field_150387_bl = Block.func_149684_b("nether_brick_stairs");
    public static final Block field_150372_bz = Block.func_149684_b("sandstone_stairs");
    public static final Block field_150485_bF = Block.func_149684_b("spruce_stairs");
    public static final Block field_150487_bG = Block.func_149684_b("birch_stairs");
    public static final Block field_150481_bH = Block.func_149684_b("jungle_stairs");
    public static final Block field_150370_cb = Block.func_149684_b("quartz_stairs");
    public static final Block field_150361_u = Block.func_149684_b("leaves2");
    public static final Block field_150363_s = Block.func_149684_b("log2");
    public static final Block field_150400_ck = Block.func_149684_b("acacia_stairs");
    public static final Block field_150401_cl = Block.func_149684_b("dark_oak_stairs");
}
