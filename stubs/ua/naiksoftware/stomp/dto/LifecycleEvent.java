// Stand-in for StompProtocolAndroid (ua.naiksoftware.stomp, not served from the registries here): only the members
// the app calls. A working STOMP 1.2 client over OkHttp's websocket.
package ua.naiksoftware.stomp.dto;

public class LifecycleEvent {
    public enum Type {
        OPENED, CLOSED, ERROR
    }

    private final Type type;
    private final Exception exception;

    public LifecycleEvent(Type type) {
        this(type, null);
    }

    public LifecycleEvent(Type type, Exception exception) {
        this.type = type;
        this.exception = exception;
    }

    public Type getType() {
        return type;
    }

    public Exception getException() {
        return exception;
    }
}
