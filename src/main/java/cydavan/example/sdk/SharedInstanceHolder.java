package cydavan.example.sdk;

import common.Action;

/**
 * A stateless Action; the single INSTANCE is the only way to get one.
 */
public final class SharedInstanceHolder implements Action {
    public static final SharedInstanceHolder INSTANCE = new SharedInstanceHolder();

    // left empty to avoid others instantiating outside of the above line
    private SharedInstanceHolder() {
    }

}
