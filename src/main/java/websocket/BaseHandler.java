package websocket;

import M7.e_2;
import Q7.f_2;
import Q7.h_2;
import Q7.i_2;

/**
 * Handler with defaults: answers a frame by sending a wrapped copy of it, accepts a
 * handshake with a new default response, lazily creates one shared frame and ignores
 * the other events.
 */
public abstract class BaseHandler implements e_2 {

    @Override
    public void a(final MessageSink socket, final f_2 f) {
        // The frame is cast to h_2, so any other f_2 throws ClassCastException.
        socket.deliver(new i_2((h_2) f));
    }

    @Override
    public void b(final MessageSink out, final R7.a_2 opcode) {
    }

    @Override
    public R7.i_2 i(MessageSink socket, O7.a_2 handshakeRequest, R7.a_2 ctrl) {
        // A new response is returned on every call, whatever the request holds.
        return new R7.e_2();
    }

    @Override
    public void l(MessageSink out, f_2 f) {
    }

    public h_2 state;

    @Override
    public h_2 o(MessageSink out) {
        // Created on the first call; every later call gets the same instance, whatever sink is
        // passed.
        if (state == null) {
            state = new h_2();
        }

        return state;
    }
}
