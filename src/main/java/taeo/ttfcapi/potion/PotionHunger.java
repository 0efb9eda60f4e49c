/*
 * Hunger potion that shrinks a player's TFC stomach level by ten percent on each ready tick. It
 * runs on the server only and sends the changed food stats to that player when they request an
 * update. How often it fires depends on the amplifier.
 */
package taeo.ttfcapi.potion;

import com.bioxx.tfc.Core.Player.FoodStatsTFC;
import com.bioxx.tfc.Core.TFC_Core;
import com.bioxx.tfc.Handlers.Network.AbstractPacket;
import com.bioxx.tfc.Handlers.Network.PlayerUpdatePacket;
import com.bioxx.tfc.TerraFirmaCraft;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.potion.Potion;

public class PotionHunger extends Potion
{
    public static PotionHunger instance;

    public PotionHunger()
    {
        // Potion ID 17, marked as a bad effect.
        super(17, true, 0x587653);
    }

    public static void init(){
        instance.func_76390_b("potion.hunger");
        instance.func_76399_b(1, 1);
    }

    @Override
    public void func_76394_a(EntityLivingBase target, int level)
    {
        // Only server-side players are affected; other entities and the client are skipped.
        if(target instanceof EntityPlayer && !target.field_70170_p.field_72995_K) {
            EntityPlayer player = (EntityPlayer) target;
            FoodStatsTFC foodstats = TFC_Core.getPlayerFoodStats(player);
            foodstats.onUpdate(player);//Update stats of stomachLevel first before applying changes
            // Scales the stomach by 0.9, so a level of 20 drops to 18.
            foodstats.stomachLevel *= 0.9f;
            // The changed stats are written back before the update check.
            TFC_Core.setPlayerFoodStats(player, foodstats);
            if (foodstats.shouldSendUpdate())
            {
                // Syncs the new food stats to this player's client.
                AbstractPacket pkt = new PlayerUpdatePacket(player, 0);
                TerraFirmaCraft.PACKET_PIPELINE.sendTo(pkt, (EntityPlayerMP) player);
            }
        }
    }

    /**
     * Splash behaviour is left to the parent.
     */
    @Override
    public void func_76402_a(EntityLivingBase thrower, EntityLivingBase target, int level, double distanceMult) {
        super.func_76402_a(thrower, target, level, distanceMult);
    }

    @Override
    public boolean func_76397_a(int duration, int amplifier)
    {
        // Fires every 50 >> amplifier ticks: amplifier 0 gives every 50, amplifier 1 every 25, and
        // amplifier 5 every tick.
        int k = 50 >> amplifier;

        if(k > 0)
        {
            return duration % k == 0;
        }
        else
        {
            // From amplifier 6 up, k becomes 0; firing every tick avoids a modulo by zero.
            return true;
        }
    }
}
