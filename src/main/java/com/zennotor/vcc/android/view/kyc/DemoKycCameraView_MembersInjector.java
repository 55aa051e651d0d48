/*
 * Injects style, app lifecycle state and WebRTC controller dependencies into a DemoKycCameraView.
 * Providers are captured by the constructor or create and resolved only inside injectMembers, with
 * one get() call per provider per injection, in the order style, lifecycle, controller. Each
 * resolved value goes through a public static setter that assigns a non-private field of the view.
 */
package com.zennotor.vcc.android.view.kyc;

import com.gartenix.dagger.MembersInjector;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.components.lifecycle.LifecycleAppStateComponent;
import com.zennotor.vcc.android.webrtc.WebRtcController;
import com.zennotor.vcc.shared.configuration.IStyleProvider;

public final class DemoKycCameraView_MembersInjector implements MembersInjector<DemoKycCameraView> {
  private final Provider<IStyleProvider> styleProvider;

  private final Provider<LifecycleAppStateComponent> lifecycleAppStateComponentProvider;

  private final Provider<WebRtcController> webrtcControllerProvider;

  public DemoKycCameraView_MembersInjector(Provider<IStyleProvider> styleProvider,
      Provider<LifecycleAppStateComponent> lifecycleAppStateComponentProvider,
      Provider<WebRtcController> webrtcControllerProvider) {
    this.styleProvider = styleProvider;
    this.lifecycleAppStateComponentProvider = lifecycleAppStateComponentProvider;
    this.webrtcControllerProvider = webrtcControllerProvider;
  }

  public static MembersInjector<DemoKycCameraView> create(
      Provider<IStyleProvider> styleProvider,
      Provider<LifecycleAppStateComponent> lifecycleAppStateComponentProvider,
      Provider<WebRtcController> webrtcControllerProvider) {
    return new DemoKycCameraView_MembersInjector(styleProvider, lifecycleAppStateComponentProvider, webrtcControllerProvider);
  }

  /**
   * The three assignments do not depend on each other. Their order only matters on failure: a
   * throwing get() leaves the fields after it untouched.
   */
  @Override
  public void injectMembers(DemoKycCameraView instance) {
    injectStyleProvider(instance, styleProvider.get());
    injectLifecycleAppStateComponent(instance, lifecycleAppStateComponentProvider.get());
    injectWebrtcController(instance, webrtcControllerProvider.get());
  }

  public static void injectStyleProvider(DemoKycCameraView instance, IStyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  public static void injectLifecycleAppStateComponent(DemoKycCameraView instance,
      LifecycleAppStateComponent lifecycleAppStateComponent) {
    instance.lifecycleAppStateComponent = lifecycleAppStateComponent;
  }

  /**
   * Stores the reference as given, so a null argument clears the view's controller field instead
   * of being rejected.
   */
  public static void injectWebrtcController(DemoKycCameraView instance,
      WebRtcController webrtcController) {
    instance.webrtcController = webrtcController;
  }
}
