/*
 * Forge event subscribers that change gameplay using the static settings in ReferenceTAPI, which
 * must be loaded before any event fires. Silk touch on TFC blocks gives a custom drop and may
 * start a cave-in, world loading registers late recipes, and hurt and heal events rescale amounts
 * in a fixed order. Looting kills of armored TFC mobs add drops, and dropped vanilla doors are
 * swapped for TFC oak doors. The handlers keep no state of their own between events.
 */
package taeo.ttfcapi.handler;

import com.bioxx.tfc.Blocks.BlockTerra;
import com.bioxx.tfc.Blocks.Terrain.BlockCollapsible;
import com.bioxx.tfc.Blocks.Terrain.BlockStone;
import com.bioxx.tfc.Entities.Mobs.EntitySkeletonTFC;
import com.bioxx.tfc.Entities.Mobs.EntityZombieTFC;
import com.bioxx.tfc.Food.ItemFoodTFC;
import com.bioxx.tfc.api.Crafting.AnvilManager;
import com.bioxx.tfc.api.Interfaces.IInnateArmor;
import com.bioxx.tfc.api.TFCBlocks;
import com.bioxx.tfc.api.TFCItems;
import com.bioxx.tfc.api.TFCOptions;

import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.block.Block;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.stats.StatList;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingHealEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.event.world.WorldEvent;

import taeo.ttfcapi.init.TAPIRecipes;
import taeo.ttfcapi.reference.ReferenceTAPI;
import taeo.ttfcapi.utility.LogHelper;
import taeo.ttfcapi.utility.UtilsTAPI;

public class EventHandlerTAPI
{

    @SubscribeEvent
    public void onBlockBreak(BlockEvent.BreakEvent event)
    {
    	// If we've broken an ore and the user has silk touch...
        boolean silk = EnchantmentHelper.func_77502_d(event.getPlayer());
        // Only TFC terrain blocks, the three ore blocks and stone qualify, so any other block
        // breaks normally even with silk touch.
        boolean tfcblock = event.block instanceof BlockTerra || event.block == TFCBlocks.ore || event.block == TFCBlocks.ore2 || event.block == TFCBlocks.ore3 || event.block instanceof BlockStone;
        if (silk && tfcblock)
        {
        	// Harvest the ore.
            ItemStack drop = UtilsTAPI.getTFCSilkTouch(event.world, event.x, event.y, event.z);
            // Break the block.
            event.world.func_147468_f(event.x, event.y, event.z);
            // Once the block is gone, a collapsible block can start a cave-in.
            if (event.block instanceof BlockCollapsible)
            {
                harvestCollapsible(event.world, event.getPlayer(), (BlockCollapsible) event.block, event.x, event.y, event.z, event.blockMetadata);
            }
            // Give the item.
            event.world.func_72838_d(new EntityItem(event.world, event.x, event.y, event.z, drop));
            // Marking this event as canceled means it doesn't drop the normal loot as well.
            // Otherwise, silk touch would double our harvest rate.
            event.setCanceled(true);
        }
    }

