/*
 * Receives each chosen zip entry, its target file, and whether that file is current.
 */
package app.splitinstall;

import java.io.File;
import java.io.IOException;

interface FileExtractionCallback {
    void onEntry(SplitEntry entry, File file, boolean upToDate) throws IOException;
}
