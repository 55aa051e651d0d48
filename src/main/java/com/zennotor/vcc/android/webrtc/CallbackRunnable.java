/*
 * Wraps a reflected method and an optional target object as a Runnable that calls the method with
 * no arguments each time run is invoked.
 */
package com.zennotor.vcc.android.webrtc;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class CallbackRunnable<T> implements Runnable {
    private T _object = null;
    private Method _runMethod;

    /**
     * Leaves _object null, so runMethod must be static for invoke to work.
     */
    public CallbackRunnable(Method runMethod) {
        _runMethod = runMethod;
    }

    public CallbackRunnable(T object, Method runMethod) {

        _object = object;
        _runMethod = runMethod;
    }

    @Override
    public void run() {
        try {
            _runMethod.invoke(_object);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }
}
