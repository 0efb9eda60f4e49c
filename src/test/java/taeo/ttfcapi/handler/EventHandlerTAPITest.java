/*
 * Unit tests for the mod's event handling after TestMod.start has registered it: damage and
 * healing scaling, weakness and resistance, looting drops, the wooden door swap and the login
 * packet. The static helpers hp, hurt and heal are also imported by PotionsTest. hurt and heal
 * measure the actual change in health, so their results include whatever the registered handlers
 * did to the raw amount. Expected values are written in terms of ReferenceTAPI fields, so they
 * follow the configured values.
 */
package taeo.ttfcapi.handler;

import static org.junit.Assert.*;

import com.bioxx.tfc.Entities.Mobs.EntitySkeletonTFC;
import com.bioxx.tfc.Entities.Mobs.EntityZombieTFC;
import com.bioxx.tfc.TerraFirmaCraft;
import com.bioxx.tfc.api.TFCItems;
import cpw.mods.fml.common.FMLCommonHandler;
import java.util.*;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.*;
import net.minecraft.init.Items;
import net.minecraft.item.*;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import org.junit.*;
import taeo.ttfcapi.TestMod;
import taeo.ttfcapi.handler.network.InitClientWorldPacketTAPI;
import taeo.ttfcapi.reference.ReferenceTAPI;

public class EventHandlerTAPITest
{
    /**
     * An instance field, so each test method gets a new world with its own entity list and random.
     */
    private final World w = TestMod.world(0);

    @BeforeClass
    public static void start() throws Exception
    {
        TestMod.start();
    }

    public static <T extends EntityLivingBase> T hp(T e, float max, float health)
    {
        // The modifier adds max - 20 to attribute field_111267_a, so from a base of 20 the
        // attribute ends at max. For example, 9999 adds 9979. Each call uses a random UUID, so
        // repeated calls do not clash.
        e.func_110140_aT().applyModifier(SharedMonsterAttributes.field_111267_a, new AttributeModifier(UUID.randomUUID(), "", max - 20, 0));
        e.func_70606_j(health);
        return e;
    }

    /**
     * Returns health before minus health after, so a reduced or blocked hit shows up as a smaller
     * result, down to 0.
     */
    public static float hurt(EntityLivingBase e, DamageSource s, float amount)
    {
        float h = e.func_110143_aJ();
        e.func_70097_a(s, amount);
        return h - e.func_110143_aJ();
    }

    public static float heal(EntityLivingBase e, float amount)
    {
        float h = e.func_110143_aJ();
        e.func_70691_i(amount);
        return e.func_110143_aJ() - h;
    }

    /** Damage: the listed sources below the multiplier are scaled, other hits are not. */
    @Test
    public void damage()
    {
        int m = ReferenceTAPI.DAMAGEMULTIPLIER;
        for (DamageSource s : new DamageSource[] {DamageSource.field_76376_m, DamageSource.field_82727_n, new DamageSource("indirectMagic"),
            new DamageSource("fireball"), DamageSource.field_76372_a, DamageSource.field_76380_i})
        {
            // Each source gets a fresh entity at 9999 health. With the default multiplier 50, a
            // hit of 2 must remove 100.
            assertEquals(s.func_76355_l(), 2 * m, hurt(hp(new EntityLivingBase(w), 9999, 9999), s, 2), 0);
        }
        EntityLivingBase e = hp(new EntityLivingBase(w), 9999, 9999);
        assertEquals(2, hurt(e, DamageSource.field_76377_j, 2), 0);
        // A hit equal to the multiplier is not scaled: 50 stays 50.
        assertEquals(m, hurt(e, DamageSource.field_76376_m, m), 0);
    }

    /** Damage: Weakness on the attacker, never below 0; Resistance on the victim. */
    @Test
    public void weaknessAndResistance()
    {
        EntityLivingBase attacker = new EntityLivingBase(w);
        // Effect 18 at amplifier 1 on the attacker takes off 2 * WEAKNESSBASE. With base 75, a hit
        // of 160 leaves 10.
        attacker.func_70690_d(new PotionEffect(18, 100, 1));
        EntityLivingBase e = hp(new EntityLivingBase(w), 9999, 9999);
        int b = ReferenceTAPI.WEAKNESSBASE;
        assertEquals(10, hurt(e, DamageSource.func_76358_a(attacker), 2 * b + 10), 0);
        // A hit of 75 minus 150 is floored at 0, not negative, so no health is added.
        assertEquals(0, hurt(e, DamageSource.func_76358_a(attacker), b), 0);
        e.func_70690_d(new PotionEffect(11, 100, 1));
        // With effect 11 at amplifier 1 on the victim, a plain hit of 100 removes 60.
        assertEquals(60, hurt(e, DamageSource.field_76377_j, 100), 0.001);
    }

