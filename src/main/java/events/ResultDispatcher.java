package events;

import bus.EventBus;

/** The event bus under the name some callers use: get() is the one {@link EventBus}. */
public final class ResultDispatcher {
    private ResultDispatcher() {
    }

    public static EventBus get() {
        return EventBus.getInstance();
    }
}
