/*
 * Builds a new SplitCompatibilityInfo on every a() call, using the Context that the wrapped
 * contextProvider supplies, so instances are not shared.
 */
package app.splitinstall2;

import android.content.Context;

import com.google.android.play.core.internal.q1_2;

public final class SplitCompatibilityInfoProvider implements q1_2 {
    private final q1_2<Context> contextProvider;

    public SplitCompatibilityInfoProvider(q1_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Static factory equivalent to calling the constructor.
     */
    public static SplitCompatibilityInfoProvider create(q1_2<Context> contextProvider) {
        return new SplitCompatibilityInfoProvider(contextProvider);
    }

    @Override
    public final Object a() {
        return new SplitCompatibilityInfo(this.contextProvider.a());
    }
}
