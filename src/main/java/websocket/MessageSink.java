/*
 * Accepts f_2 values; BaseHandler answers frames by calling deliver.
 */
package websocket;

import Q7.f_2;

public interface MessageSink {
    void deliver(f_2 f);
}
