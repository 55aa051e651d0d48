/*
 * Pairs a zip entry with the name scanZip captured for it from pattern group 2.
 */
package app.splitinstall;

import java.util.zip.ZipEntry;

public final class SplitEntry {
    public final ZipEntry zipEntry;
    public final String name;

    SplitEntry(ZipEntry zipEntry, String name) {
        this.zipEntry = zipEntry;
        this.name = name;
    }
}
