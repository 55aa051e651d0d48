/*
 * Completes a deferred-install task with a null result when i is called, after the base class's
 * handling of that call.
 */
package app.splitinstall2;

import android.os.Bundle;

import tasks.TaskSource;

final class DeferredVoidCallback extends SplitInstallSessionCallback<Void> {
    DeferredVoidCallback(SplitInstallClient splitInstallClient, TaskSource taskSource) {
        super(splitInstallClient, taskSource);
    }

    @Override
    public final void i(Bundle bundle) {
        super.i(bundle);
        this.callback.setResult(null);
    }
}
