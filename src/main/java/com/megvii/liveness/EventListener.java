/*
 * Callback that receives a named event together with its ResultHolder.
 */
package com.megvii.liveness;

public interface EventListener {
    void onEvent(String name, ResultHolder result);
}
