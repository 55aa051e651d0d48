/*
 * Builds a PopupRenderingComponent by passing five dependencies to
 * UiModule.providePopupRenderingComponent: the application configuration, the text resources, the
 * client window state controller, the exit actions navigator and the dialogs manager. The instance
 * form pulls each dependency from its Provider only when get() runs, while the static proxy takes
 * values that are already resolved. The constructor and create only store the module and the five
 * providers, so no dependency is resolved before the first get().
 */
package com.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.components.navigation.exitActions.ExitActionsNavigator;
import com.zennotor.vcc.android.components.popup.PopupRenderingComponent;
import com.zennotor.vcc.android.dialogs.DialogsManager;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.interaction.clientWindowState.ClientWindowStateController;

import proxy.StringLookup;

public final class UiModule_ProvidePopupRenderingComponentFactory implements Factory<PopupRenderingComponent> {
  private final UiModule module;

  /**
   * Each Provider field matches, in declaration order, one parameter of
   * providePopupRenderingComponent, so a new dependency must be added in the same position in the
   * fields, the constructor, create and the proxy.
   */
  private final Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider;

  private final Provider<ITextResourcesProvider> textResourcesProvider;

  private final Provider<ClientWindowStateController> clientWindowStateControllerProvider;

  private final Provider<ExitActionsNavigator> exitActionsNavigatorProvider;

  private final Provider<DialogsManager> dialogsManagerProvider;

  public UiModule_ProvidePopupRenderingComponentFactory(UiModule module,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<ClientWindowStateController> clientWindowStateControllerProvider,
      Provider<ExitActionsNavigator> exitActionsNavigatorProvider,
      Provider<DialogsManager> dialogsManagerProvider) {
    this.module = module;
    this.applicationConfigurationProvider = applicationConfigurationProvider;
    this.textResourcesProvider = textResourcesProvider;
    this.clientWindowStateControllerProvider = clientWindowStateControllerProvider;
    this.exitActionsNavigatorProvider = exitActionsNavigatorProvider;
    this.dialogsManagerProvider = dialogsManagerProvider;
  }

  @Override
  public PopupRenderingComponent get() {
    // The providers are called left to right, configuration first and dialogs manager last, once
    // per get(), so a provider that builds a new object does so on every call; the module's result
    // then goes through Preconditions.checkNotNull with a StringLookup message.
    return Preconditions.checkNotNull(module.providePopupRenderingComponent(applicationConfigurationProvider.get(), textResourcesProvider.get(), clientWindowStateControllerProvider.get(), exitActionsNavigatorProvider.get(), dialogsManagerProvider.get()), StringLookup.get(26231));
  }

  public static UiModule_ProvidePopupRenderingComponentFactory create(UiModule module,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<ClientWindowStateController> clientWindowStateControllerProvider,
      Provider<ExitActionsNavigator> exitActionsNavigatorProvider,
      Provider<DialogsManager> dialogsManagerProvider) {
    return new UiModule_ProvidePopupRenderingComponentFactory(module, applicationConfigurationProvider, textResourcesProvider, clientWindowStateControllerProvider, exitActionsNavigatorProvider, dialogsManagerProvider);
  }

  public static PopupRenderingComponent proxyProvidePopupRenderingComponent(
      UiModule instance, IClientApplicationConfigurationProvider applicationConfigurationProvider,
      ITextResourcesProvider textResourcesProvider,
      ClientWindowStateController clientWindowStateController,
      ExitActionsNavigator exitActionsNavigator, DialogsManager dialogsManager) {
    // Lets code that has already resolved the five values call the module method directly, with
    // the same null check as get() but a different StringLookup key.
    return Preconditions.checkNotNull(instance.providePopupRenderingComponent(applicationConfigurationProvider, textResourcesProvider, clientWindowStateController, exitActionsNavigator, dialogsManager), StringLookup.get(26230));
  }
}
