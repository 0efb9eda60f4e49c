// Stand-in for the host, Forge/FML for Minecraft 1.7.10: an event bus: it calls the @SubscribeEvent methods of the registered objects by event type, in priority order, and skips the handlers that do not receive a cancelled event.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class EventBus
{
    public final List<Object> listeners = new ArrayList<Object>();
    private final List<Object[]> handlers = new ArrayList<Object[]>();

    /**
     * Registering the same object twice adds its handlers twice, so they run twice per event,
     * whereas Forge's bus ignores an object that is already registered.
     */
    public void register(Object target)
    {
        listeners.add(target);
        for (Method method : target.getClass().getMethods())
        {
            if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes().length == 1)
            {
                handlers.add(new Object[] {target, method});
            }
        }
        Collections.sort(handlers, new Comparator<Object[]>()
        {
            public int compare(Object[] a, Object[] b)
            {
                return priority(a).compareTo(priority(b));
            }
        });
    }

    private static EventPriority priority(Object[] handler)
    {
        return ((Method) handler[1]).getAnnotation(SubscribeEvent.class).priority();
    }

    public boolean post(Event event)
    {
        for (Object[] handler : new ArrayList<Object[]>(handlers))
        {
            Method method = (Method) handler[1];
            if (method.getParameterTypes()[0].isInstance(event) && (!event.isCanceled() || method.getAnnotation(SubscribeEvent.class).receiveCanceled()))
            {
                try
                {
                    method.invoke(handler[0], event);
                }
                catch (IllegalAccessException e)
                {
                    throw new RuntimeException(e);
                }
                catch (InvocationTargetException e)
                {
                    throw new RuntimeException(e.getCause());
                }
            }
        }
        return event.isCanceled();
    }
}
