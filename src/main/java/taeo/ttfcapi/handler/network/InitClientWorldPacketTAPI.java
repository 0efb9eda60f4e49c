/*
 * A packet whose encode and decode do nothing, so only its type crosses the wire. On the client,
 * receiving it logs one line and runs TAPIRecipes.registerLateRecipes. On the server, receiving it
 * does nothing.
 */
package taeo.ttfcapi.handler.network;

import com.bioxx.tfc.Handlers.Network.AbstractPacket;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;

import net.minecraft.entity.player.EntityPlayer;

import taeo.ttfcapi.init.TAPIRecipes;
import taeo.ttfcapi.utility.LogHelper;

/**
 * Sent to each player on login; the client then registers the late recipes. It carries no data.
 */
public class InitClientWorldPacketTAPI extends AbstractPacket
{
    public InitClientWorldPacketTAPI()
    {
    }

    @Override
    public void encodeInto(ChannelHandlerContext ctx, ByteBuf buffer)
    {
    }

    @Override
    public void decodeInto(ChannelHandlerContext ctx, ByteBuf buffer)
    {
    }

    @Override
    public void handleClientSide(EntityPlayer player)
    {
        LogHelper.info("Taeo's TerraFirmaCraft API", "**** Registering Recipes ClientSide ****");
        // Runs each time the packet arrives, so it runs again if the same client receives the
        // packet again.
        TAPIRecipes.registerLateRecipes();
    }

    @Override
    public void handleServerSide(EntityPlayer player)
    {
    }
}
