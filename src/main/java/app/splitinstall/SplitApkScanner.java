/*
 * Works out which entries of a split's zip belong on this device and where they go on disk.
 * scanZip groups matching entries by the first pattern group and picks one entry per name in the
 * device's ABI order. It then hands the zip and the picks to a ZipFileConsumer. extractEntries
 * pairs each pick with its target file and with whether that file is current. cleanAndScan uses
 * this to extract everything and prune stale files, while getFilesForSplit only checks that all
 * targets are already present.
 */
package app.splitinstall;

import android.os.Build;
import android.util.Log;

import com.google.android.play.core.internal.m1_2;

import app.strings.StringLookup;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class SplitApkScanner {
    public static final int NO_FLAGS = 0;
    /**
     * Group 1 of a match is used as the ABI and group 2 as the entry name, and entries whose whole
     * name does not match are ignored.
     */
    private static final Pattern ENTRY_PATTERN = Pattern.compile(StringLookup.lookup(17106));

    private final SplitStorage storage;

    SplitApkScanner(SplitStorage storage) {
        this.storage = storage;
    }

    /**
     * The zip stays open only until consume returns, so a consumer must finish reading from it
     * inside consume.
     */
    private static void scanZip(LanguageStore lw, ZipFileConsumer callback) throws IOException {
        ZipFile apkZip = null;
        try {
            apkZip = new ZipFile(lw.getFile());
            String splitName = lw.getName();
            Map<String, Set<SplitEntry>> abiToEntries = new HashMap<>();
            Enumeration<? extends ZipEntry> entries = apkZip.entries();
            String tag = StringLookup.lookup(17107);
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                String name = entry.getName();
                Matcher matcher = ENTRY_PATTERN.matcher(name);
                if (matcher.matches()) {
                    String abi = matcher.group(1);
                    String entryName = matcher.group(2);

                    Log.d(tag,
                            String.format(StringLookup.lookup(17108), splitName, entryName, abi));

                    Set<SplitEntry> abiEntries = abiToEntries.get(abi);
                    if (abiEntries == null) {
                        abiEntries = new HashSet<>();
                        abiToEntries.put(abi, abiEntries);
                    }
                    abiEntries.add(new SplitEntry(entry, entryName));
                }
            }

            Map<String, SplitEntry> nameToEntries = new HashMap<>();
            // Build.SUPPORTED_ABIS lists preferred ABIs first, and the first ABI to supply a name
            // wins. If x86 and armeabi-v7a both supply the same name and x86 comes first, the x86
            // entry is kept.
            for (String abi : Build.SUPPORTED_ABIS) {
                if (abiToEntries.containsKey(abi)) {
                    Log.d(tag, String.format(StringLookup.lookup(17109), abi));
                    for (SplitEntry splitEntry : abiToEntries.get(abi)) {
                        String message;
                        if (nameToEntries.containsKey(splitEntry.name)) {
                            message = String.format(StringLookup.lookup(17110), splitEntry.name, abi);
                        } else {
                            nameToEntries.put(splitEntry.name, splitEntry);
                            message =
                                    String.format(StringLookup.lookup(17111), splitEntry.name, abi);
                        }
                        Log.d(tag, message);
                    }
                } else {
                    Log.d(tag, String.format(StringLookup.lookup(17112), abi));
                }
            }

            // A fresh set of the winning entries is passed, and an APK with no matching entries
            // yields an empty set.
            callback.consume(apkZip, new HashSet<>(nameToEntries.values()));
            apkZip.close();
        } catch (IOException e) {
            // On IOException the zip is closed, any close failure goes to m1_2.a with the first
            // error, and the first error is rethrown.
            if (apkZip != null) {
                try {
                    apkZip.close();
                } catch (IOException suppressed) {
                    m1_2.a(e, suppressed);
                }
            }
            throw e;
        }
    }

    /**
     * Deletes per-split directories that have no matching split file. It then extracts each
     * split's entries and deletes any file in that split's directory that is not a current target.
     * It returns every target of every split.
     */
    final Set<File> cleanAndScan() throws IOException {
        String tag = StringLookup.lookup(17113);
        Log.d(tag, StringLookup.lookup(17114));
        Set<LanguageStore> storageSplits = storage.listSplitFiles();
        List<String> fileSplitNames = storage.listSplitNames();
        for (String splitName : fileSplitNames) {
            boolean stillNeeded = false;
            for (LanguageStore lw : storageSplits) {
                String name = lw.getName();
                if (name.equals(splitName)) {
                    stillNeeded = true;
                    break;
                }
            }
            if (!stillNeeded) {
                Log.i(tag,
                        String.format(StringLookup.lookup(17115), splitName));
                storage.deleteSplit(splitName);
            }
        }

        Set<File> validFiles = new HashSet<>();
        for (LanguageStore lw : storageSplits) {
            Set<File> splitFiles = new HashSet<>();
            // After this call splitFiles holds all of the split's targets, including those that
            // were already current.
            scanZip(lw, new ExtractedEntriesCollector(this, splitFiles, lw));
            for (File file : storage.listSplitDexFiles(lw.getName())) {
                if (!splitFiles.contains(file)) {
                    String absolutePath = file.getAbsolutePath();
                    String name = lw.getName();
                    String absolutePath2 = lw.getFile().getAbsolutePath();
                    Log.i(tag,
                            String.format(StringLookup.lookup(17116), absolutePath, name, absolutePath2));
                    storage.removeExtracted(file);
                }
            }
            validFiles.addAll(splitFiles);
        }
        return validFiles;
    }

    /**
     * Returns the split's targets only when every one is already on disk with the right size, and
     * null otherwise. Nothing is written here.
     */
    final Set<File> getFilesForSplit(LanguageStore lw) throws IOException {
        AtomicBoolean hasUnsupportedEntries = new AtomicBoolean(true);
        HashSet<File> files = new HashSet<>();
        scanZip(lw, new SplitZipCallback(this, lw, files, hasUnsupportedEntries));
        if (hasUnsupportedEntries.get()) {
            return files;
        }
        return null;
    }

    final void extractEntries(LanguageStore lw, Set<SplitEntry> entries, FileExtractionCallback fileCallback) throws IOException {
        for (SplitEntry entry : entries) {
            File zipFile = storage.getSplitFile(lw.getName(), entry.name);
            // A file counts as current only by existing with a matching length. ZipEntry.getSize
            // returns -1 when the size is unknown, so such entries are never current.
            boolean alreadyExists = zipFile.exists() && zipFile.length() == entry.zipEntry.getSize();
            fileCallback.onEntry(entry, zipFile, alreadyExists);
        }
    }
}
