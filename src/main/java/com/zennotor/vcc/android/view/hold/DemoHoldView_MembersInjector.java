/*
 * Injects four dependencies into a DemoHoldView: text resources, style, avatar provider and exit
 * actions navigator. The constructor and create just record one Provider per dependency.
 * injectMembers asks each provider for a value with get, in a fixed order, and passes each value
 * to its own static setter. Each setter writes one package-visible field of the view directly. The
 * static setters can also be called one at a time when a value is already in hand, which skips the
 * providers entirely.
 */
package com.zennotor.vcc.android.view.hold;

import com.gartenix.dagger.MembersInjector;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.components.navigation.exitActions.ExitActionsNavigator;
import com.zennotor.vcc.shared.configuration.IStyleProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider;

public final class DemoHoldView_MembersInjector implements MembersInjector<DemoHoldView> {
  private final Provider<ITextResourcesProvider> textResourcesProvider;

  private final Provider<IStyleProvider> styleProvider;

  private final Provider<AvatarProvider> avatarProvider;

  /**
   * The navigator's Provider, resolved only when injectMembers runs rather than when this injector
   * is built.
   */
  private final Provider<ExitActionsNavigator> exitActionsNavigatorProvider;

  public DemoHoldView_MembersInjector(Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<IStyleProvider> styleProvider, Provider<AvatarProvider> avatarProvider,
      Provider<ExitActionsNavigator> exitActionsNavigatorProvider) {
    this.textResourcesProvider = textResourcesProvider;
    this.styleProvider = styleProvider;
    this.avatarProvider = avatarProvider;
    this.exitActionsNavigatorProvider = exitActionsNavigatorProvider;
  }

  public static MembersInjector<DemoHoldView> create(
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<IStyleProvider> styleProvider, Provider<AvatarProvider> avatarProvider,
      Provider<ExitActionsNavigator> exitActionsNavigatorProvider) {
    // Argument order must match the constructor's order of text resources, style, avatar and
    // navigator, since three of the four are distinct types but a swap would still fail to compile
    // only where the types differ.
    return new DemoHoldView_MembersInjector(textResourcesProvider, styleProvider, avatarProvider,
        exitActionsNavigatorProvider);
  }

  @Override
  public void injectMembers(DemoHoldView instance) {
    // Assignments run in order: text resources, style, avatar, navigator. If a get throws, the
    // fields before it are already set and the later ones stay untouched.
    injectTextResourcesProvider(instance, textResourcesProvider.get());
    injectStyleProvider(instance, styleProvider.get());
    injectAvatarProvider(instance, avatarProvider.get());
    injectExitActionsNavigator(instance, exitActionsNavigatorProvider.get());
  }

  public static void injectTextResourcesProvider(
      DemoHoldView instance, ITextResourcesProvider textResourcesProvider) {
    instance.textResourcesProvider = textResourcesProvider;
  }

  public static void injectStyleProvider(
      DemoHoldView instance, IStyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  public static void injectAvatarProvider(
      DemoHoldView instance, AvatarProvider avatarProvider) {
    instance.avatarProvider = avatarProvider;
  }

  /**
   * Writes the navigator field without any check, so calling it again replaces the earlier
   * navigator.
   */
  public static void injectExitActionsNavigator(
      DemoHoldView instance, ExitActionsNavigator exitActionsNavigator) {
    instance.exitActionsNavigator = exitActionsNavigator;
  }
}
