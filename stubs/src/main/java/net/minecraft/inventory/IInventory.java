// Stand-in for the host, Minecraft 1.7.10: an inventory.
package net.minecraft.inventory;

public interface IInventory
{
}
