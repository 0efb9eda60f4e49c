/*
 * Declares the class OreRegistry, which has no members.
 */
package taeo.ttfcapi.registry;

public class OreRegistry
{
}
