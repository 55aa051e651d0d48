/*
 * Fills three fields of a DemoOLPCameraView (style provider, lifecycle app-state component and
 * WebRTC controller) from Providers held since construction. injectMembers asks each Provider for
 * a value and passes it to a matching static setter. Those setters are public, so other code can
 * also assign any single field directly. Nothing here checks for null: whatever a Provider returns
 * is stored as is.
 */
package com.zennotor.vcc.android.view.onlinelegitimation;

import com.gartenix.dagger.MembersInjector;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.components.lifecycle.LifecycleAppStateComponent;
import com.zennotor.vcc.android.webrtc.WebRtcController;
import com.zennotor.vcc.shared.configuration.IStyleProvider;

public final class DemoOLPCameraView_MembersInjector implements MembersInjector<DemoOLPCameraView> {
  private final Provider<IStyleProvider> styleProvider;

  private final Provider<LifecycleAppStateComponent> lifecycleAppStateComponentProvider;

  private final Provider<WebRtcController> webrtcControllerProvider;

  public DemoOLPCameraView_MembersInjector(Provider<IStyleProvider> styleProvider,
      Provider<LifecycleAppStateComponent> lifecycleAppStateComponentProvider,
      Provider<WebRtcController> webrtcControllerProvider) {
    this.styleProvider = styleProvider;
    this.lifecycleAppStateComponentProvider = lifecycleAppStateComponentProvider;
    this.webrtcControllerProvider = webrtcControllerProvider;
  }

  public static MembersInjector<DemoOLPCameraView> create(Provider<IStyleProvider> styleProvider,
      Provider<LifecycleAppStateComponent> lifecycleAppStateComponentProvider,
      Provider<WebRtcController> webrtcControllerProvider) {
    return new DemoOLPCameraView_MembersInjector(styleProvider, lifecycleAppStateComponentProvider, webrtcControllerProvider);
  }

  @Override
  public void injectMembers(DemoOLPCameraView instance) {
    // Fields are filled in a fixed order: style, lifecycle, then WebRTC. If a get() call throws,
    // the fields listed after it stay unset on the instance.
    injectStyleProvider(instance, styleProvider.get());
    injectLifecycleAppStateComponent(instance, lifecycleAppStateComponentProvider.get());
    injectWebrtcController(instance, webrtcControllerProvider.get());
  }

  /**
   * The static setters write straight into the view's fields. This compiles only because those
   * fields are not private and this class sits in the same package as the view, so narrowing their
   * visibility or moving either class breaks it.
   */
  public static void injectStyleProvider(DemoOLPCameraView instance, IStyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  public static void injectLifecycleAppStateComponent(DemoOLPCameraView instance,
      LifecycleAppStateComponent lifecycleAppStateComponent) {
    instance.lifecycleAppStateComponent = lifecycleAppStateComponent;
  }

  public static void injectWebrtcController(DemoOLPCameraView instance,
      WebRtcController webrtcController) {
    instance.webrtcController = webrtcController;
  }
}
