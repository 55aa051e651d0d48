/*
 * Copies a zip entry's bytes to its target file unless that file is already current, and records
 * every target either way. ExtractedEntriesCollector creates one per split, and extractEntries
 * calls onEntry for each chosen entry while scanZip still holds the zip open.
 */
package app.splitinstall;

import android.util.Log;

import com.google.android.play.core.internal.m1_2;

import app.strings.StringLookup;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

final class DexFileExtractor implements FileExtractionCallback {
    /**
     * Receives every target file, so the owner learns the split's full file list whether or not
     * copying happened.
     */
    final Set extracted;
    final LanguageStore split;
    final ZipFile zipFile;

    DexFileExtractor(Set filesToLoad, LanguageStore zipWrapper, ZipFile apkZip) {
        this.extracted = filesToLoad;
        this.split = zipWrapper;
        this.zipFile = apkZip;
    }

    @Override
    public final void onEntry(SplitEntry entry, File file, boolean alreadyExtracted)
            throws IOException {
        // Added before the copy, so the file is listed even if the copy then fails.
        extracted.add(file);
        if(!alreadyExtracted){
            String formatArg = entry.name;
            String splitName = split.getName();
            String formatArg2 = entry.zipEntry.getName();
            String formatArg3 = file.getAbsolutePath();
            String formatArg4 = split.getFile().getAbsolutePath();
            Log.i(StringLookup.lookup(16961),
                    String.format(StringLookup.lookup(16960), splitName, formatArg, formatArg4, formatArg2, formatArg3));
            ZipFile inputZip = zipFile;
            ZipEntry zipEntry = entry.zipEntry;
            int flags = SplitApkScanner.NO_FLAGS;
            // Bytes move 4096 at a time, and FileOutputStream truncates any older, wrong-sized
            // file first.
            byte[] buffer = new byte[4096];
            InputStream objectInput = inputZip.getInputStream(zipEntry);
            try {
                FileOutputStream objectOutput = new FileOutputStream(file);
                try {
                    while (true) {
                        int count = objectInput.read(buffer);
                        // read returns -1 at the end of the entry and never 0 here, because the
                        // buffer is not empty.
                        if (count <= 0) {
                            break;
                        }
                        objectOutput.write(buffer, 0, count);
                    }
                } catch (Throwable error) {
                    try {
                        objectOutput.close();
                    } catch (Throwable suppressed) {
                        m1_2.a(error, suppressed);
                    }
                    throw error;
                }
                objectOutput.close();
            } catch (Throwable error) {
                if (objectInput != null) {
                    try {
                        objectInput.close();
                    } catch (Throwable suppressed) {
                        m1_2.a(error, suppressed);
                    }
                }
                throw error;
            }
            objectInput.close();
        }
    }
}
