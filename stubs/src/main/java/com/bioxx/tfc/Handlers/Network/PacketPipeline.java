// Stand-in for the host, TerraFirmaCraft 0.79: the packet pipeline: sending encodes the packet, decodes a new one of its registered class and calls its handler for the receiving side (the client); the packets handled are kept in order.
package com.bioxx.tfc.Handlers.Network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;

public class PacketPipeline
{
    private final List<Class<? extends AbstractPacket>> packets = new ArrayList<Class<? extends AbstractPacket>>();
    public final List<AbstractPacket> handledOnClient = new ArrayList<AbstractPacket>();

    public boolean registerPacket(Class<? extends AbstractPacket> clazz)
    {
        if (packets.size() > 256 || packets.contains(clazz))
        {
            return false;
        }
        packets.add(clazz);
        return true;
    }

    public void sendTo(AbstractPacket packet, EntityPlayerMP player)
    {
        if (!packets.contains(packet.getClass()))
        {
            throw new IllegalArgumentException("No Plugin Registered for " + packet.getClass().getCanonicalName());
        }
        ByteBuf buffer = Unpooled.buffer();
        buffer.writeByte(packets.indexOf(packet.getClass()));
        packet.encodeInto(null, buffer);
        AbstractPacket received;
        try
        {
            received = packets.get(buffer.readByte()).newInstance();
        }
        catch (ReflectiveOperationException e)
        {
            throw new RuntimeException(e);
        }
        received.decodeInto(null, buffer);
        received.handleClientSide(player);
        handledOnClient.add(received);
    }
}
