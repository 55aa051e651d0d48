package bus;

/** The event bus under the name some callers use; getInstance() is the one {@link EventBus}. */
public class RxEventBus extends EventBus {
    private RxEventBus() {
    }
}
