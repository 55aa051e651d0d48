/*
 * Reports how an install ended: cancelled, completed, or failed with an int result code.
 */
package app.splitinstall2;

public interface InstallCallback {

  void onCancelled();

  void onCompleted();

  void onError(int result);
}
