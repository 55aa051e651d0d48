/*
 * Supplies the Context held by a SplitInstallContext from a(), passing it to x0_2.p before
 * returning it; SplitInstallClientProvider casts its provider to this class.
 */
package app.splitinstall2;

import android.content.Context;

import com.google.android.play.core.internal.q1_2;
import com.google.android.play.core.internal.x0_2;

public final class ContextProvider implements q1_2<Context> {
    private final SplitInstallContext module;

    public ContextProvider(SplitInstallContext splitInstallContext) {
        this.module = splitInstallContext;
    }

    @Override
    public final Context a() {
        Context context = this.module.getContext();
        x0_2.p(context);
        return context;
    }
}
