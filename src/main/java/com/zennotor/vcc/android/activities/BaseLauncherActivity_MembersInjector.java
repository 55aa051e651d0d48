/*
 * Fills the four injectable fields of a BaseLauncherActivity from providers held since
 * construction. Only the AppLaunchFlow is resolved at injection time. The other three are wrapped
 * with DoubleCheck.lazy, so the activity receives Lazy handles that call their provider on first
 * use and reuse that value afterwards. Those three providers are therefore not called during
 * injection.
 */
package com.zennotor.vcc.android.activities;

import com.gartenix.dagger.Lazy;
import com.gartenix.dagger.MembersInjector;
import com.gartenix.dagger.internal.DoubleCheck;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.components.initializing.applaunchflow.AppLaunchFlow;
import com.zennotor.vcc.android.errorHandling.LivebankUncaughtExceptionHandler;
import com.zennotor.vcc.shared.configuration.IClientSystemInfoProvider;
import com.zennotor.vcc.shared.logging.ILoggingManager;

public final class BaseLauncherActivity_MembersInjector implements MembersInjector<BaseLauncherActivity> {
	private final Provider<IClientSystemInfoProvider> clientSystemInfoProvider;
	private final Provider<AppLaunchFlow> appLaunchFlowProvider;
	private final Provider<LivebankUncaughtExceptionHandler> uncaughtExceptionHandlerProvider;
	private final Provider<ILoggingManager> loggingManagerProvider;

	public BaseLauncherActivity_MembersInjector(Provider<IClientSystemInfoProvider> clientSystemInfoProvider, Provider<AppLaunchFlow> appLaunchFlowProvider, Provider<LivebankUncaughtExceptionHandler> uncaughtExceptionHandlerProvider, Provider<ILoggingManager> loggingManagerProvider) {

		this.clientSystemInfoProvider = clientSystemInfoProvider;
		this.appLaunchFlowProvider = appLaunchFlowProvider;
		this.uncaughtExceptionHandlerProvider = uncaughtExceptionHandlerProvider;
		this.loggingManagerProvider = loggingManagerProvider;
	}

	public static MembersInjector<BaseLauncherActivity> create(Provider<IClientSystemInfoProvider> clientSystemInfoProvider, Provider<AppLaunchFlow> appLaunchFlowProvider, Provider<LivebankUncaughtExceptionHandler> uncaughtExceptionHandlerProvider, Provider<ILoggingManager> loggingManagerProvider) {
		return new BaseLauncherActivity_MembersInjector(clientSystemInfoProvider, appLaunchFlowProvider, uncaughtExceptionHandlerProvider, loggingManagerProvider);
	}

	public static void injectAppLaunchFlow(BaseLauncherActivity instance, AppLaunchFlow appLaunchFlow) {
		instance.appLaunchFlow = appLaunchFlow;
	}

	/**
	 * Takes a Lazy rather than the value, matching the field's type, so a caller can pass a ready
	 * handle directly.
	 */
	public static void injectClientSystemInfoProvider(BaseLauncherActivity instance, Lazy<IClientSystemInfoProvider> clientSystemInfoProvider) {
		instance.clientSystemInfoProvider = clientSystemInfoProvider;
	}

	public static void injectLoggingManager(BaseLauncherActivity instance, Lazy<ILoggingManager> loggingManager) {
		instance.loggingManager = loggingManager;
	}

	public static void injectUncaughtExceptionHandler(BaseLauncherActivity instance, Lazy<LivebankUncaughtExceptionHandler> uncaughtExceptionHandler) {
		instance.uncaughtExceptionHandler = uncaughtExceptionHandler;
	}

	/**
	 * Only appLaunchFlowProvider.get() runs here, so only its failure can stop injection partway
	 * and leave the last two fields unset.
	 */
	@Override
	public void injectMembers(BaseLauncherActivity instance) {
		// Each DoubleCheck.lazy call creates a new handle per injection. Two activities therefore
		// never share a cached value through these handles, though the provider itself may return
		// the same object.
		injectClientSystemInfoProvider(instance, DoubleCheck.lazy(clientSystemInfoProvider));
		injectAppLaunchFlow(instance, appLaunchFlowProvider.get());
		injectUncaughtExceptionHandler(instance, DoubleCheck.lazy(uncaughtExceptionHandlerProvider));
		injectLoggingManager(instance, DoubleCheck.lazy(loggingManagerProvider));
	}
}
