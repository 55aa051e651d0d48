/*
 * Supplies LivebankPermissionsComponent instances whose SharedPreferences arrive wrapped as a lazy
 * value. The preferences provider is therefore not called when the component is built.
 */
package com.zennotor.vcc.android.components.permissions;

import android.content.SharedPreferences;

import com.gartenix.dagger.internal.DoubleCheck;
import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;

public final class LivebankPermissionsComponent_Factory implements Factory<LivebankPermissionsComponent> {
  private final Provider<SharedPreferences> permissionsPreferencesProvider;

  public LivebankPermissionsComponent_Factory(
      Provider<SharedPreferences> permissionsPreferencesProvider) {
    this.permissionsPreferencesProvider = permissionsPreferencesProvider;
  }

  public static LivebankPermissionsComponent_Factory create(
      Provider<SharedPreferences> permissionsPreferencesProvider) {
    return new LivebankPermissionsComponent_Factory(permissionsPreferencesProvider);
  }

  @Override
  public LivebankPermissionsComponent get() {
    // DoubleCheck.lazy defers the provider call until the component first reads the preferences.
    // Later reads return that same value. A new lazy wrapper is created on each get(), so the
    // cached value belongs to one component only.
    return new LivebankPermissionsComponent(DoubleCheck.lazy(permissionsPreferencesProvider));
  }
}
