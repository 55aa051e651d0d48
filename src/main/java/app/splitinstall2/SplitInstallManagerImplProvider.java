/*
 * Builds a new SplitInstallManagerImpl on each a() call. It asks the four wrapped providers for
 * their values in constructor order: client, receiver, compatibility info, then the string-set
 * store. Whether those parts are shared between managers depends on the providers.
 */
package app.splitinstall2;

import com.google.android.play.core.internal.q1_2;

public final class SplitInstallManagerImplProvider implements q1_2 {
    private final q1_2<SplitInstallClient> managerProvider;
    private final q1_2<SplitInstallBroadcastReceiver> receiverProvider;
    private final q1_2<SplitCompatibilityInfo> compatibilityProvider;
    private final q1_2<SharedPrefsStringSet> storeProvider;

    public SplitInstallManagerImplProvider(q1_2<SplitInstallClient> managerProvider, q1_2<SplitInstallBroadcastReceiver> receiverProvider, q1_2<SplitCompatibilityInfo> compatibilityProvider, q1_2<SharedPrefsStringSet> storeProvider) {
        this.managerProvider = managerProvider;
        this.receiverProvider = receiverProvider;
        this.compatibilityProvider = compatibilityProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public final Object a() {
        return new SplitInstallManagerImpl(this.managerProvider.a(), this.receiverProvider.a(), this.compatibilityProvider.a(), this.storeProvider.a());
    }
}
