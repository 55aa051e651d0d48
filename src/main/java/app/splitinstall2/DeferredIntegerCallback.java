/*
 * Completes a start-install task with the session id passed to C, after the base class's handling
 * of that call in SplitInstallSessionCallback.
 */
package app.splitinstall2;

import android.os.Bundle;

import tasks.TaskSource;

final class DeferredIntegerCallback extends SplitInstallSessionCallback<Integer> {
    DeferredIntegerCallback(SplitInstallClient splitInstallClient, TaskSource taskSource) {
        super(splitInstallClient, taskSource);
    }

    @Override
    public final void C(int sessionId, Bundle state) {
        super.C(sessionId, state);
        this.callback.setResult(Integer.valueOf(sessionId));
    }
}
