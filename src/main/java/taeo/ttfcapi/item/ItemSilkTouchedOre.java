/*
 * Carries an ore block and the stone it sat in as a stackable item, all held in the stack's NBT.
 * getNbt writes the ore's registry name and metadata, the stone's registry name and metadata, and
 * one extra byte. On use, the server reads those tags back, places the ore block beside the
 * clicked face, and copies the stone and extra data into the new ore tile entity. The display name
 * and tooltip read the same tags to show the ore grade and name and the stone name, so every
 * reader depends on the tag keys getNbt writes.
 */
package taeo.ttfcapi.item;

import com.bioxx.tfc.Blocks.Terrain.BlockOre;
import com.bioxx.tfc.Blocks.Terrain.BlockStone;
import com.bioxx.tfc.Items.ItemTerra;
import com.bioxx.tfc.TileEntities.TEOre;
import com.bioxx.tfc.api.Enums.EnumItemReach;
import com.bioxx.tfc.api.Enums.EnumSize;
import com.bioxx.tfc.api.Enums.EnumWeight;
import com.bioxx.tfc.api.Interfaces.ISize;
import com.bioxx.tfc.api.TFCBlocks;

import cpw.mods.fml.common.registry.GameRegistry;

import java.lang.reflect.Field;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

import taeo.ttfcapi.reference.Names;
import taeo.ttfcapi.utility.LogHelper;
import taeo.ttfcapi.utility.UtilsTAPI;

public class ItemSilkTouchedOre extends Item implements ISize
{
    /**
     * Marks the item as having subtypes and caps stacks at 32.
     */
    public ItemSilkTouchedOre()
    {
        super();
        func_77664_n();
        func_77625_d(32);
    }

    /**
     * Stores blocks by registry name rather than numeric ID so they can be looked up again with
     * Block.getBlockFromName; the stone arrives as a numeric ID and is converted here.
     */
    public static NBTTagCompound getNbt(int baseStoneID, int baseStoneMeta, byte extra, Block oreBlock, int oreBlockMeta)
    {
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74778_a(Names.NBTTags.ORENAME, String.valueOf(GameRegistry.findUniqueIdentifierFor(oreBlock)));
        tag.func_74768_a(Names.NBTTags.OREMETA, oreBlockMeta);
        tag.func_74778_a(Names.NBTTags.STONENAME, String.valueOf(GameRegistry.findUniqueIdentifierFor(Block.func_149729_e(baseStoneID))));
        tag.func_74768_a(Names.NBTTags.STONEMETA, baseStoneMeta);
        tag.func_74774_a(Names.NBTTags.EXTRA, extra);
        return tag;
    }

    @Override
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
    {
        // An empty stack places nothing.
        if(stack.field_77994_a == 0)
        {
            return false;
        }
        else if(!player.func_82247_a(x, y, z, side, stack))
        {
            return false;
        }
        else if(y == 255)
        {
            return false;
        }
        else
        {
            // Only the server places the block, and only for a stack that has tags when the
            // clicked block's material is solid; the client, or a failed check, still falls
            // through to return true.
            if(!world.field_72995_K && stack.func_77942_o() && world.func_147439_a(x, y, z).func_149688_o().func_76220_a())
            {
                NBTTagCompound tag = stack.func_77978_p();

                Block oreBlock = Block.func_149684_b(tag.func_74779_i(Names.NBTTags.ORENAME));
                int oreBlockMeta = tag.func_74762_e(Names.NBTTags.OREMETA);

                // An ore name that no longer resolves to a block leaves the stack untouched.
                if(oreBlock == null)
                {
                    return false;
                }

                // Placement moves to the neighbouring position on the clicked side; from here on,
                // x, y and z refer to that new spot.
                int[] coords = UtilsTAPI.coordOfBlockOnSide(x, y, z, side);
                x = coords[0];
                y = coords[1];
                z = coords[2];

                AxisAlignedBB collisionbox = oreBlock.func_149668_a(world, x, y, z);

                // Fails if any entity overlaps the ore's collision box at the target spot.
                if(!world.func_72855_b(collisionbox))
                {
                    return false;
                }
                else if(!world.func_147449_b(x, y, z, oreBlock))
                {
                    return false;
                }
                else
                {
                    // The placement callbacks run only if the world really holds the ore block
                    // now, since setBlock can report success yet leave something else there.
                    if(world.func_147439_a(x, y, z) == oreBlock)
                    {
                        oreBlock.func_149689_a(world, x, y, z, player, stack);
                        oreBlock.func_149714_e(world, x, y, z, oreBlockMeta);
                    }

                    // Flag 3 both causes a block update and sends the change to clients, so the
                    // metadata from the tag shows up at once.
                    world.func_72921_c(x, y, z, oreBlockMeta, 3);
                    // Plays the block's placement sound at the block centre, with volume (v + 1) /
                    // 2 and pitch scaled by 0.8.
                    world.func_72908_a((double)((float)x + 0.5F), (double)((float)y + 0.5F),
                            (double)((float)z + 0.5F), oreBlock.field_149762_H.func_150496_b(),
                            (oreBlock.field_149762_H.func_150497_c() + 1.0F) / 2.0F,
                            oreBlock.field_149762_H.func_150494_d() * 0.8F);

                    // The stack shrinks only after the block was set, so failed placements cost
                    // nothing.
                    stack.field_77994_a--;

                    // The tile entity exists only after setBlock; filling it here lets the ore
                    // remember its original stone and extra byte.
                    TEOre oreEntity = (TEOre) world.func_147438_o(x, y, z);

                    if(oreEntity != null)
                    {
                        Block stoneBlock = Block.func_149684_b(tag.func_74779_i(Names.NBTTags.STONENAME));
                        oreEntity.baseBlockID = Block.func_149682_b(stoneBlock);
                        oreEntity.baseBlockMeta = tag.func_74762_e(Names.NBTTags.STONEMETA);
                        oreEntity.extraData = tag.func_74771_c(Names.NBTTags.EXTRA);
                    }
                }
            }

            return true;
        }
    }

