/*
 * Lets getFilesForSplit check a split without writing anything. consume ignores the zip and runs
 * extractEntries with a FileRecorder, which writes directly into this object's results set and
 * allSupported flag.
 */
package app.splitinstall;

import java.io.IOException;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.ZipFile;

final class SplitZipCallback implements ZipFileConsumer {
    final SplitApkScanner scanner;
    final LanguageStore split;
    final Set results;
    final AtomicBoolean allSupported;

    SplitZipCallback(
        SplitApkScanner outer, LanguageStore zipWrapper, Set results, AtomicBoolean supported) {
        this.scanner = outer;
        this.split = zipWrapper;
        this.results = results;
        this.allSupported = supported;
    }

    @Override
    public final void consume(ZipFile unused, Set<SplitEntry> set) throws IOException {
        scanner.extractEntries(split, set, new FileRecorder(this));
    }
}
