// Stand-in for the host, TerraFirmaCraft 0.79: the player update packet; it carries the stomach level to the client.
package com.bioxx.tfc.Handlers.Network;

import com.bioxx.tfc.Core.TFC_Core;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;

import net.minecraft.entity.player.EntityPlayer;

public class PlayerUpdatePacket extends AbstractPacket
{
    public byte flag;
    public float stomachLevel;

    public PlayerUpdatePacket()
    {
    }

    public PlayerUpdatePacket(EntityPlayer player, int flag)
    {
        this.flag = (byte) flag;
        this.stomachLevel = TFC_Core.getPlayerFoodStats(player).stomachLevel;
    }

    @Override
    public void encodeInto(ChannelHandlerContext ctx, ByteBuf buffer)
    {
        // Writes only flag and stomach level; TFC's packet also carries water and nutrient levels
        // for flag 0.
        buffer.writeByte(flag);
        buffer.writeFloat(stomachLevel);
    }

    @Override
    public void decodeInto(ChannelHandlerContext ctx, ByteBuf buffer)
    {
        flag = buffer.readByte();
        stomachLevel = buffer.readFloat();
    }

    @Override
    public void handleClientSide(EntityPlayer player)
    {
        TFC_Core.getPlayerFoodStats(player).stomachLevel = stomachLevel;
    }

    @Override
    public void handleServerSide(EntityPlayer player)
    {
    }
}
