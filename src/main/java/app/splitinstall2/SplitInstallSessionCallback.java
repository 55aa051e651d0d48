/*
 * Base for the callbacks that StartInstallTask and DeferredInstallTask pass to the service call.
 * Each override first calls serviceConnector.b() on the client and then logs. Of the methods here,
 * only A completes the task, failing it with an error code taken from the Bundle.
 * DeferredIntegerCallback overrides C and DeferredVoidCallback overrides i to set results. The
 * other overrides never touch the TaskSource.
 */
package app.splitinstall2;

import android.os.Bundle;

import com.google.android.play.core.internal.bv;
import com.google.android.play.core.splitinstall.SplitInstallException;

import java.util.List;

import tasks.TaskSource;

import static strings.StringLookup.lookup;

class SplitInstallSessionCallback<T> extends bv {
    final SplitInstallClient manager;
    final TaskSource<T> callback;

    SplitInstallSessionCallback(SplitInstallClient splitInstallClient, TaskSource taskSource) {
        this.manager = splitInstallClient;
        this.callback = taskSource;
    }

    @Override
    public final void A(Bundle states) {
        this.manager.serviceConnector.b();
        // getInt returns 0 for a missing key, so a Bundle without the lookup(24105) entry fails
        // the task with SplitInstallException(0).
        int errorCode = states.getInt(lookup(24105));
        this.manager.logger.e(lookup(24106), Integer.valueOf(errorCode));
        this.callback.setException(new SplitInstallException(errorCode));
    }

    @Override
    public final void a() {
        this.manager.serviceConnector.b();
        this.manager.logger.f(lookup(24108), new Object[0]);
    }

    @Override
    public final void e() {
        this.manager.serviceConnector.b();
        this.manager.logger.f(lookup(24113), new Object[0]);
    }

    @Override
    public void C(int sessionId, Bundle state) {
        this.manager.serviceConnector.b();
        this.manager.logger.f(lookup(24107), Integer.valueOf(sessionId));
    }

    @Override
    public final void c(int sessionId) {
        this.manager.serviceConnector.b();
        this.manager.logger.f(lookup(24111), Integer.valueOf(sessionId));
    }

    @Override
    public void a(Bundle state) {
        this.manager.serviceConnector.b();
        this.manager.logger.f(lookup(24109), new Object[0]);
    }

    @Override
    public void b(Bundle state) {
        this.manager.serviceConnector.b();
        this.manager.logger.f(lookup(24110), new Object[0]);
    }

    @Override
    public void f(Bundle state) {
        this.manager.serviceConnector.b();
        this.manager.logger.f(lookup(24114), new Object[0]);
    }

    /**
     * Left non-final so DeferredVoidCallback can extend it to complete the task with null.
     */
    @Override
    public void i(Bundle state) {
        this.manager.serviceConnector.b();
        this.manager.logger.f(lookup(24116), new Object[0]);
    }

    @Override
    public void d(List<Bundle> list) {
        this.manager.serviceConnector.b();
        this.manager.logger.f(lookup(24112), new Object[0]);
    }

    @Override
    public void x(int sessionId, Bundle state) {
        this.manager.serviceConnector.b();
        this.manager.logger.f(lookup(24117), Integer.valueOf(sessionId));
    }

    @Override
    public void h(int sessionId, Bundle state) {
        this.manager.serviceConnector.b();
        this.manager.logger.f(lookup(24115), Integer.valueOf(sessionId));
    }
}
