/*
 * Connects scanZip to extraction for one split. It writes out the chosen entries through
 * DexFileExtractor and adds every resulting target file to the caller's set, which cleanAndScan
 * then compares with the files on disk.
 */
package app.splitinstall;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;
import java.util.zip.ZipFile;

final class ExtractedEntriesCollector implements ZipFileConsumer {
    final SplitApkScanner scanner;
    final Set collected;
    final LanguageStore split;

    ExtractedEntriesCollector(SplitApkScanner outerRef, Set collected, LanguageStore zipWrapper) {
        this.scanner = outerRef;
        this.collected = collected;
        this.split = zipWrapper;
    }

    @Override
    public final void consume(ZipFile apkZip, Set<SplitEntry> entries) throws IOException {
        Set<File> extractedFiles = new HashSet<>();
        scanner.extractEntries(split, entries,
            new DexFileExtractor(extractedFiles, split, apkZip));
        collected.addAll(extractedFiles);
    }
}
