/*
 * Each a() call builds a new LanguageStore from the Context of its provider. That provider must be
 * a ContextProvider, or the cast throws ClassCastException.
 */
package app.splitinstall2;

import android.content.Context;

import com.google.android.play.core.internal.q1_2;

public final class SharedPrefsStoreProvider implements q1_2 {

  private final q1_2<Context> contextProvider;

  public SharedPrefsStoreProvider(q1_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object a() {
    Context context = ((ContextProvider) this.contextProvider).a();
    return new LanguageStore(context);
  }
}
