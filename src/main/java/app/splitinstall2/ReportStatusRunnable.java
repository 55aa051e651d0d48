/*
 * Builds a local session state for a request that SplitInstallManagerImpl answers without the
 * service, and hands it to the receiver's listeners. The Bundle gets three ints, 0, 5 and 0, two
 * longs of 0, and the request's module and language names. SplitInstallSessionState.fromBundle
 * then decodes it.
 */
package app.splitinstall2;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import listener.StateUpdateRegistry;

import static strings.StringLookup.lookup;

final class ReportStatusRunnable implements Runnable {
    final SplitInstallManagerImpl manager;
    final SplitInstallRequest request;

    ReportStatusRunnable(SplitInstallManagerImpl splitInstallManagerImpl, SplitInstallRequest splitInstallRequest) {
        this.manager = splitInstallManagerImpl;
        this.request = splitInstallRequest;
    }

    @Override
    public final void run() {
        StateUpdateRegistry registry = this.manager.receiver;
        List moduleNames = this.request.getModuleNames();
        List toLanguageNames = SplitInstallManagerImpl.toLanguageNames(this.request.getLanguages());
        Bundle bundle = new Bundle();
        bundle.putInt(lookup(13520), 0);
        bundle.putInt(lookup(13521), 5);
        bundle.putInt(lookup(13522), 0);
        // Each list is stored only when non-empty, so an empty list leaves its key absent instead
        // of holding an empty list. Below API level 21 toLanguageNames returns an empty list, so
        // the language key is always left out there.
        if (!moduleNames.isEmpty()) {
            ArrayList arrayList = new ArrayList(moduleNames);
            bundle.putStringArrayList(lookup(13523), arrayList);
        }
        if (!toLanguageNames.isEmpty()) {
            ArrayList arrayList2 = new ArrayList(toLanguageNames);
            bundle.putStringArrayList(lookup(13524), arrayList2);
        }
        bundle.putLong(lookup(13525), 0L);
        bundle.putLong(lookup(13526), 0L);
        registry.notifyListeners(SplitInstallSessionState.fromBundle(bundle));
    }
}
