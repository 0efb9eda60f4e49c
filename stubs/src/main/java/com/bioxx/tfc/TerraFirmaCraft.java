// Stand-in for the host, TerraFirmaCraft 0.79: the mod instance and its packet pipeline.
package com.bioxx.tfc;

import com.bioxx.tfc.Handlers.Network.PacketPipeline;
import com.bioxx.tfc.Handlers.Network.PlayerUpdatePacket;

public class TerraFirmaCraft
{
    public static final TerraFirmaCraft instance = new TerraFirmaCraft();
    public static final PacketPipeline PACKET_PIPELINE = new PacketPipeline();

    static
    {
        PACKET_PIPELINE.registerPacket(PlayerUpdatePacket.class);
    }
}
