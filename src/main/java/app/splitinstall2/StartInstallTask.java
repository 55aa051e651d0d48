/*
 * Sends a start-install request to the service. Each split name and each language name becomes its
 * own single-entry Bundle: split names under lookup(24139), languages under lookup(24141). They go
 * into one list with modules first. m then receives the package name, that list, an options Bundle
 * and a DeferredIntegerCallback that completes the task with the session id.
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

final class StartInstallTask extends i_2 {
    final SplitInstallClient manager;
    final Collection splitNames;
    final Collection languageNames;
    final TaskSource callback;

    StartInstallTask(SplitInstallClient splitInstallClient, TaskSource taskSource, Collection collection, Collection collection2, TaskSource callback) {
        super(taskSource);
        this.manager = splitInstallClient;
        this.splitNames = collection;
        this.languageNames = collection2;
        this.callback = callback;
    }

    @Override
    protected final void a() {
        List startInstallRequest = new ArrayList(this.splitNames.size());
        for (String str : (Collection<String>) this.splitNames) {
            Bundle bundle = new Bundle();
            bundle.putString(lookup(24139), str);
            startInstallRequest.add(bundle);
        }
        List<Bundle> languageInstallRequest = new ArrayList(this.languageNames.size());
        // languageNames is cast to List, so callers must pass a List. SplitInstallManagerImpl
        // passes the result of toLanguageNames.
        int size = ((List) this.languageNames).size();
        for (int i = 0; i < size; i++) {
            String str2 = (String) ((List) this.languageNames).get(i);
            Bundle bundle2 = new Bundle();
            bundle2.putString(lookup(24141), str2);
            languageInstallRequest.add(bundle2);
        }
        startInstallRequest.addAll(languageInstallRequest);
        try {
            Bundle startBundle = new Bundle();
            startBundle.putInt(lookup(24140), 10800);
            this.manager.serviceConnector.f().m(this.manager.packageName, startInstallRequest, startBundle, new DeferredIntegerCallback(this.manager, this.callback));
        } catch (RemoteException e) {
            this.manager.logger.d(e, lookup(24383), this.splitNames, this.languageNames);
            this.callback.setException(new RuntimeException(e));
        }
    }
}
