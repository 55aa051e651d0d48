/*
 * Keeps one shared monitor per process that holds the application context, a handler on a
 * background thread and a broadcast receiver. StateReceiver reacts to a single action: a true
 * boolean extra records the flag and calls stop, while a false or missing extra only clears the
 * flag. stop is synchronized and acts only while started is true. It clears started at once, then
 * posts the teardown onto the monitor's own handler, so unregistering the receiver, quitting the
 * thread and dropping the handler all happen on that background thread.
 */
package com.megvii.liveness;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;

import strings2.StringDecoder;

/**
 * State monitor that stops its handler thread on a matching broadcast.
 */
public class LiveStateMonitor {
    public static LiveStateMonitor instance;


    public Context appContext;
    public Handler handler;
    public HandlerThread handlerThread;

    public StateReceiver receiver = null;

    //The current action state.
    public boolean started = false;
    //Last flag value carried by the broadcast.
    public boolean extraFlag = false;
    //Whether the receiver is registered.
    public volatile boolean receiverRegistered = false;

    public LiveStateMonitor(Context context) {
        // The application context is kept instead of the given one, so the long-lived singleton
        // does not hold on to an activity.
        this.appContext = context.getApplicationContext();
    }

    public static LiveStateMonitor getInstance(Context context) {

        // Created lazily without locking; once the instance exists, the context passed to later
        // calls is ignored.
        if (instance == null) {
            instance = new LiveStateMonitor(context);
        }
        return instance;
    }


    public class StateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            // The action is checked for null before equals is called, so an intent without an
            // action is ignored rather than throwing.
            if ((action != null) && (action.equals(StringDecoder.decode(736)))) {
                // A missing extra reads as false and takes the branch that only clears extraFlag.
                boolean flag = intent.getBooleanExtra(StringDecoder.decode(737), false);
                if (flag) {
                    //A set flag triggers the stop.
                    extraFlag = true;

                    stop();

                } else {
                    extraFlag = false;
                }
            }
        }
    }

    public synchronized void stop() {
        // A false value means the monitor is already stopped or was never started, so repeated
        // stop calls return here.
        if (!started) {//Stop once.
            return;
        }
        started = false;//Update state.

        // started has already been cleared, so when no handler exists the monitor counts as
        // stopped even though no teardown runs.
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                //In the sub-thread,ending monitor.

                //Remove the receiver.
                if (receiverRegistered && receiver != null) {
                    // Unregister failures are swallowed so that the flag reset and thread shutdown
                    // below still run.
                    try {
                        appContext.unregisterReceiver(receiver);
                    } catch (Throwable e) {

                    }

                    receiverRegistered = false;
                }
                receiver = null;

                //End the thread.
                if (handlerThread != null) {
                    // quitSafely lets messages that are already due finish before the looper
                    // stops, which includes this runnable itself.
                    handlerThread.quitSafely();
                    handlerThread = null;
                }
                // The handler is cleared last because this runnable is still executing on it.
                handler = null;
            }
        });
    }

}