    /*
     * Counts the harvest, adds exhaustion and may trigger a cave-in
     * around the broken collapsible block.
     */
    private void harvestCollapsible(World world, EntityPlayer entityplayer, BlockCollapsible block, int x, int y, int z, int meta)
    {
        float softModifier = 0.1f;
        // A ratio of zero or less would make nextInt throw, so it falls back to 10, a one in ten
        // chance of a cave-in.
        int finalCollapseRatio = (TFCOptions.initialCollapseRatio > 0) ? TFCOptions.initialCollapseRatio : 10;

        if (entityplayer != null)
        {
            entityplayer.func_71064_a(StatList.field_75934_C[Block.func_149682_b(block)], 1);
            entityplayer.func_71020_j(0.075F);
        }

        if (block == TFCBlocks.stoneSed)
        {
            // A ten percent cut on sedimentary stone, e.g. 10 becomes 9, makes a cave-in a little
            // more likely; it never goes below 1.
            finalCollapseRatio = Math.max(1, (int) (finalCollapseRatio - (finalCollapseRatio * softModifier)));
        }

        // With a ratio of 9, nextInt picks 0 to 8, so the scan starts on about one break in nine,
        // and only while cave-ins are enabled.
        if (TFCOptions.enableCaveIns && world.field_73012_v.nextInt(finalCollapseRatio) == 0)
        {
            // Up to 100 random offsets are tried in a 9 by 5 by 9 box around the broken block, x
            // and z from -4 to 4 and y from -2 to 2; offsets may repeat, and if none agrees to
            // collapse nothing happens.
            for (int counter = 0; counter < 100; counter++)
            {
                int scanX = -4 + world.field_73012_v.nextInt(9);
                int scanY = -2 + world.field_73012_v.nextInt(5);
                int scanZ = -4 + world.field_73012_v.nextInt(9);

                if (world.func_147439_a(x + scanX, y + scanY, z + scanZ) instanceof BlockCollapsible
                && ((BlockCollapsible) world.func_147439_a(x + scanX, y + scanY, z + scanZ)).tryToCollapse(world, x + scanX, y + scanY, z + scanZ, 0.0f))
                {
                    // The collapse goes through the broken block's own type and metadata at the
                    // first position that agreed to collapse, and returning here means at most one
                    // cave-in per break.
                    block.triggerCollapse(world, entityplayer, x + scanX, y + scanY, z + scanZ, meta);
                    return;
                }
            }
        }
    }
    
    /*
     * Registers the late recipes server side when the overworld loads.
     */
    
    @SubscribeEvent(priority = EventPriority.LOWEST)
   	public void onLoadWorld(WorldEvent.Load event)   	
    {
    	AnvilManager.getInstance();
   	
   		// Only the overworld on the server registers recipes, but every loaded world, on either
   		// side, still reaches getWrappedWorld, whose result is not kept.
   		if(event.world.field_73011_w.field_76574_g == 0 && !event.world.field_72995_K)
    	{
    		LogHelper.info("Taeo's TerraFirmaCraft API", "**** Registering Recipes ServerSide ****");
    		TAPIRecipes.registerLateRecipes();
    	}
   		
   		UtilsTAPI.getWrappedWorld(event.world);
   	}
    
    /*
     * Scales magic and similar damage, then applies Weakness and Resistance.
     */
    
    @SubscribeEvent(priority = EventPriority.HIGHEST)
	public void onDamaged(LivingHurtEvent event){
		
    	// Six sources qualify, four matched by identity and two by damage type name. The
    	// multiplier applies only while the hit is below it, so with 50 a hit of 4 becomes 200
    	// while a hit of 60 is left alone.
    	if( (
    		event.source == DamageSource.field_76376_m||
    		event.source == DamageSource.field_82727_n||
    		event.source.func_76355_l().equals("indirectMagic")||
    		event.source.func_76355_l().equals("fireball")||
    		event.source == DamageSource.field_76372_a ||
    		event.source == DamageSource.field_76380_i )
    		&& event.ammount < ReferenceTAPI.DAMAGEMULTIPLIER){			
			event.ammount*=ReferenceTAPI.DAMAGEMULTIPLIER;    		
    	}
		    	
    	
    	//Handles Weakness.
    	if(event.source.func_76346_g() instanceof EntityLivingBase)
    	{
    		if(!event.entity.field_70170_p.field_72995_K)
    		{
    			EntityLivingBase source = (EntityLivingBase)event.source.func_76346_g();
    			if(source.func_70644_a(Potion.field_76437_t))
    			{
    				// Subtracts the attacker's Weakness amplifier plus one times WEAKNESSBASE,
    				// floored at 0; with base 75 and amplifier 0, a scaled 200 hit becomes 125.
    				event.ammount = Math.max(event.ammount - (((source.func_70660_b(Potion.field_76437_t).func_76458_c() + 1) * ReferenceTAPI.WEAKNESSBASE)), 0);
    			}
    		}
    	}
    	
    	//Handles Resistance
    	if(event.entityLiving.func_70644_a(Potion.field_76429_m))
    	{
    		float level = event.entityLiving.func_70660_b(Potion.field_76429_m).func_76458_c();
    		// level is a float, so the division is not truncated: each amplifier step removes a
    		// further fifth, e.g. amplifier 1 cuts 125 by 40 percent to 75, and amplifier 4 or
    		// more removes it all, which the clamp below holds at 0.
    		event.ammount -= (event.ammount * ((level+1) / 5));
    		event.ammount = Math.max(event.ammount, 0);
    	}
	}
	
