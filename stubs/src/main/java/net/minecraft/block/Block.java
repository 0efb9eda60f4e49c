// Stand-in for the host, Minecraft 1.7.10: blocks, their registry (the vanilla blocks the mod names keep their vanilla ids) and the block behaviour the mod calls.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.RegistryNamespaced;
import net.minecraft.util.Vec3;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Block
{
    public static final RegistryNamespaced field_149771_c = new RegistryNamespaced();

    static
    {
        String[] names = {"air", "stone", "grass", "dirt", "cobblestone", "bedrock", "sand", "gravel", "log", "leaves", "tallgrass",
            "yellow_flower", "red_flower", "stone_slab", "oak_stairs", "stone_stairs", "brick_stairs", "stone_brick_stairs",
            "nether_brick_stairs", "wooden_slab", "sandstone_stairs", "spruce_stairs", "birch_stairs", "jungle_stairs",
            "quartz_stairs", "leaves2", "log2", "acacia_stairs", "dark_oak_stairs"};
        int[] ids = {0, 1, 2, 3, 4, 7, 12, 13, 17, 18, 31, 37, 38, 44, 53, 67, 108, 109, 114, 126, 128, 134, 135, 136, 156, 161, 162, 163, 164};
        for (int i = 0; i < ids.length; i++)
        {
            // All but air get solid wood or rock material; vanilla gives grass, dirt, sand,
            // gravel, leaves and plants their own, plants not solid.
            Material material = i == 0 ? Material.field_151579_a : names[i].matches(".*(log|leaves|oak|spruce|birch|jungle|acacia|wooden).*") ? Material.field_151575_d : Material.field_151576_e;
            // Unlocalized names copy the registry names, stairs becoming "stairs" plus the prefix;
            // vanilla's differ, such as stairsWood, or stonebrick for cobblestone.
            Block block = new Block(material).func_149663_c(names[i].endsWith("_stairs") ? "stairs" + names[i].replace("_stairs", "") : names[i]);
            field_149771_c.func_148756_a(ids[i], names[i], block);
            Item.field_150901_e.func_148756_a(ids[i], names[i], new ItemBlock(block));
        }
    }

    protected Material field_149764_J;
    public Block.SoundType field_149762_H = new Block.SoundType("stone", 1.0F, 1.0F);
    private String unlocalizedName = "";
    protected float field_149782_v;

    protected Block(Material material)
    {
        field_149764_J = material;
    }

    public static int func_149682_b(Block block)
    {
        return field_149771_c.func_148757_b(block);
    }

    public static Block func_149729_e(int id)
    {
        return (Block) field_149771_c.func_148754_a(id);
    }

    public static Block func_149684_b(String name)
    {
        return (Block) field_149771_c.func_82594_a(name);
    }

    public static Block func_149634_a(Item item)
    {
        return item instanceof ItemBlock ? ((ItemBlock) item).field_150939_a : null;
    }

    /**
     * Vanilla also raises blast resistance to at least five times the hardness.
     */
    public Block func_149711_c(float hardness)
    {
        field_149782_v = hardness;
        return this;
    }

    public Block func_149663_c(String name)
    {
        unlocalizedName = name;
        return this;
    }

    public String func_149739_a()
    {
        return "tile." + unlocalizedName;
    }

    public String func_149732_F()
    {
        // Left untranslated; vanilla translates the key.
        return func_149739_a() + ".name";
    }

    public Material func_149688_o()
    {
        return field_149764_J;
    }

    public boolean func_149686_d()
    {
        return true;
    }

    public boolean func_149662_c()
    {
        return true;
    }

    public boolean func_149721_r()
    {
        return field_149764_J.func_76220_a() && func_149686_d();
    }

    public boolean func_149637_q()
    {
        return func_149721_r();
    }

    public boolean func_149747_d(IBlockAccess world, int x, int y, int z, int side)
    {
        return world.func_147439_a(x, y, z).func_149688_o().func_76220_a();
    }

    public boolean canCreatureSpawn(EnumCreatureType type, IBlockAccess world, int x, int y, int z)
    {
        return func_149721_r();
    }

    public int func_149645_b()
    {
        return 0;
    }

    public int func_149701_w()
    {
        return 0;
    }

    public boolean canRenderInPass(int pass)
    {
        return pass == func_149701_w();
    }

    /**
     * Bounds are dropped, so the collision box is always the full cube; vanilla keeps them and
     * builds the box from them.
     */
    public void func_149676_a(float minX, float minY, float minZ, float maxX, float maxY, float maxZ)
    {
    }

    /**
     * Always null; vanilla returns the registered icon.
     */
    public IIcon func_149691_a(int side, int meta)
    {
        return null;
    }

    public void func_149651_a(IIconRegister register)
    {
    }

    public int func_149720_d(IBlockAccess world, int x, int y, int z)
    {
        return 0xFFFFFF;
    }

    public int func_149741_i(int meta)
    {
        return 0xFFFFFF;
    }

    public int func_149635_D()
    {
        return 0xFFFFFF;
    }

    public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
    {
        return AxisAlignedBB.func_72330_a(x, y, z, x + 1, y + 1, z + 1);
    }

    public MovingObjectPosition func_149731_a(World world, int x, int y, int z, Vec3 start, Vec3 end)
    {
        return null;
    }

    public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack)
    {
    }

    public void func_149714_e(World world, int x, int y, int z, int meta)
    {
    }

    public void func_149674_a(World world, int x, int y, int z, Random rand)
    {
    }

    public boolean func_149727_a(World world, int x, int y, int z, net.minecraft.entity.player.EntityPlayer player, int side, float hitX, float hitY, float hitZ)
    {
        return false;
    }

    public Item func_149650_a(int meta, Random rand, int fortune)
    {
        return Item.func_150898_a(this);
    }

    public int func_149745_a(Random rand)
    {
        return 1;
    }

    public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int metadata, int fortune)
    {
        ArrayList<ItemStack> ret = new ArrayList<ItemStack>();
        int count = func_149745_a(world.field_73012_v);
        for (int i = 0; i < count; i++)
        {
            Item item = func_149650_a(metadata, world.field_73012_v, fortune);
            if (item != null)
            {
                // Drops carry the metadata as damage; Forge uses damageDropped, which is 0 by
                // default.
                ret.add(new ItemStack(item, 1, metadata));
            }
        }
        return ret;
    }

    public static class SoundType
    {
        private final String name;
        private final float volume;
        private final float pitch;

        public SoundType(String name, float volume, float pitch)
        {
            this.name = name;
            this.volume = volume;
            this.pitch = pitch;
        }

        public String func_150496_b()
        {
            return "dig." + name;
        }

        public float func_150497_c()
        {
            return volume;
        }

        public float func_150494_d()
        {
            return pitch;
        }
    }
}
