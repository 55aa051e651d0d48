/*
 * Records each target file into its SplitZipCallback without copying anything. It clears the
 * owner's flag when a file is not yet current, which makes getFilesForSplit return null.
 */
package app.splitinstall;

import java.io.File;

final class FileRecorder implements FileExtractionCallback {
    final SplitZipCallback callbackOwner;

    FileRecorder(SplitZipCallback callbackOwner) {
        this.callbackOwner = callbackOwner;
    }

    @Override
    public final void onEntry(SplitEntry entry, File file, boolean duplicate) {
        callbackOwner.results.add(file);
        if (!duplicate) {
            callbackOwner.allSupported.set(false);
        }
    }
}
