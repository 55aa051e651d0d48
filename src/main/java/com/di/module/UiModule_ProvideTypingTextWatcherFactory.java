/*
 * Supplies a TypingTextWatcher built by UiModule.provideTypingTextWatcher from a ChatComponent and
 * a UserInactivityMonitor. get() resolves both from their providers when it is called, while the
 * static proxy accepts values the caller already has; the constructor and create only store the
 * module and providers.
 */
package com.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.components.chat.ChatComponent;
import com.zennotor.vcc.android.components.inactivity.UserInactivityMonitor;
import com.zennotor.vcc.android.widget.chat.input.typing.TypingTextWatcher;

import proxy.StringLookup;

public final class UiModule_ProvideTypingTextWatcherFactory implements Factory<TypingTextWatcher> {
  private final UiModule module;

  private final Provider<ChatComponent> chatComponentProvider;

  private final Provider<UserInactivityMonitor> userInactivityMonitorProvider;

  public UiModule_ProvideTypingTextWatcherFactory(UiModule module,
      Provider<ChatComponent> chatComponentProvider,
      Provider<UserInactivityMonitor> userInactivityMonitorProvider) {
    this.module = module;
    this.chatComponentProvider = chatComponentProvider;
    this.userInactivityMonitorProvider = userInactivityMonitorProvider;
  }

  @Override
  public TypingTextWatcher get() {
    // The chat component provider is asked before the inactivity monitor provider, on every get(),
    // and the module's result goes through Preconditions.checkNotNull with a StringLookup message.
    return Preconditions.checkNotNull(module.provideTypingTextWatcher(chatComponentProvider.get(), userInactivityMonitorProvider.get()), StringLookup.get(38687));
  }

  public static UiModule_ProvideTypingTextWatcherFactory create(UiModule module,
      Provider<ChatComponent> chatComponentProvider,
      Provider<UserInactivityMonitor> userInactivityMonitorProvider) {
    return new UiModule_ProvideTypingTextWatcherFactory(module, chatComponentProvider, userInactivityMonitorProvider);
  }

  public static TypingTextWatcher proxyProvideTypingTextWatcher(UiModule instance,
      ChatComponent chatComponent, UserInactivityMonitor userInactivityMonitor) {
    // Applies the same module call and check to explicit arguments, using a different StringLookup
    // key.
    return Preconditions.checkNotNull(instance.provideTypingTextWatcher(chatComponent, userInactivityMonitor), StringLookup.get(38686));
  }
}
