// Stand-in for the host, Forge/FML for Minecraft 1.7.10: the base of all events.
package cpw.mods.fml.common.eventhandler;

public class Event
{
    private boolean canceled;

    public boolean isCanceled()
    {
        return canceled;
    }

    public void setCanceled(boolean cancel)
    {
        canceled = cancel;
    }
}
