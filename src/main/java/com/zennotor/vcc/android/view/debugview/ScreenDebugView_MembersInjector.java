/*
 * Gives a ScreenDebugView its style provider and its ScreenDebugManager, taken from two stored
 * Provider objects. The constructor and create only keep the providers. injectMembers calls get on
 * each at injection time and passes the values to the static setters, which assign the view's
 * package-visible fields.
 */
package com.zennotor.vcc.android.view.debugview;

import com.gartenix.dagger.MembersInjector;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.business.onscreendebug.ScreenDebugManager;
import com.zennotor.vcc.shared.configuration.IStyleProvider;

public final class ScreenDebugView_MembersInjector implements MembersInjector<ScreenDebugView> {
  private final Provider<IStyleProvider> styleProvider;

  private final Provider<ScreenDebugManager> screenDebugManagerProvider;

  public ScreenDebugView_MembersInjector(Provider<IStyleProvider> styleProvider,
      Provider<ScreenDebugManager> screenDebugManagerProvider) {
    this.styleProvider = styleProvider;
    this.screenDebugManagerProvider = screenDebugManagerProvider;
  }

  public static MembersInjector<ScreenDebugView> create(
      Provider<IStyleProvider> styleProvider,
      Provider<ScreenDebugManager> screenDebugManagerProvider) {
    return new ScreenDebugView_MembersInjector(styleProvider, screenDebugManagerProvider);
  }

  @Override
  public void injectMembers(ScreenDebugView instance) {
    // Style provider first, then the manager; each get happens anew on every injectMembers call.
    injectStyleProvider(instance, styleProvider.get());
    injectScreenDebugManager(instance, screenDebugManagerProvider.get());
  }

  public static void injectStyleProvider(
      ScreenDebugView instance, IStyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  /**
   * Assigns the manager as given, so a null argument leaves the field null.
   */
  public static void injectScreenDebugManager(
      ScreenDebugView instance, ScreenDebugManager screenDebugManager) {
    instance.screenDebugManager = screenDebugManager;
  }
}
