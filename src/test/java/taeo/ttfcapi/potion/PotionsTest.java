/*
 * Unit tests for the mod's potion classes, reached through the slots of Potion.field_76425_a after
 * TestMod.start has installed them. Health changes use the hp helper from EventHandlerTAPITest and
 * read health directly, so expected values follow ReferenceTAPI's multipliers and bases. Food
 * checks read the player's FoodStatsTFC and count packets in
 * TerraFirmaCraft.PACKET_PIPELINE.handledOnClient.
 */
package taeo.ttfcapi.potion;

import static org.junit.Assert.*;
import static taeo.ttfcapi.handler.EventHandlerTAPITest.*;

import com.bioxx.tfc.Core.Player.FoodStatsTFC;
import com.bioxx.tfc.Core.TFC_Core;
import com.bioxx.tfc.Entities.Mobs.EntityZombieTFC;
import com.bioxx.tfc.Handlers.Network.PlayerUpdatePacket;
import com.bioxx.tfc.TerraFirmaCraft;
import java.util.List;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.*;
import net.minecraft.potion.*;
import net.minecraft.world.World;
import org.junit.*;
import taeo.ttfcapi.TestMod;
import taeo.ttfcapi.reference.ReferenceTAPI;

public class PotionsTest
{
    private final World w = TestMod.world(0);

    @BeforeClass
    public static void start() throws Exception
    {
        TestMod.start();
    }

    /**
     * Returns whatever object occupies slot id, so these tests exercise the classes installed
     * there.
     */
    private static Potion p(int id)
    {
        return Potion.field_76425_a[id];
    }

    /** Potions: regeneration heals when hurt; harm and heal, drunk and splashed, on the living and the undead. */
    @Test
    public void healthPotions()
    {
        // With defaults of 50 and 50, h is 50 and d is 300.
        int h = ReferenceTAPI.HEALMULTIPLIER, d = 6 * ReferenceTAPI.DAMAGEMULTIPLIER;
        // Both start at 5000 of 9999, so neither gains nor losses reach a bound during the loop.
        EntityLivingBase e = hp(new EntityLivingBase(w), 9999, 5000), z = hp(new EntityZombieTFC(w), 9999, 5000);
        float before = e.func_110143_aJ();
        // Slot 10 applied once to the living entity must heal exactly h, for example 50.
        p(10).func_76394_a(e, 0);
        assertEquals(h, e.func_110143_aJ() - before, 0);
        EntityLivingBase t = new EntityLivingBase(w);
        for (int splash = 0; splash < 2; splash++)
        {
            for (int id = 6; id <= 7; id++)
            {
                float le = e.func_110143_aJ(), un = z.func_110143_aJ();
                if (splash == 0)
                {
                    p(id).func_76394_a(e, 0);
                    p(id).func_76394_a(z, 0);
                }
                else
                {
                    p(id).func_76402_a(t, e, 0, 1.0);
                    p(id).func_76402_a(null, z, 0, 1.0);
                }
                // Slot 6 heals the living entity by 4 * h and harms the undead zombie by d, and
                // slot 7 does the reverse. With defaults, that is +200 or -300.
                assertEquals(id == 6 ? 4 * h : -d, e.func_110143_aJ() - le, 0);
                assertEquals(id == 6 ? -d : 4 * h, z.func_110143_aJ() - un, 0);
            }
        }
    }

    /** Potions: hunger takes a tenth of the stomach, saturation adds 1 up to 24 and a nutrient; each sends the update. */
    @Test
    public void foodPotions()
    {
        List<?> sent = TerraFirmaCraft.PACKET_PIPELINE.handledOnClient;
        EntityPlayerMP pl = new EntityPlayerMP(w);
        FoodStatsTFC f = TFC_Core.getPlayerFoodStats(pl);
        int n = sent.size();
        p(17).func_76394_a(pl, 0);
        // The stomach drops from 24 to 21.6, a tenth of 24. The first packet sent must carry that
        // same level.
        assertEquals(21.6F, f.stomachLevel, 0.001);
        assertEquals(21.6F, ((PlayerUpdatePacket) sent.get(n)).stomachLevel, 0.001);
        p(23).func_76394_a(pl, 0);
        // Saturation adds 1 to 21.6, giving 22.6, and puts 0.05 in total across the nutrients.
        assertEquals(22.6F, f.stomachLevel, 0.001);
        float nut = 0;
        for (float x : f.nutrients)
        {
            nut += x;
        }
        assertEquals(0.05F, nut, 0.001);
        // One packet for each potion.
        assertEquals(n + 2, sent.size());
        f.stomachLevel = 23.5F;
        p(23).func_76394_a(pl, 0);
        // 23.5 plus 1 is capped at 24.
        assertEquals(24F, f.stomachLevel, 0);
    }

    /** Potions: hunger changes no food on the client and sends nothing. */
    @Test
    public void foodPotionOnClient()
    {
        int n = TerraFirmaCraft.PACKET_PIPELINE.handledOnClient.size();
        World client = TestMod.world(0);
        // Setting field_72995_K marks this world as the client side.
        client.field_72995_K = true;
        EntityPlayer c = new EntityPlayerMP(client);
        p(17).func_76394_a(c, 0);
        // The stomach stays at 24 and no packet is sent.
        assertEquals(24F, TFC_Core.getPlayerFoodStats(c).stomachLevel, 0);
        assertEquals(n, TerraFirmaCraft.PACKET_PIPELINE.handledOnClient.size());
    }

    /** Potions: absorption adds ABSORPTIONBASE and health boost HEALTHBOOSTBASE per level; removing them takes that away. */
    @Test
    public void absorptionAndHealthBoost()
    {
        EntityLivingBase e = new EntityLivingBase(w);
        e.func_70690_d(new PotionEffect(22, 100, 1));
        e.func_70690_d(new PotionEffect(21, 100, 1));
        // Amplifier 1 counts as two levels. With defaults of 200, absorption reads 400 and the
        // maximum reads 420.
        assertEquals(2 * ReferenceTAPI.ABSORPTIONBASE, e.func_110139_bj(), 0);
        assertEquals(20 + 2 * ReferenceTAPI.HEALTHBOOSTBASE, e.func_110138_aP(), 0);
        e.func_82170_o(22);
        e.func_82170_o(21);
        // Removing both effects returns absorption to 0 and the maximum to the base 20.
        assertEquals(0, e.func_110139_bj(), 0);
        assertEquals(20, e.func_110138_aP(), 0);
    }
}
