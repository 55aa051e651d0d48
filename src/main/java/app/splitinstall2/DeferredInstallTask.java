/*
 * Sends a deferred install request for a list of names to the service reached through the client's
 * serviceConnector. a() wraps each name in its own Bundle under lookup(24139), adds an options
 * Bundle, and calls k with the package name. A DeferredVoidCallback then completes the same
 * TaskSource that the client returned to its caller.
 */
package app.splitinstall2;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.play.core.internal.i_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import tasks.TaskSource;

import static strings.StringLookup.lookup;

final class DeferredInstallTask extends i_2 {
    final SplitInstallClient manager;
    final List names;
    final TaskSource callback;

    DeferredInstallTask(SplitInstallClient splitInstallClient, TaskSource taskSource, List list, TaskSource callback) {
        super(taskSource);
        this.manager = splitInstallClient;
        this.names = list;
        this.callback = callback;
    }

    @Override
    protected final void a() {
        try {
            List languageList = new ArrayList(this.names.size());
            for (String str : (Collection<String>) this.names) {
                Bundle bundle = new Bundle();
                bundle.putString(lookup(24139), str);
                languageList.add(bundle);
            }
            Bundle bundle2 = new Bundle();
            // Same options key and value, 10800 under lookup(24140), that StartInstallTask sends.
            bundle2.putInt(lookup(24140), 10800);
            this.manager.serviceConnector.f().k(this.manager.packageName, languageList, bundle2, new DeferredVoidCallback(this.manager, this.callback));
        } catch (RemoteException e) {
            this.manager.logger.d(e, lookup(24505), this.names);
            this.callback.setException(new RuntimeException(e));
        }
    }
}
