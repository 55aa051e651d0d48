/*
 * Passes each android.media.AUDIO_BECOMING_NOISY broadcast to a b_3 listener on the given
 * Handler's thread, but only while enabled. b(boolean) registers or unregisters the inner
 * receiver, and the flag c turns repeated calls with the same value into no-ops. The receiver
 * posts itself to the handler and checks c again in run, so an event still queued when b(false) is
 * called never reaches the listener.
 */
package com.google.android.exoplayer2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

import compat.ReceiverCompat;

/**
 * Forwards audio becoming noisy broadcasts to a listener while enabled.
 */
final class b_2 {

    /**
     * Listener of becoming noisy events.
     */
    public interface b_3 {

        /**
         * Called on the given handler's thread when audio is becoming noisy.
         */
        void x();
    }

    private final Context a;
    private final a_2 b;

    /**
     * Registration flag, written in b and read again in run on the handler thread.
     */
    private boolean c;

    public b_2(
            Context context, Handler eventHandler, b_3 listener) {
        this.a = context.getApplicationContext();
        this.b = new a_2(eventHandler, listener);
    }

    /**
     * Registers or unregisters the broadcast receiver.
     */
    public void b(boolean enabled) {
        if (enabled && !c) {
            ReceiverCompat.registerReceiver(a, b, new IntentFilter("android.media.AUDIO_BECOMING_NOISY"));
            c = true;
        } else if (!enabled && c) {
            a.unregisterReceiver(b);
            c = false;
        }
    }

    private final class a_2 extends BroadcastReceiver implements Runnable {

        private final Handler c;
        private final b_3 a;

        public a_2(Handler handler, b_3 listener) {
            this.c = handler;
            this.a = listener;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
                // Handing off through the handler moves the callback onto the handler's thread
                // instead of the thread that delivered the broadcast.
                c.post(this);
            }
        }

        @Override
        public void run() {
            if (b_2.this.c) {
                a.x();
            }
        }

    }

}
