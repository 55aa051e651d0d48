/*
 * Dispatches a list of intents and reports the outcome to the given InstallCallback.
 */
package app.splitinstall2;

import android.content.Intent;

import java.util.List;

public interface IntentDispatcher {

  void dispatch(List<Intent> intents, InstallCallback callback);
}
