/*
 * Fills the injectable fields of a DemoBaseDialog. It holds one provider per field, and
 * injectMembers pulls a value from each provider and writes it straight into the dialog's
 * defaultTheme and dialogsManager fields. The static inject helpers set a single field without
 * building an injector.
 */
package com.zennotor.vcc.android.dialogs.material.dialog.base;

import com.gartenix.dagger.MembersInjector;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.dialogs.DialogsManager;
import com.zennotor.vcc.android.dialogs.material.theme.DialogTheme;

public final class DemoBaseDialog_MembersInjector implements MembersInjector<DemoBaseDialog> {
  private final Provider<DialogTheme> defaultThemeProvider;

  private final Provider<DialogsManager> dialogsManagerProvider;

  public DemoBaseDialog_MembersInjector(Provider<DialogTheme> defaultThemeProvider,
      Provider<DialogsManager> dialogsManagerProvider) {
    this.defaultThemeProvider = defaultThemeProvider;
    this.dialogsManagerProvider = dialogsManagerProvider;
  }

  public static MembersInjector<DemoBaseDialog> create(
      Provider<DialogTheme> defaultThemeProvider, Provider<DialogsManager> dialogsManagerProvider) {
    return new DemoBaseDialog_MembersInjector(defaultThemeProvider, dialogsManagerProvider);
  }

  public static void injectDefaultTheme(DemoBaseDialog instance, DialogTheme defaultTheme) {
    instance.defaultTheme = defaultTheme;
  }

  public static void injectDialogsManager(DemoBaseDialog instance, DialogsManager dialogsManager) {
    instance.dialogsManager = dialogsManager;
  }

  /**
   * The theme is set before the dialogs manager. Each call asks both providers again, so whether
   * two dialogs share an instance depends on how the providers are scoped.
   */
  @Override
  public void injectMembers(DemoBaseDialog instance) {
    injectDefaultTheme(instance, defaultThemeProvider.get());
    injectDialogsManager(instance, dialogsManagerProvider.get());
  }
}
