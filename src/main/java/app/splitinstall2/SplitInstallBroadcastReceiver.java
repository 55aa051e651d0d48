/*
 * Turns broadcasts into SplitInstallSessionState updates for registered listeners, through one
 * shared instance. The instance is built with an IntentFilter for lookup(26364). Each received
 * intent's state Bundle is decoded. A status 3 state goes to the IntentDispatcher when there is
 * one, and BroadcastCallback reports that dispatch's outcome later. All other states reach
 * notifyListeners at once.
 */
package app.splitinstall2;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.internal.h_2;
import com.google.android.play.core.splitinstall.l_2;

import listener.StateUpdateRegistry;

import static strings.StringLookup.lookup;

public final class SplitInstallBroadcastReceiver extends StateUpdateRegistry<SplitInstallSessionState> {
    private static SplitInstallBroadcastReceiver instance;
    /**
     * Main-looper Handler that BroadcastCallback uses to post the final states.
     */
    final Handler handler = new Handler(Looper.getMainLooper());
    private final DispatcherProvider stateProvider;

    public SplitInstallBroadcastReceiver(Context context, DispatcherProvider dispatcherProvider) {
        super(new h_2(lookup(26363)), new IntentFilter(lookup(26364)), context);
        this.stateProvider = dispatcherProvider;
    }

    /**
     * Creates one instance lazily with l_2.INSTANCE as the dispatcher provider. Only the Context
     * from the first call is kept, and later calls return that same instance whatever Context they
     * pass.
     */
    public static synchronized SplitInstallBroadcastReceiver getInstance(Context context) {
        SplitInstallBroadcastReceiver splitInstallBroadcastReceiver;
        synchronized (SplitInstallBroadcastReceiver.class) {
            if (instance == null) {
                instance = new SplitInstallBroadcastReceiver(context, l_2.INSTANCE);
            }
            splitInstallBroadcastReceiver = instance;
        }
        return splitInstallBroadcastReceiver;
    }

    @Override
    protected final void onIntentReceived(Context context, Intent intent) {
        Bundle bundleExtra = intent.getBundleExtra(lookup(26365));
        // Intents without the state Bundle extra are dropped without notifying anyone.
        if (bundleExtra == null) {
            return;
        }
        SplitInstallSessionState state = SplitInstallSessionState.fromBundle(bundleExtra);
        h_2 log = this.logger;
        Object[] args = new Object[]{state};
        log.c(lookup(26366), args);
        IntentDispatcher dispatcher = this.stateProvider.getDispatcher();
        // getDispatcher may return null, and then even a status 3 state goes straight to
        // listeners.
        if (state.status() != 3 || dispatcher == null) {
            notifyListeners(state);
        } else {
            dispatcher.dispatch(state.splitFileIntents(), new BroadcastCallback(this, state, intent, context));
        }
    }
}
