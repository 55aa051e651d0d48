/*
 * Turns the outcome of a dispatch for one session state into listener updates, or rebroadcasts the
 * original intent. Completion and error each post a StateUpdateRunnable to the receiver's
 * main-looper handler. Completion carries status 5 with error code 0, and an error carries status
 * 6 with the reported code. Cancellation resends the intent at most once, using an extra flag to
 * remember that it was already resent.
 */
package app.splitinstall2;

import android.content.Context;
import android.content.Intent;

import com.google.android.play.core.internal.h_2;

import static strings.StringLookup.lookup;

final class BroadcastCallback implements InstallCallback {
    final SplitInstallBroadcastReceiver receiver;
    final SplitInstallSessionState state;
    final Intent intent;
    final Context context;

    BroadcastCallback(SplitInstallBroadcastReceiver splitInstallBroadcastReceiver, SplitInstallSessionState splitInstallSessionState, Intent intent, Context context) {
        this.receiver = splitInstallBroadcastReceiver;
        this.state = splitInstallSessionState;
        this.intent = intent;
        this.context = context;
    }

    @Override
    public final void onCompleted() {
        // Posting instead of calling notifyListeners directly makes listeners run on the
        // receiver's handler, not on the thread that reports the dispatch result.
        this.receiver.handler.post(new StateUpdateRunnable(this.receiver, this.state, 5, 0));
    }

    @Override
    public final void onError(int errorCode) {
        this.receiver.handler.post(new StateUpdateRunnable(this.receiver, this.state, 6, errorCode));
    }

    @Override
    public final void onCancelled() {
        Intent intent = this.intent;
        String str = lookup(28893);
        // The rebroadcast intent carries the lookup(28893) flag set to true. If the same intent is
        // cancelled again, this branch only logs and stops, so it cannot resend itself in a loop.
        if (intent.getBooleanExtra(str, false)) {
            h_2 log = this.receiver.logger;
            Object[] args = new Object[0];
            log.e(lookup(28894), args);
            return;
        }
        this.intent.putExtra(str, true);
        this.context.sendBroadcast(this.intent);
    }
}
