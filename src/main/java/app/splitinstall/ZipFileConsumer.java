/*
 * Receives an open split zip and the entries chosen from it.
 */
package app.splitinstall;

import java.io.IOException;
import java.util.Set;
import java.util.zip.ZipFile;

interface ZipFileConsumer {
    void consume(ZipFile zipFile, Set<SplitEntry> entries) throws IOException;
}
