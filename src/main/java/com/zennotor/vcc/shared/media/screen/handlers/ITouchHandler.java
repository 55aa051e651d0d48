/*
 * Gesture contract: a pointer down, any number of moves, then an up, with cancel abandoning the
 * gesture in progress.
 */
package com.zennotor.vcc.shared.media.screen.handlers;

import android.util.Pair;

public interface ITouchHandler {

    void cancel();
    void handlePointerDown(Pair<Float, Float> point);
    void handlePointerMove(Pair<Float, Float> point);
    void handlePointerUp(Pair<Float, Float> point);

}
