/*
 * Runnable that removes each given key from a SplitCompat's storage, casting every key to String.
 */
package app.splitinstall;

import android.util.Log;

import java.util.Set;

import proxy.StringLookup;

final class AsyncRemoveTask implements Runnable {
    final SplitCompat manager;

    private final Set keys;

    AsyncRemoveTask(SplitCompat splitInfoManager,Set keys) {
        this.manager = splitInfoManager;
        this.keys=keys;
    }

    @Override
    public final void run() {
        try {
            // One exception ends the whole loop, so the keys after the failing one stay in
            // storage.
            for(Object key:keys){

                this.manager.storage.remove((String)key);
            }


        } catch (Exception e) {
            Log.e(StringLookup.get(16658), StringLookup.get(16659), e);
        }
    }
}
