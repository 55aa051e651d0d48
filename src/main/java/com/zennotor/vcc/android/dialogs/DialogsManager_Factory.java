/*
 * Supplies DialogsManager objects: create returns one shared factory, and each get call builds a
 * new DialogsManager.
 */
package com.zennotor.vcc.android.dialogs;

import com.gartenix.dagger.internal.Factory;

public final class DialogsManager_Factory implements Factory<DialogsManager> {
  private static final DialogsManager_Factory INSTANCE = new DialogsManager_Factory();

  public static DialogsManager_Factory create() {
    return INSTANCE;
  }

  @Override
  public DialogsManager get() {
    return new DialogsManager();
  }
}
