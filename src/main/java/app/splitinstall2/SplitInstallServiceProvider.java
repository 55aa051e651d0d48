/*
 * Returns whatever the wrapped serviceProvider yields on each a() call, after passing it to
 * x0_2.p. Whether instances are shared therefore depends on that provider.
 */
package app.splitinstall2;

import com.google.android.play.core.internal.q1_2;
import com.google.android.play.core.internal.x0_2;

public final class SplitInstallServiceProvider implements q1_2 {
    private final SplitInstallContext provider;
    private final q1_2<SplitInstallService> serviceProvider;

    public SplitInstallServiceProvider(SplitInstallContext splitInstallContext, q1_2<SplitInstallService> serviceProvider) {
        this.provider = splitInstallContext;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public final Object a() {
        SplitInstallService service = this.serviceProvider.a();
        x0_2.p(service);
        return service;
    }
}
