/*
 * Gives the registry SplitCompat's loaded split names, and each call returns a fresh copy taken
 * under SplitCompat's lock.
 */
package app.splitinstall;

import app.splitinstall2.LoadedSplitsProvider;

import java.util.Set;

final class LoadedSplitsSupplier implements LoadedSplitsProvider {
    final SplitCompat owner;

    LoadedSplitsSupplier(SplitCompat compat) {
        this.owner = compat;
    }

    @Override
    public final Set<String> get() {
        return owner.getLoadedSplits();
    }
}
