/*
 * Contract of fifteen no-argument setup hooks that a side-specific proxy supplies. CommonProxy
 * implements every one, and ClientProxy overrides two of them.
 */
package taeo.ttfcapi.proxy;

public interface IProxy
{
    public void initKeyBinding();

    public void initRenderers();

    public void initGuiHandler();

    public void initTileEntities();

    public void initToolClasses();

    public void initOres();

    public void initWorldGen();

    public void initEntities();

    public void initPotions();

    public void initBlocks();

    public void initItems();

    public void initRecipes();

    public void initLateRecipes();

    public void initEventHandlers();

    public void initFluids();
}
