/*
 * Exposes one IntentDispatcher through getDispatcher.
 */
package app.splitinstall2;

public interface DispatcherProvider {

  IntentDispatcher getDispatcher();
}
