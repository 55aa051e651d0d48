/*
 * Returns the SplitInstallBroadcastReceiver from SplitInstallContext on each a() call, after
 * passing it to x0_2.p. Repeated calls give the same instance, because getInstance keeps only one.
 */
package app.splitinstall2;

import com.google.android.play.core.internal.q1_2;
import com.google.android.play.core.internal.x0_2;

public final class SplitInstallReceiverProvider implements q1_2 {
    private final SplitInstallContext provider;

    public SplitInstallReceiverProvider(SplitInstallContext splitInstallContext) {
        this.provider = splitInstallContext;
    }

    @Override
    public final Object a() {
        SplitInstallBroadcastReceiver splitInstallReceiver = this.provider.getSplitInstallReceiver();
        x0_2.p(splitInstallReceiver);
        return splitInstallReceiver;
    }
}
