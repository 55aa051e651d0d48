/*
 * Builds a new SplitInstallClient on each a() call. The cast requires the wrapped provider to be a
 * ContextProvider, or a ClassCastException follows.
 */
package app.splitinstall2;

import android.content.Context;

import com.google.android.play.core.internal.q1_2;

public final class SplitInstallClientProvider implements q1_2 {
    private final q1_2<Context> contextProvider;

    public SplitInstallClientProvider(q1_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object a() {
        return new SplitInstallClient(((ContextProvider) this.contextProvider).a());
    }
}
