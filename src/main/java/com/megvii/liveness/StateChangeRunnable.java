package com.megvii.liveness;

/**
 * Hands a Camera2 driver state to the session on the main thread, as the Camera1 driver does: 1 (camera open)
 * and 3 (error, with the given code); other states are not passed on.
 */
public class StateChangeRunnable implements Runnable {
    public final Camera2Controller controller;
    public final int state;
    public final int code;

    public StateChangeRunnable(Camera2Controller controller, int state, int code) {
        this.controller = controller;
        this.state = state;
        this.code = code;
    }

    @Override
    public void run() {
        if (controller.stateListener == null) {
            return;
        }
        if (state == 3) {
            ((Session) controller.stateListener).reportError(code);
        } else if (state == 1) {
            ((Session) controller.stateListener).releaseCamera();
        }
    }
}
