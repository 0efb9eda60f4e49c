/*
 * Declares two lookups that each return an ItemStack for a world position, and the second is also
 * given the player who asks.
 */
package taeo.ttfcapi.api;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public interface Prospectable {
   ItemStack getCoreSample(World w, double x, double y, double z);

   ItemStack getProPickResult(World w, double x, double y, double z, EntityPlayer player);
}
