/*
 * Keeps the subscriber list of a single shared bus; register and unregister change it under the
 * lock, and post dispatches by reflection to a snapshot of it.
 */
package bus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Tag-based event bus: post(event, tag) calls, on the posting thread, every {@link OnEvent} method of the
 * registered subscribers that name the tag and whose parameter takes the event. RxEventBus and
 * events.ResultDispatcher are the same bus under other names.
 */
public class EventBus {
    private static final EventBus INSTANCE = new EventBus();

    private final List<Object> subscribers = new ArrayList<>();

    /**
     * Protected so RxEventBus can extend the bus while callers go through getInstance.
     */
    protected EventBus() {
    }

    public static EventBus getInstance() {
        return INSTANCE;
    }

    public synchronized void register(Object subscriber) {
        // Subscribers are compared with equals, so registering the same object twice keeps one
        // entry and its methods run once per post.
        if (!subscribers.contains(subscriber)) subscribers.add(subscriber);
    }

    public synchronized void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public void post(Object event, String tag) {
        List<Object> targets;
        synchronized (this) {
            // Copying under the lock lets subscribers register or unregister during delivery; such
            // changes apply from the next post.
            targets = new ArrayList<>(subscribers);
        }
        for (Object subscriber : targets) {
            for (Method method : subscriber.getClass().getMethods()) {
                OnEvent onEvent = method.getAnnotation(OnEvent.class);
                if (onEvent == null || !java.util.Arrays.asList(onEvent.tag()).contains(tag) || method.getParameterCount() != 1
                        || !accepts(method.getParameterTypes()[0], event)) {
                    continue;
                }
                try {
                    method.invoke(subscriber, event);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                } catch (InvocationTargetException e) {
                    // A subscriber's exception is rethrown unwrapped inside an
                    // IllegalStateException and stops delivery to the remaining methods.
                    throw new IllegalStateException(e.getCause());
                }
            }
        }
    }

    private static boolean accepts(Class<?> type, Object event) {
        // Primitive parameters need the exact wrapper: an int parameter takes an Integer but not a
        // Long, and null reaches only reference parameters.
        if (event == null) return !type.isPrimitive();
        if (type == boolean.class) return event instanceof Boolean;
        if (type == int.class) return event instanceof Integer;
        if (type == long.class) return event instanceof Long;
        if (type == float.class) return event instanceof Float;
        if (type == double.class) return event instanceof Double;
        return type.isInstance(event);
    }
}
