/*
 * Fills a DemoLinksDialog's two injected fields from providers stored at construction.
 * injectMembers calls get() on each provider on every injection and passes the results to the
 * static setters, which can also be called directly with ready values.
 */
package com.zennotor.vcc.android.dialogs.material.dialog.links;

import com.zennotor.vcc.android.dialogs.DialogsManager;
import com.zennotor.vcc.android.dialogs.material.theme.DialogTheme;

import com.gartenix.dagger.MembersInjector;
import com.gartenix.dagger.internal.DaggerGenerated;
import com.gartenix.dagger.internal.InjectedFieldSignature;
import com.gartenix.dagger.internal.QualifierMetadata;

import com.gartenix.javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DemoLinksDialog_MembersInjector implements MembersInjector<DemoLinksDialog> {
  private final Provider<DialogTheme> defaultThemeProvider;

  private final Provider<DialogsManager> dialogsManagerProvider;

  public DemoLinksDialog_MembersInjector(Provider<DialogTheme> defaultThemeProvider,
      Provider<DialogsManager> dialogsManagerProvider) {
    this.defaultThemeProvider = defaultThemeProvider;
    this.dialogsManagerProvider = dialogsManagerProvider;
  }

  // Providers are only stored here, not called, so nothing is resolved until injectMembers runs.
  public static MembersInjector<DemoLinksDialog> create(
      Provider<DialogTheme> defaultThemeProvider,
      Provider<DialogsManager> dialogsManagerProvider) {
    return new DemoLinksDialog_MembersInjector(defaultThemeProvider, dialogsManagerProvider);
  }

  @Override
  public void injectMembers(DemoLinksDialog instance) {
    // The theme is resolved and set first; if its provider throws, dialogsManager is left
    // unassigned.
    injectDefaultTheme(instance, defaultThemeProvider.get());
    injectDialogsManager(instance, dialogsManagerProvider.get());
  }

  @InjectedFieldSignature("com.zennotor.vcc.android.dialogs.material.dialog.links.DemoLinksDialog.defaultTheme")
  public static void injectDefaultTheme(DemoLinksDialog instance, DialogTheme defaultTheme) {
    // Assigns the field directly, so the field cannot be private in DemoLinksDialog.
    instance.defaultTheme = defaultTheme;
  }

  @InjectedFieldSignature("com.zennotor.vcc.android.dialogs.material.dialog.links.DemoLinksDialog.dialogsManager")
  public static void injectDialogsManager(DemoLinksDialog instance,
      DialogsManager dialogsManager) {
    // No null check: a null dialogsManager is stored as is.
    instance.dialogsManager = dialogsManager;
  }
}
