/*
 * Injects a style provider, a popup rendering component and a lifecycle state component into a
 * DemoKycHologramView. The three providers are only stored until injectMembers runs. injectMembers
 * resolves them in that order and passes each result to a static setter that writes the matching
 * view field. The setters are public and static, so a single field can also be set without an
 * injector instance.
 */
package com.zennotor.vcc.android.view.kyc;

import com.gartenix.dagger.MembersInjector;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.components.lifecycle.LifecycleAppStateComponent;
import com.zennotor.vcc.android.components.popup.PopupRenderingComponent;
import com.zennotor.vcc.shared.configuration.IStyleProvider;

public final class DemoKycHologramView_MembersInjector implements MembersInjector<DemoKycHologramView> {
  private final Provider<IStyleProvider> styleProvider;

  private final Provider<PopupRenderingComponent> popupRenderingComponentProvider;

  private final Provider<LifecycleAppStateComponent> lifecycleAppStateComponentProvider;

  public DemoKycHologramView_MembersInjector(Provider<IStyleProvider> styleProvider,
      Provider<PopupRenderingComponent> popupRenderingComponentProvider,
      Provider<LifecycleAppStateComponent> lifecycleAppStateComponentProvider) {
    this.styleProvider = styleProvider;
    this.popupRenderingComponentProvider = popupRenderingComponentProvider;
    this.lifecycleAppStateComponentProvider = lifecycleAppStateComponentProvider;
  }

  public static MembersInjector<DemoKycHologramView> create(
      Provider<IStyleProvider> styleProvider,
      Provider<PopupRenderingComponent> popupRenderingComponentProvider,
      Provider<LifecycleAppStateComponent> lifecycleAppStateComponentProvider) {
    return new DemoKycHologramView_MembersInjector(styleProvider, popupRenderingComponentProvider, lifecycleAppStateComponentProvider);
  }

  /**
   * Each get() is called once per injection. If the popup provider throws, the style field is
   * already set and the lifecycle field is left as it was. A null instance causes a
   * NullPointerException after the style provider's get() has run.
   */
  @Override
  public void injectMembers(DemoKycHologramView instance) {
    injectStyleProvider(instance, styleProvider.get());
    injectPopupRenderingComponent(instance, popupRenderingComponentProvider.get());
    injectLifecycleAppStateComponent(instance, lifecycleAppStateComponentProvider.get());
  }

  public static void injectStyleProvider(DemoKycHologramView instance,
      IStyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  public static void injectPopupRenderingComponent(DemoKycHologramView instance,
      PopupRenderingComponent popupRenderingComponent) {
    instance.popupRenderingComponent = popupRenderingComponent;
  }

  /**
   * Assigns the reference unchecked, so a null value clears the field and a second call replaces
   * the first.
   */
  public static void injectLifecycleAppStateComponent(DemoKycHologramView instance,
      LifecycleAppStateComponent lifecycleAppStateComponent) {
    instance.lifecycleAppStateComponent = lifecycleAppStateComponent;
  }
}
