/*
 * Saturation potion that feeds a player on each ready tick. Each time it adds one stomach point,
 * capped at 24, plus a little nutrition in one random TFC food group. It works only on the server
 * and syncs the food stats to the player when needed. How often it fires depends on the amplifier.
 */
package taeo.ttfcapi.potion;

import com.bioxx.tfc.Core.Player.FoodStatsTFC;
import com.bioxx.tfc.Core.TFC_Core;
import com.bioxx.tfc.Handlers.Network.AbstractPacket;
import com.bioxx.tfc.Handlers.Network.PlayerUpdatePacket;
import com.bioxx.tfc.TerraFirmaCraft;
import com.bioxx.tfc.api.Enums.EnumFoodGroup;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.potion.Potion;

public class PotionSaturation extends Potion
{
    public static PotionSaturation instance;

    public PotionSaturation()
    {
        // Potion ID 23, not marked as a bad effect.
        super(23, false, 0xF82423);
    }

    public static void init(){
        instance.func_76390_b("potion.saturation");
    }

    @Override
    public boolean func_76397_a(int duration, int amplifier)
    {
        // Fires every 50 >> amplifier ticks; k reaches 0 from amplifier 6, when it fires every
        // tick instead of dividing by zero.
        int k = 50 >> amplifier;

        if(k > 0)
        {
            return duration % k == 0;
        }
        else
        {
            return true;
        }
    }

    @Override
    public void func_76394_a(EntityLivingBase target, int level)
    {
        // Only server-side players are fed.
        if(target instanceof EntityPlayer && !target.field_70170_p.field_72995_K) {
            EntityPlayer player = (EntityPlayer) target;
            FoodStatsTFC foodstats = TFC_Core.getPlayerFoodStats(player);
            // Adds one stomach point: 23.5 becomes 24, and 24 stays at 24.
            foodstats.stomachLevel = Math.min(foodstats.stomachLevel + 1, 24.0F);
            EnumFoodGroup[] fgs = EnumFoodGroup.values();
            // Picks a food group using the world's random generator and adds 0.05 nutrition to it.
            foodstats.addNutrition(fgs[player.field_70170_p.field_73012_v.nextInt(fgs.length)],0.05f, false);
            TFC_Core.setPlayerFoodStats(player, foodstats);
            if (foodstats.shouldSendUpdate())
            {
                // Sends the updated food stats to this player's client.
                AbstractPacket pkt = new PlayerUpdatePacket(player, 0);
                TerraFirmaCraft.PACKET_PIPELINE.sendTo(pkt, (EntityPlayerMP) player);
            }
        }
    }
}
