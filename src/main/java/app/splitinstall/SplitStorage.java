/*
 * Maps split names to files under a per-version tree in the app's files directory and deletes what
 * is no longer needed. The base directory holds one subdirectory per app version code. Each
 * version holds a directory of split files, a directory of per-split extracted entries, a lib
 * directory, a per-split native directory and a temp path. Getters create the directories they
 * return, except getTempDir. Child names are checked by resolveChild against their parent's
 * canonical path.
 */
package app.splitinstall;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.google.android.play.core.internal.c0_2;

import app.strings.StringLookup;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class SplitStorage {
    private final Context context;
    /**
     * Filled lazily from context.getFilesDir() by getBaseDir and reused afterwards.
     */
    private File cachedFilesDir;
    /**
     * The package's versionCode widened to long. Its decimal string names the current version
     * directory, so 42 gives "42".
     */
    private final long versionCode;

    public SplitStorage(Context context) throws PackageManager.NameNotFoundException {
        this.context = context;
        this.versionCode =
                context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
    }

    private static File resolveChild(File parent, String pathAppend) throws IOException {
        File file = new File(parent, pathAppend);
        // Compares canonical paths, so "../x" under /data/s resolves to /data/x and throws
        // IllegalArgumentException.
        if (!file.getCanonicalPath().startsWith(parent.getCanonicalPath())) {
            throw new IllegalArgumentException(StringLookup.lookup(12748));
        }
        return file;
    }

    public static void deleteRecursive(File file) throws IOException {
        // Children are deleted first so each directory is empty when its own delete runs, and a
        // null listFiles result is skipped.
        if (file.isDirectory()) {
            File[] subFiles = file.listFiles();
            if (subFiles != null) {
                for (File f : subFiles) {
                    deleteRecursive(f);
                }
            }
        }
        // A missing file is not an error, so deleting twice is harmless. Only a failed delete of
        // an existing file throws IOException.
        if (!file.exists()) {
            return;
        }
        if (file.delete()) {
            return;
        }
        throw new IOException(
                String.format(StringLookup.lookup(12749), file.getAbsolutePath()));
    }

    private static void ensureDirectory(File file) throws IOException {
        if (file.exists()) {
            if (file.isDirectory()) {
                return;
            }
            throw new IllegalArgumentException(StringLookup.lookup(12750));
        } else {
            // The mkdirs result is ignored and isDirectory decides, so a directory made by someone
            // else in between still passes. An existing non-directory throws
            // IllegalArgumentException instead.
            file.mkdirs();
            if (!file.isDirectory()) {
                throw new IOException(
                        StringLookup.lookup(12751).concat(String.valueOf(file.getAbsolutePath())));
            }
        }
    }

    private final File getSplitsDir() throws IOException {
        File directory = new File(getVersionDir(), StringLookup.lookup(12752));
        ensureDirectory(directory);
        return directory;
    }

    private final File getVersionDir() throws IOException {
        File directory = new File(getBaseDir(), Long.toString(versionCode));
        ensureDirectory(directory);
        return directory;
    }

    private final File getSplitDir(String splitName) throws IOException {
        File file = resolveChild(getCompatDir(), splitName);
        ensureDirectory(file);
        return file;
    }

    private final File getBaseDir() throws IOException {
        if (cachedFilesDir == null) {
            Context context = this.context;
            // Reached only while the cache is empty, and a null context then throws
            // IllegalStateException.
            if (context == null) {
                throw new IllegalStateException(StringLookup.lookup(12753));
            }
            cachedFilesDir = context.getFilesDir();
        }
        File file = new File(cachedFilesDir, StringLookup.lookup(12754));
        ensureDirectory(file);
        return file;
    }

    private static String withDexSuffix(String splitName) {
        return String.valueOf(splitName).concat(StringLookup.lookup(12755));
    }

    private final File getCompatDir() throws IOException {
        File file = new File(getVersionDir(), StringLookup.lookup(12756));
        ensureDirectory(file);
        return file;
    }

    /**
     * Uses the same file name as zipFile, placed in the split-files directory.
     */
    public final File getDexFile(File zipFile) throws IOException {
        return resolveChild(getSplitsDir(), zipFile.getName());
    }

    public final File getDexFileForName(String name) throws IOException {
        return resolveChild(getLibDir(), withDexSuffix(name));
    }

    public final File getSplitFile(String splitName, String pathInZip) throws IOException {
        return resolveChild(getSplitDir(splitName), pathInZip);
    }

    /**
     * Deletes every base-directory entry whose name is not the current version. With version 42,
     * entries "41", "42" and "tmp" leave only "42". A failed delete throws and stops the loop.
     */
    public final void clearStaleVersions() throws IOException {
        File baseDir = getBaseDir();
        String[] versions = baseDir.list();
        if (versions != null) {
            for (String version : versions) {
                if (!version.equals(Long.toString(versionCode))) {
                    File versionDir = new File(baseDir, version);
                    String dirName = String.valueOf(versionDir);
                    long currentVersion = versionCode;
                    StringBuilder sb = new StringBuilder(dirName.length() + 118);
                    sb.append(StringLookup.lookup(12757));
                    sb.append(dirName);
                    sb.append(StringLookup.lookup(12758));
                    sb.append(currentVersion);
                    sb.append(StringLookup.lookup(12759));
                    Log.d(StringLookup.lookup(12760), sb.toString());
                    deleteRecursive(versionDir);
                }
            }
        }
    }

    /**
     * Only builds the path, and unlike the other getters it does not create the directory.
     */
    public final File getTempDir() throws IOException {
        return new File(getVersionDir(), StringLookup.lookup(12761));
    }

    public final File getSplitFileByName(String splitName) throws IOException {
        return resolveChild(getSplitsDir(), withDexSuffix(splitName));
    }

    /**
     * Before deleting, it passes to c0_2.d whether the file's grandparent is the extracted-entries
     * directory, along with a looked-up message.
     */
    final void removeExtracted(File dexFile) throws IOException {
        c0_2.d(
                dexFile.getParentFile().getParentFile().equals(getCompatDir()),
                StringLookup.lookup(12762));
        deleteRecursive(dexFile);
    }

    public final File getLibDir() throws IOException {
        File directory = new File(getVersionDir(), StringLookup.lookup(12763));
        ensureDirectory(directory);
        return directory;
    }

    /**
     * Creates both the shared native root and the split's own subdirectory.
     */
    public final File getNativeLibDir(String splitName) throws IOException {
        File directory = new File(getVersionDir(), StringLookup.lookup(12764));
        ensureDirectory(directory);
        File file = resolveChild(directory, splitName);
        ensureDirectory(file);
        return file;
    }

    final Set<LanguageStore> listSplitFiles() throws IOException {
        File splitsDir = getSplitsDir();
        Set<LanguageStore> results = new HashSet<>();
        File[] files = splitsDir.listFiles();
        if (files != null) {
            for (File file : files) {
                // Only regular files with the looked-up suffix count, and the split name is the
                // file name minus its last four characters.
                if (file.isFile() && file.getName().endsWith(StringLookup.lookup(12765))) {
                    String zipEntryName = file.getName();
                    String splitName =
                            zipEntryName.substring(0, zipEntryName.length() - 4);
                    results.add(new LanguageStore(file, splitName));
                }
            }
        }
        return results;
    }

    final void deleteSplit(String splitName) throws IOException {
        deleteRecursive(getSplitDir(splitName));
    }

    /**
     * Every subdirectory of the extracted-entries directory counts as a split name, even an empty
     * one.
     */
    final List<String> listSplitNames() throws IOException {
        List<String> names = new ArrayList<>();
        File[] files = getCompatDir().listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    names.add(file.getName());
                }
            }
        }
        return names;
    }

    /**
     * Lists regular files directly inside the split's directory without descending. getSplitDir
     * creates that directory if it is missing, so an unknown name yields an empty set.
     */
    final Set<File> listSplitDexFiles(String splitName) throws IOException {
        Set<File> files = new HashSet<>();
        File[] dirFiles = getSplitDir(splitName).listFiles();
        if (dirFiles != null) {
            for (File file : dirFiles) {
                if (file.isFile()) {
                    files.add(file);
                }
            }
        }
        return files;
    }

    /**
     * Removes the stored split file named by the split name plus the withDexSuffix suffix, and a
     * missing file is ignored.
     */
    final void deleteSplitFile(String splitName) throws IOException {
        deleteRecursive(getSplitFileByName(splitName));
    }
}
