/*
 * Injects a KycPresenter, a popup rendering component and two dialog managers into a DemoKycView.
 * The constructor or create stores the four providers. injectMembers resolves each one and hands
 * the value on. The presenter goes through BaseKycView_MembersInjector.injectPresenter, while the
 * other three go through this class's own static setters, which assign DemoKycView fields
 * directly.
 */
package com.zennotor.vcc.android.view.kyc;

import com.gartenix.dagger.MembersInjector;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.activities.kyc.BaseKycView_MembersInjector;
import com.zennotor.vcc.android.components.popup.PopupRenderingComponent;
import com.zennotor.vcc.android.feature.kyc.KycPresenter;

public final class DemoKycView_MembersInjector implements MembersInjector<DemoKycView> {
  private final Provider<KycPresenter> presenterProvider;

  private final Provider<PopupRenderingComponent> popupRenderingComponentProvider;

  private final Provider<DemoKycTermsDialogManager> demoKycTermsPopupManagerProvider;

  private final Provider<DemoKycConfirmDataDialogManager> demoKycConfirmDataDialogManagerProvider;

  /**
   * The dialog manager providers may be backed by DemoKycTermsDialogManager_Factory and
   * DemoKycConfirmDataDialogManager_Factory. In that case each injection builds new manager
   * objects.
   */
  public DemoKycView_MembersInjector(Provider<KycPresenter> presenterProvider,
      Provider<PopupRenderingComponent> popupRenderingComponentProvider,
      Provider<DemoKycTermsDialogManager> demoKycTermsPopupManagerProvider,
      Provider<DemoKycConfirmDataDialogManager> demoKycConfirmDataDialogManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.popupRenderingComponentProvider = popupRenderingComponentProvider;
    this.demoKycTermsPopupManagerProvider = demoKycTermsPopupManagerProvider;
    this.demoKycConfirmDataDialogManagerProvider = demoKycConfirmDataDialogManagerProvider;
  }

  public static MembersInjector<DemoKycView> create(Provider<KycPresenter> presenterProvider,
      Provider<PopupRenderingComponent> popupRenderingComponentProvider,
      Provider<DemoKycTermsDialogManager> demoKycTermsPopupManagerProvider,
      Provider<DemoKycConfirmDataDialogManager> demoKycConfirmDataDialogManagerProvider) {
    return new DemoKycView_MembersInjector(presenterProvider, popupRenderingComponentProvider, demoKycTermsPopupManagerProvider, demoKycConfirmDataDialogManagerProvider);
  }

  /**
   * Order is presenter, popup component, terms manager, confirm-data manager. If any get() throws,
   * the earlier fields stay set and the later ones keep their previous values.
   */
  @Override
  public void injectMembers(DemoKycView instance) {
    // The presenter has no setter in this class. It is set through BaseKycView_MembersInjector, so
    // any change to how the presenter is injected belongs there, not here.
    BaseKycView_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectPopupRenderingComponent(instance, popupRenderingComponentProvider.get());
    injectDemoKycTermsPopupManager(instance, demoKycTermsPopupManagerProvider.get());
    injectDemoKycConfirmDataDialogManager(instance, demoKycConfirmDataDialogManagerProvider.get());
  }

  public static void injectPopupRenderingComponent(DemoKycView instance,
      PopupRenderingComponent popupRenderingComponent) {
    instance.popupRenderingComponent = popupRenderingComponent;
  }

  /**
   * The parameter and field are named demoKycTermsPopupManager, while the provider holds
   * DemoKycTermsDialogManager values. The value is stored as given, with no null check.
   */
  public static void injectDemoKycTermsPopupManager(DemoKycView instance,
      DemoKycTermsDialogManager demoKycTermsPopupManager) {
    instance.demoKycTermsPopupManager = demoKycTermsPopupManager;
  }

  /**
   * Like the other setters, this overwrites any earlier value and accepts null.
   */
  public static void injectDemoKycConfirmDataDialogManager(DemoKycView instance,
      DemoKycConfirmDataDialogManager demoKycConfirmDataDialogManager) {
    instance.demoKycConfirmDataDialogManager = demoKycConfirmDataDialogManager;
  }
}
