// Stand-in for the host, TerraFirmaCraft 0.79: TFC's blocks, registered under "terrafirmacraft:name".
package com.bioxx.tfc.api;

import com.bioxx.tfc.Blocks.BlockLogPile;
import com.bioxx.tfc.Blocks.BlockTerra;
import com.bioxx.tfc.Blocks.Terrain.BlockCobble;
import com.bioxx.tfc.Blocks.Terrain.BlockOre;
import com.bioxx.tfc.Blocks.Terrain.BlockStone;
import com.bioxx.tfc.Blocks.Vanilla.BlockCustomDoor;
import com.bioxx.tfc.api.Constant.Global;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemBlock;

public class TFCBlocks
{
    public static Block ore = reg("Ore1", new BlockOre(Material.field_151576_e, new String[] {"Native Copper", "Native Gold", "Native Platinum", "Hematite",
        "Native Silver", "Cassiterite", "Galena", "Bismuthinite", "Garnierite", "Malachite", "Magnetite", "Limonite", "Sphalerite", "Tetrahedrite",
        "Bituminous Coal", "Lignite"}));
    public static Block ore2 = reg("Ore2", new BlockOre(Material.field_151576_e, new String[] {"Kaolinite", "Gypsum", "Satinspar", "Selenite", "Graphite",
        "Kimberlite", "Petrified Wood", "Sulfur", "Jet", "Microcline", "Pitchblende", "Cinnabar", "Cryolite", "Saltpeter", "Serpentine", "Sylvite"}));
    public static Block ore3 = reg("Ore3", new BlockOre(Material.field_151576_e, new String[] {"Borax", "Olivine", "Lapis Lazuli"}));
    public static Block stoneIgIn = reg("StoneIgIn", new BlockStone(Material.field_151576_e, Global.STONE_IGIN));
    public static Block stoneSed = reg("StoneSed", new BlockStone(Material.field_151576_e, Global.STONE_SED));
    public static Block stoneIgEx = reg("StoneIgEx", new BlockStone(Material.field_151576_e, Global.STONE_IGEX));
    public static Block stoneMM = reg("StoneMM", new BlockStone(Material.field_151576_e, Global.STONE_MM));
    public static Block stoneIgInCobble = reg("StoneIgInCobble", new BlockCobble(Material.field_151576_e));
    public static Block stoneSedCobble = reg("StoneSedCobble", new BlockCobble(Material.field_151576_e));
    public static Block stoneIgExCobble = reg("StoneIgExCobble", new BlockCobble(Material.field_151576_e));
    public static Block stoneMMCobble = reg("StoneMMCobble", new BlockCobble(Material.field_151576_e));
    public static Block stoneIgInBrick = terra("StoneIgInBrick", Material.field_151576_e);
    public static Block stoneSedBrick = terra("StoneSedBrick", Material.field_151576_e);
    public static Block stoneIgExBrick = terra("StoneIgExBrick", Material.field_151576_e);
    public static Block stoneMMBrick = terra("StoneMMBrick", Material.field_151576_e);
    public static Block grass = terra("Grass", Material.field_151577_b);
    public static Block grass2 = terra("Grass2", Material.field_151577_b);
    public static Block dryGrass = terra("DryGrass", Material.field_151577_b);
    public static Block dryGrass2 = terra("DryGrass2", Material.field_151577_b);
    public static Block dirt = terra("Dirt", Material.field_151578_c);
    public static Block dirt2 = terra("Dirt2", Material.field_151578_c);
    public static Block clay = terra("Clay", Material.field_151578_c);
    public static Block clay2 = terra("Clay2", Material.field_151578_c);
    public static Block sand = terra("Sand", Material.field_151578_c);
    public static Block sand2 = terra("Sand2", Material.field_151578_c);
    public static Block gravel = terra("Gravel", Material.field_151578_c);
    public static Block gravel2 = terra("Gravel2", Material.field_151578_c);
    public static Block tallGrass = terra("TallGrass", Material.field_151577_b);
    public static Block flowers = terra("Flowers", Material.field_151577_b);
    public static Block flowers2 = terra("Flowers2", Material.field_151577_b);
    public static Block planks = terra("planks", Material.field_151575_d);
    public static Block planks2 = terra("planks2", Material.field_151575_d);
    public static Block logNatural = terra("log", Material.field_151575_d);
    public static Block logNatural2 = terra("log2", Material.field_151575_d);
    public static Block leaves = terra("leaves", Material.field_151575_d);
    public static Block leaves2 = terra("leaves2", Material.field_151575_d);
    public static Block logPile = reg("LogPile", new BlockLogPile());
    public static Block[] doors = new Block[Global.WOOD_ALL.length];

    static
    {
        String[] woodNames = new String[Global.WOOD_ALL.length * 2];
        for (int i = 0; i < Global.WOOD_ALL.length; i++)
        {
            woodNames[i * 2] = Global.WOOD_ALL[i] + " Door Lower";
            woodNames[i * 2 + 1] = Global.WOOD_ALL[i] + " Door Upper";
        }
        for (int i = 0; i < doors.length; i++)
        {
            doors[i] = reg("Door" + Global.WOOD_ALL[i].replace(" ", ""), new BlockCustomDoor(woodNames));
        }
    }

    /**
     * Grass, dirt, sand, gravel, logs, leaves and bricks are all plain anonymous BlockTerra
     * subclasses here, without the behaviour of TFC's own block classes for them.
     */
    private static Block terra(String name, Material material)
    {
        return reg(name, new BlockTerra(material) {});
    }

    private static Block reg(String name, Block block)
    {
        return GameRegistry.registerBlock(block.func_149663_c(name), ItemBlock.class, name, "terrafirmacraft");
    }
}
