/*
 * Installs downloaded splits into the running app from private storage and keeps one process-wide
 * instance. The first install creates that instance, registers helpers and starts a background
 * sync. Every install call then runs loadSplits, which drops splits the package manager already
 * has and filters the rest by base name. It then prepares their files, checks each split's zip and
 * records the names that got through. install does cleanup and removal inline and scans all stored
 * splits. installIfNeeded defers cleanup and removal and loads only splits whose files are already
 * present.
 */
package app.splitinstall;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.google.android.play.core.internal.a0_2;
import com.google.android.play.core.internal.b0_2;
import com.google.android.play.core.internal.bo;
import com.google.android.play.core.internal.c0_2;
import com.google.android.play.core.internal.m1_2;
import com.google.android.play.core.internal.z_2;

import app.splitinstall2.SplitCompatRegistry;
import app.splitinstall2.SplitCompatibilityInfo;

import app.strings.StringLookup;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class SplitCompat {
    /**
     * Set once by compareAndSet and never cleared, so isInstalled stays true after the first
     * install.
     */
    private static final AtomicReference<SplitCompat> instance = new AtomicReference<>(null);
    final SplitStorage storage;
    private final AssetDexLoader assetLoader;
    /**
     * Names of installed splits, only ever added to. It has its own lock because getLoadedSplits
     * may be called from other threads.
     */
    private final Set<String> loadedSplits = new HashSet<>();

    private static boolean isUnsupported() {
        // Below API 21, doInstall returns false without creating the instance.
        return Build.VERSION.SDK_INT < 21;
    }

    public static boolean isInstalled() {
        return instance.get() != null;
    }

    public static boolean install(Context context) {
        return doInstall(context, /*forceLoad=*/ true);
    }

    private static boolean doInstall(Context context, boolean forceLoad) {
        if (isUnsupported()) {
            return false;
        }
        // Only the caller that stores the instance runs the one-time setup, and later callers
        // reuse the stored instance and only reload splits.
        boolean firstInstall = instance.compareAndSet(null, new SplitCompat(context));
        final SplitCompat compat = instance.get();
        if (firstInstall) {
            final Context applicationContext = context; // The context used for install.
            com.google.android.play.core.splitinstall.l_2.INSTANCE.a(new z_2(
                applicationContext,
                SplitExecutors.backgroundExecutor(),
                new a0_2(applicationContext, compat.storage, new c0_2(), null),
                compat.storage,
                new SplitExecutors()));
            SplitCompatRegistry.register(new LoadedSplitsSupplier(compat));
            SplitExecutors.backgroundExecutor().execute(new SplitSyncRunnable(applicationContext));
        }
        // Any Exception from loading is logged and turned into false, and the instance stays
        // installed either way.
        try {
            compat.loadSplits(context, forceLoad);
            return true;
        } catch (Exception e) {
            Log.e(StringLookup.lookup(12635), StringLookup.lookup(12636), e);
            return false;
        }
    }

    private SplitCompat(Context baseContext) {
        try {
            this.storage = new SplitStorage(baseContext);
        } catch (PackageManager.NameNotFoundException e) {
            throw new bo(e);
        }
        this.assetLoader = new AssetDexLoader(storage);
    }

    /** Prepares splits, installing those already downloaded. */
    private synchronized void loadSplits(Context context, boolean forceLoad) throws IOException {
        // install clears old version directories before loading, while installIfNeeded leaves that
        // to StaleVersionCleaner on the background executor.
        if (forceLoad) {
            storage.clearStaleVersions();
        } else {
            SplitExecutors.backgroundExecutor().execute(new StaleVersionCleaner(this));
        }

        String packageId = context.getPackageName();
        List<String> installedSplits;
        try {
            String[] splitNames = context.getPackageManager().getPackageInfo(packageId, 0).splitNames;
            // A package with no splits reports null, which is treated as an empty list.
            if (splitNames == null) {
                installedSplits = new ArrayList<>();
            } else {
                installedSplits = Arrays.asList(splitNames);
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IOException(
                    String.format(StringLookup.lookup(12648), packageId), e);
        }

        Set<LanguageStore> storageSplits = storage.listSplitFiles();

        // Remove installed splits from storage.
        Set<String> namesToRemove = new HashSet<>();
        // A split the package manager already lists is removed from storageSplits so later steps
        // skip it. Its stored file is deleted now under install, or later by DeferredSplitRemover.
        for (Iterator<LanguageStore> iterator = storageSplits.iterator(); iterator.hasNext(); ) {
            String name = iterator.next().getName();
            if (installedSplits.contains(name)) {
                if (forceLoad) {
                    storage.deleteSplitFile(name);
                } else {
                    namesToRemove.add(name);
                }
                iterator.remove();
            }
        }

        if (!namesToRemove.isEmpty()) {
            SplitExecutors.backgroundExecutor().execute(new DeferredSplitRemover(this, namesToRemove));
        }

        // Names of non-ignored splits from both storage and the package manager, used below to
        // check whether a stored split's base is present.
        Set<String> splitBases = new HashSet<>();
        for (LanguageStore split : storageSplits) {
            String name = split.getName();
            if (!SplitCompatibilityInfo.isIgnoredSplit(name)) {
                splitBases.add(name);
            }
        }
        for (String name : installedSplits) {
            if (!SplitCompatibilityInfo.isIgnoredSplit(name)) {
                splitBases.add(name);
            }
        }

        Set<LanguageStore> splits = new HashSet(/*capacity=*/storageSplits.size());

        for (LanguageStore split : storageSplits) {
            if(SplitCompatibilityInfo.hasSplitPrefix(split.getName())){
                splits.add(split);
            }else{
                // With limit 2 the looked-up pattern splits the name at its first match only. A
                // name with no match stays whole, so that split is kept when its own name is in
                // splitBases.
                String name = SplitCompatibilityInfo.hasSplitPrefix(split.getName())
                        ? StringLookup.lookup(12637)
                        : split.getName().split(StringLookup.lookup(12638), 2)[0];
                if (splitBases.contains(name)) {
                    splits.add(split);
                }
            }

        }

        SplitApkScanner scanner = new SplitApkScanner(storage);

        b0_2 extractor = c0_2.a();
        ClassLoader classLoader = context.getClassLoader();

        // install scans all stored splits, not only the filtered set. installIfNeeded asks per
        // split and drops any split whose files are not all current.
        if (forceLoad) {
            extractor.a(classLoader, scanner.cleanAndScan());
        } else {
            for (Iterator<LanguageStore> iterator = splits.iterator(); iterator.hasNext(); ) {
                Set<File> files = scanner.getFilesForSplit(iterator.next());
                if (files == null) {
                    // Not all of the split's entries are extracted yet, skip the split.
                    iterator.remove();
                } else {
                    extractor.a(classLoader, files);
                }
            }
        }

        // Only whether the looked-up entry exists is read from each zip.
        Set<File> installedFiles = new HashSet<>();
        for (LanguageStore split : splits) {
            ZipFile apkZip = null;
            ZipEntry dexEntry;
            try {
                apkZip = new ZipFile(split.getFile());
                dexEntry = apkZip.getEntry(StringLookup.lookup(12639));
                apkZip.close();
            } catch (IOException e) {
                if (apkZip != null) {
                    try {
                        apkZip.close();
                    } catch (IOException suppressed) {
                        m1_2.a(e, suppressed);
                    }
                }
                throw e;
            }
            // Splits without that entry skip extractor.b and count as installed. When extractor.b
            // returns false the split is logged as a warning and left out of installedFiles.
            if (dexEntry != null) {
                if (!extractor.b(
                    classLoader,
                        storage.getNativeLibDir(split.getName()),
                        split.getFile(),
                        forceLoad)) {
                    Log.w(
                            StringLookup.lookup(12641),
                            String.valueOf(StringLookup.lookup(12640).concat(String.valueOf(split.getFile()))));
                    continue;
                }
            }
            installedFiles.add(split.getFile());
        }

        AssetDexLoader.loadDexFiles(context, installedFiles);

        // A split counts as loaded only when its file made it into installedFiles.
        Set<String> installedSplits_ = new HashSet<>();
        for (LanguageStore split : splits) {
            if (installedFiles.contains(split.getFile())) {
                String name = split.getName();
                Log.d(StringLookup.lookup(12644),
                        String.valueOf(StringLookup.lookup(12642).concat(String.valueOf(name)).concat(StringLookup.lookup(12643))));
                installedSplits_.add(split.getName());
            } else {
                String name = split.getName();
                Log.d(StringLookup.lookup(12647),
                        String.valueOf(StringLookup.lookup(12645).concat(String.valueOf(name)).concat(StringLookup.lookup(12646))));
            }
        }

        // Merged under the same lock that getLoadedSplits uses. Earlier names are kept, so
        // repeated calls only add names.
        synchronized (loadedSplits) {
            loadedSplits.addAll(installedSplits_);
        }
    }

    /**
     * Returns a copy, so callers never see later additions or change the shared set.
     */
    final Set<String> getLoadedSplits() {
        synchronized (loadedSplits) {
            return new HashSet<>(loadedSplits);
        }
    }

    public static boolean installIfNeeded(Context context) {
        return doInstall(context, false);
    }
}