    /** Healing: heals above 2 and below the multiplier are scaled; a player's one percent is kept. */
    @Test
    public void healing()
    {
        int m = ReferenceTAPI.HEALMULTIPLIER;
        // Starting at 1 of 9999 keeps every heal below the cap. With multiplier 50, health runs 1,
        // 151, 153, 203, 703.
        EntityLivingBase e = hp(new EntityLivingBase(w), 9999, 1);
        assertEquals(3 * m, heal(e, 3), 0);
        assertEquals(2, heal(e, 2), 0);
        assertEquals(m, heal(e, m), 0);
        assertEquals(10 * m, heal(e, 10), 0);
        // A heal of 10 on a player with maximum 1000 is one percent of that maximum, and it stays
        // 10.
        assertEquals(10, heal(hp(new EntityPlayer(w), 1000, 1), 10), 0);
    }

    /**
     * Posts a LivingDropsEvent with an empty drop list, so every returned entry was added by a
     * listener on MinecraftForge.EVENT_BUS. The killer holds a fresh item enchanted with
     * Enchantment.field_77335_o at the looting level.
     */
    private List<EntityItem> drops(EntityLivingBase dead, EntityLivingBase killer, int looting)
    {
        ItemStack sword = new ItemStack(new Item());
        sword.func_77966_a(Enchantment.field_77335_o, looting);
        killer.func_70062_b(0, sword);
        LivingDropsEvent ev = new LivingDropsEvent(dead, DamageSource.func_76358_a(killer), new ArrayList<EntityItem>(), looting, true, 0);
        MinecraftForge.EVENT_BUS.post(ev);
        return ev.drops;
    }

    /** Looting drops: a skull from a TFC skeleton, pig iron, carrot or potato from a TFC zombie. */
    @Test
    public void lootingDrops()
    {
        EntityPlayer p = new EntityPlayer(w);
        // Looting 1 on a TFC skeleton killed by a player must yield Items.field_151144_bL with
        // damage 1 as the first drop.
        ItemStack skull = drops(new EntitySkeletonTFC(w), p, 1).get(0).func_92059_d();
        assertSame(Items.field_151144_bL, skull.func_77973_b());
        assertEquals(1, skull.func_77960_j());
        // A fixed seed makes the 20 zombie kills repeatable. They must give exactly one drop each,
        // and across them all three items must appear.
        w.field_73012_v = new Random(1);
        Set<Item> got = new HashSet<Item>();
        for (int i = 0; i < 20; i++)
        {
            List<EntityItem> d = drops(new EntityZombieTFC(w), p, 2);
            assertEquals(1, d.size());
            got.add(d.get(0).func_92059_d().func_77973_b());
        }
        assertEquals(new HashSet<Item>(Arrays.asList(TFCItems.pigIronIngot, TFCItems.carrot, TFCItems.potato)), got);
        // Without looting, or with a non-player killer even at looting 3, nothing is added.
        assertTrue(drops(new EntitySkeletonTFC(w), p, 0).isEmpty());
        assertTrue(drops(new EntitySkeletonTFC(w), new EntityZombieTFC(w), 3).isEmpty());
    }

    /** Doors: a vanilla wooden door item joining the world becomes a TFC oak door. */
    @Test
    public void doors()
    {
        Item other = new Item();
        // Entities are added in this order, so index 0 of field_72996_f is the door item and index
        // 1 is the other item.
        w.func_72838_d(new EntityItem(w, 0, 0, 0, new ItemStack(Items.field_151135_aq)));
        w.func_72838_d(new EntityItem(w, 0, 0, 0, new ItemStack(other)));
        assertSame(TFCItems.doorOak, ((EntityItem) w.field_72996_f.get(0)).func_92059_d().func_77973_b());
        assertSame(other, ((EntityItem) w.field_72996_f.get(1)).func_92059_d().func_77973_b());
    }

    /** Player login: the kept packet reaches the client's handler as a new packet. */
    @Test
    public void login()
    {
        // The packet list is shared across tests, so only growth from the recorded size n is
        // checked.
        List<?> handled = TerraFirmaCraft.PACKET_PIPELINE.handledOnClient;
        int n = handled.size();
        FMLCommonHandler.instance().firePlayerLoggedIn(new EntityPlayerMP(w));
        assertEquals(n + 1, handled.size());
        assertTrue(handled.get(n) instanceof InitClientWorldPacketTAPI);
        // assertNotSame demands a different object from the first entry of TTFCAPI.recipePackets,
        // not the stored instance itself.
        assertNotSame(taeo.ttfcapi.TTFCAPI.recipePackets.get(0), handled.get(n));
    }
}