    /*
     * Extra drops for TFC skeletons and zombies killed by a player with looting.
     */
    
	@SubscribeEvent
	public void onEntityDrops(LivingDropsEvent event)
	{
        EntityLivingBase entityLiving = event.entityLiving;
        if (entityLiving instanceof IInnateArmor && event.source.func_76346_g() instanceof EntityPlayer)
        {
            // Any looting level above zero gives the same single extra drop; higher levels add
            // nothing more.
            int lootingLevel = EnchantmentHelper.func_77519_f((EntityLivingBase) event.source.func_76346_g());

            if (lootingLevel > 0)
            {
                if (entityLiving instanceof EntitySkeletonTFC)
                {
                    event.drops.add(new EntityItem(event.entity.field_70170_p, event.entity.field_70165_t, event.entity.field_70163_u, event.entity.field_70161_v, new ItemStack(Items.field_151144_bL, 1, 1)));
                }
                else if (entityLiving instanceof EntityZombieTFC)
                {
                    // nextInt(3) returns 0, 1 or 2, so each of the three drops is equally likely
                    // and exactly one is added.
                    switch (entityLiving.field_70170_p.field_73012_v.nextInt(3))
                    {
                        case 0:
                            event.drops.add(new EntityItem(event.entity.field_70170_p,
                                    event.entity.field_70165_t, event.entity.field_70163_u, event.entity.field_70161_v, new ItemStack(TFCItems.pigIronIngot, 1, 1)));
                            break;
                        case 1:
                            event.drops.add(new EntityItem(event.entity.field_70170_p,
                                    event.entity.field_70165_t, event.entity.field_70163_u, event.entity.field_70161_v, ItemFoodTFC.createTag(new ItemStack(TFCItems.carrot), 1.0f)));
                            break;
                        case 2:
                            event.drops.add(new EntityItem(event.entity.field_70170_p,
                                    event.entity.field_70165_t, event.entity.field_70163_u, event.entity.field_70161_v, ItemFoodTFC.createTag(new ItemStack(TFCItems.potato, 1, 1), 1.0f)));
                            break;
                    }
                }
            }
        }
	}
	
	/*
	 * Scales healing from effects; heals of one percent of a player's
	 * max health are left alone.
	 */
	
	@SubscribeEvent
	public void onHeal(LivingHealEvent event){
		// Heals equal to one percent of a player's max health, truncated to an int, pass
		// unchanged; with 1000 max health a heal of exactly 10 is skipped, while 10.5 falls
		// through to the check below.
		if (event.entity instanceof EntityPlayer && event.amount == (int)(((EntityPlayer)event.entity).func_110138_aP() * .01f))
        {

        }
		else if(event.amount > 2 && event.amount < ReferenceTAPI.HEALMULTIPLIER)
		{
				// Only heals above 2 and below the multiplier are scaled; with 50 a heal of 4
				// becomes 200, while 2 or 50 stay as they are.
				event.amount*=ReferenceTAPI.HEALMULTIPLIER;
		}
	}

	/*
	 * Replaces dropped vanilla wooden doors with TFC oak doors.
	 */
	
	@SubscribeEvent
	public void onDoorDrop(EntityJoinWorldEvent event)
	{
		if ((event.entity instanceof EntityItem) && (((EntityItem) event.entity).func_92059_d().func_77973_b() == Items.field_151135_aq))
        {
            // An ItemStack built from just an item holds one, so the entity carries a single door
            // whatever its original stack size.
            ItemStack doorStack = new ItemStack(TFCItems.doorOak);
            ((EntityItem) event.entity).func_92058_a(doorStack);
        } 
	}
	
	
}
