/*
 * Runnable that flushes the storage of a SplitCompat, logging any exception instead of letting it
 * escape to the thread that runs it.
 */
package app.splitinstall;

import android.util.Log;

import proxy.StringLookup;

final class AsyncFlushTask implements Runnable {
    final SplitCompat manager;

    AsyncFlushTask(SplitCompat splitInfoManager) {
        this.manager = splitInfoManager;
    }

    @Override
    public final void run() {
        try {
            this.manager.storage.flush();
        } catch (Exception e) {
            Log.e(StringLookup.get(16711), StringLookup.get(16712), e);
        }
    }
}
