/*
 * Copies a session state but replaces its status and error code, then hands the copy to the
 * receiver's listeners when run. BroadcastCallback posts it on the receiver's main-looper handler.
 * A completed dispatch gets status 5 with error 0, and a failed one gets status 6 with the
 * reported code.
 */
package app.splitinstall2;

final class StateUpdateRunnable implements Runnable {
    final SplitInstallBroadcastReceiver receiver;
    final SplitInstallSessionState state;
    final int status;
    final int errorCode;

    StateUpdateRunnable(SplitInstallBroadcastReceiver splitInstallBroadcastReceiver, SplitInstallSessionState splitInstallSessionState, int status, int errorCode) {
        this.receiver = splitInstallBroadcastReceiver;
        this.state = splitInstallSessionState;
        this.status = status;
        this.errorCode = errorCode;
    }

    @Override
    public final void run() {
        SplitInstallSessionState splitInstallSessionState = this.state;
        this.receiver.notifyListeners(new SplitInstallSessionStateImpl(splitInstallSessionState.sessionId(), this.status, this.errorCode, splitInstallSessionState.bytesDownloaded(), splitInstallSessionState.totalBytesToDownload(), splitInstallSessionState.moduleNames(), splitInstallSessionState.languages(), splitInstallSessionState.resolutionIntent(), splitInstallSessionState.splitFileIntents()));
    }
}
