/*
 * Listens for login events and sends the whole packet list on each one, so a player who rejoins
 * receives it again.
 */
package taeo.ttfcapi.handler;

import com.bioxx.tfc.Handlers.Network.AbstractPacket;
import com.bioxx.tfc.TerraFirmaCraft;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;

import net.minecraft.entity.player.EntityPlayerMP;

import taeo.ttfcapi.TTFCAPI;

public class PlayerTrackerTAPI
{
    /*
     * Sends every packet added with TTFCAPI.addRecipePacket to the player who logged in.
     */
    @SubscribeEvent
    public void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event)
    {
        for (AbstractPacket packet : TTFCAPI.recipePackets)
        {
            // The same packet objects go to every player, in the order they were added; the cast
            // requires a server-side player.
            TerraFirmaCraft.PACKET_PIPELINE.sendTo(packet, (EntityPlayerMP) event.player);
        }
    }
}
