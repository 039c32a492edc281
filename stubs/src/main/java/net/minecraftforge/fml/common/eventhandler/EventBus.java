// Stand-in for Forge's EventBus: calls each registered @SubscribeEvent method whose parameter the event is an instance of.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
    private final List<Object> targets = new ArrayList<>();
    private final List<Method> methods = new ArrayList<>();

    public void register(Object target) {
        for (Method method : target.getClass().getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterCount() == 1
                    && Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
                targets.add(target);
                methods.add(method);
            }
        }
    }

    /** Calls the handlers; true when the event was cancelled. */
    public boolean post(Event event) {
        // Runs in registration order, cancelled or not; Forge orders by priority and skips
        // cancelled events.
        for (int i = 0; i < methods.size(); i++) {
            if (methods.get(i).getParameterTypes()[0].isInstance(event)) {
                try {
                    methods.get(i).invoke(targets.get(i), event);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                } catch (InvocationTargetException e) {
                    throw new RuntimeException(e.getCause());
                }
            }
        }
        return event.isCanceled();
    }

    /** A new game in the same JVM starts with no handlers. */
    public void clear() {
        targets.clear();
        methods.clear();
    }
}