    @Override
    public String func_77667_c(ItemStack stack)
    {
        return Names.Items.SILKTOUCHORE;
    }

    /**
     * Builds the name from the tags: the low three bits of EXTRA pick the grade, so an extra value
     * of 9 gives 9 & 7 = 1 and the prefix "Rich ".
     */
    @Override
    public String func_77653_i(ItemStack stack)
    {
        if(stack.func_77942_o())
        {
            NBTTagCompound tag = stack.func_77978_p();
            Block block = Block.func_149684_b(tag.func_74779_i(Names.NBTTags.ORENAME));
            int meta = tag.func_74762_e(Names.NBTTags.OREMETA);
            int oreGrade = tag.func_74762_e(Names.NBTTags.EXTRA) & 7;
            String oreQuality = "";

            // The grade prefix applies only to TFCBlocks.ore and never to its metadata 14 or 15;
            // other grade values add no prefix.
            if(block == TFCBlocks.ore && meta != 14 && meta != 15)
            {
                switch(oreGrade)
                {
                    case 1://Rich
                        oreQuality = "Rich ";
                        break;
                    case 2://Poor
                        oreQuality = "Poor ";
                        break;
                }
            }

            // Non-BlockOre or unresolvable blocks fall back to the default name; OREMETA indexes
            // blockNames directly.
            if(block instanceof BlockOre)
            {
                return oreQuality + ((BlockOre) block).blockNames[meta];
            }
        }
        return super.func_77653_i(stack);
    }

    @Override
    public int func_94901_k()
    {
        return 0;
    }

    @Override
    public void func_77624_a(ItemStack is, EntityPlayer player, List arraylist, boolean flag)
    {
        // Size and weight lines come first, then the stone name if it can be resolved.
        ItemTerra.addSizeInformation(is, arraylist);

        if(is.func_77942_o())
        {
            NBTTagCompound tag = is.func_77978_p();
            BlockStone stoneBlock = (BlockStone) Block.func_149684_b(tag.func_74779_i(Names.NBTTags.STONENAME));
            String[] names = null;

            try
            {
                // The stone's names array is read by reflection; if the lookup throws, only an
                // error is logged and the stone line is left out.
                Field blockNameField = BlockStone.class.getDeclaredField("names");
                blockNameField.setAccessible(true);
                if(stoneBlock != null) names = (String[]) blockNameField.get(stoneBlock);
            }
            catch (NoSuchFieldException e)
            {
                LogHelper.error("ttfcapi", "Can't access names field in BlockStone: Field Missing");
            }
            catch (IllegalAccessException e)
            {
                LogHelper.error("ttfcapi", "Can't access names field in BlockStone: Field Inaccessible");
            }

            if(names != null)
            {
                // STONEMETA indexes the stone's names array, shown in dark grey.
                arraylist.add(EnumChatFormatting.DARK_GRAY + names[tag.func_74762_e(Names.NBTTags.STONEMETA)]);
            }
        }
    }

    /**
     * ISize values: very small, heavy, short reach and stackable.
     */
    @Override
    public EnumSize getSize(ItemStack is)
    {
        return EnumSize.VERYSMALL;
    }

    @Override
    public EnumWeight getWeight(ItemStack stack)
    {
        return EnumWeight.HEAVY;
    }

    @Override
    public EnumItemReach getReach(ItemStack stack)
    {
        return EnumItemReach.SHORT;
    }

    @Override
    public boolean canStack()
    {
        return true;
    }
}
