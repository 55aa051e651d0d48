/*
 * Enables the SplitInstallBroadcastReceiver instance for the stored context. SplitCompat runs this
 * once on the background executor after the first install.
 */
package app.splitinstall;

import android.content.Context;

import app.splitinstall2.SplitInstallBroadcastReceiver;

final class SplitSyncRunnable implements Runnable {
    final Context context;

    SplitSyncRunnable(Context applicationContext) {
        this.context = applicationContext;
    }

    @Override
    public final void run() {
        SplitInstallBroadcastReceiver.getInstance(context).setEnabled(true);
    }
}
