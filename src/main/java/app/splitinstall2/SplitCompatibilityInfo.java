/*
 * Works out which splits of this package are present and which languages they serve. Split names
 * come from a manifest metadata string, from PackageInfo.splitNames and from an optional
 * SplitInfoProvider. getNonIgnoredSplits filters the names with isIgnoredSplit.
 * getAvailableLanguages checks them against the SplitLanguageConfig that loadLanguageConfig parses
 * from an XML resource named in the metadata. A missing package, missing metadata or missing
 * resource is logged, then yields an empty contribution or a null result instead of an exception.
 */
package app.splitinstall2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Build;
import android.os.Bundle;

import com.google.android.play.core.internal.h_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import static strings.StringLookup.lookup;

public final class SplitCompatibilityInfo {
    private static final h_2 logger;
    private final Context context;
    private final String packageName;

    static {
        logger = new h_2(lookup(26737));
    }

    public SplitCompatibilityInfo(Context context) {
        this.context = context;
        this.packageName = context.getPackageName();
    }

    /**
     * Plain prefix test against lookup(26738); a null name throws NullPointerException.
     */
    public static boolean hasSplitPrefix(String name) {
        return name.startsWith(lookup(26738));
    }

    /**
     * A name is ignored if it has that prefix or contains lookup(26739) anywhere in it.
     */
    public static boolean isIgnoredSplit(String name) {
        if (hasSplitPrefix(name)) {
            return true;
        }
        return name.contains(lookup(26739));
    }

    private final Set<String> collectInstalledSplits() {
        // A HashSet, so a name reported by several sources is kept once.
        Set modules = new HashSet();
        Bundle metaData = getMetaDataBundle();
        if (metaData != null) {
            String names = metaData.getString(lookup(26740));
            if (names == null || names.isEmpty()) {
                h_2 log = logger;
                Object[] args = new Object[0];
                log.c(lookup(26744), args);
            } else {
                // Limit -1 keeps trailing empty fields instead of dropping them. The two remove
                // calls then take those two specific entries out of the set.
                Collections.addAll(modules, names.split(lookup(26741), -1));
                modules.remove(lookup(26742));
                modules.remove(lookup(26743));
            }
        }
        // Split names from PackageInfo and SplitInfoProvider are gathered only on API level 21 or
        // later. Below that, only the metadata list contributes.
        if (Build.VERSION.SDK_INT >= 21) {
            String[] splits = null;
            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
                if (packageInfo != null) {
                    // splitNames is null for a package with no splits, which leads to the else
                    // branch below.
                    splits = packageInfo.splitNames;
                }
            } catch (PackageManager.NameNotFoundException e) {
                h_2 log = logger;
                Object[] args = new Object[0];
                log.g(lookup(26745), args);
            }
            if (splits != null) {
                h_2 log = logger;
                Object[] args = new Object[]{Arrays.toString(splits)};
                log.c(lookup(26746), args);
                Collections.addAll(modules, splits);
            } else {
                h_2 log = logger;
                Object[] args = new Object[0];
                log.c(lookup(26747), args);
            }
            SplitInfoProvider splitsFromFile = SplitInfoProviderHolder.get();
            // SplitInfoProviderHolder.get() may return null. When it returns a provider, that
            // provider's names are merged into the set.
            if (splitsFromFile != null) {
                modules.addAll(splitsFromFile.getSplitNames());
            }
        }
        return modules;
    }

    /**
     * Returns the application's metadata Bundle, or null if the package lookup fails or there is
     * no metadata; the two cases are logged with different messages.
     */
    private final Bundle getMetaDataBundle() {
        ApplicationInfo applicationInfo;
        try {
            applicationInfo = context.getPackageManager().getApplicationInfo(packageName, 128);
        } catch (PackageManager.NameNotFoundException e) {
            h_2 log = logger;
            Object[] args = new Object[0];
            log.g(lookup(26749), args);
            return null;
        }
        if (applicationInfo != null) {
            Bundle bundle = applicationInfo.metaData;
            if (bundle != null) {
                return bundle;
            }
        }
        h_2 log = logger;
        Object[] args = new Object[0];
        log.c(lookup(26748), args);
        return null;
    }

    /**
     * Builds a new set on each call, so callers such as startInstall can hold or change it without
     * affecting later results.
     */
    public final Set<String> getNonIgnoredSplits() {
        Set<String> splits = new HashSet();
        for (String splitName : collectInstalledSplits()) {
            if (!isIgnoredSplit(splitName)) {
                splits.add(splitName);
            }
        }
        return splits;
    }

    /**
     * Returns null when no language config loads, which tells SplitInstallManagerImpl to skip its
     * language check.
     */
    final Set<String> getAvailableLanguages() {
        SplitLanguageConfig languageConfig = loadLanguageConfig();
        if (languageConfig == null) {
            return null;
        }
        Set<String> availableLanguages = new HashSet();
        Set<String> installedSplits = collectInstalledSplits();
        // The lookup(26750) name is added to both sets, so it counts both when choosing which
        // requirements to check and when checking them.
        installedSplits.add(lookup(26750));
        Set<String> nonIgnoredSplits = getNonIgnoredSplits();
        nonIgnoredSplits.add(lookup(26750));
        for (Map.Entry<String, Set<String>> entry : languageConfig.getRequiredSplitsByLanguage(nonIgnoredSplits).entrySet()) {
            // A language is available only if every split it requires is in installedSplits, which
            // keeps ignored names. For example, a language needing {A, B} counts when both are
            // installed, even if B is filtered out of nonIgnoredSplits.
            if (installedSplits.containsAll(entry.getValue())) {
                availableLanguages.add(entry.getKey());
            }
        }
        return availableLanguages;
    }

    public final SplitLanguageConfig loadLanguageConfig() {
        Bundle metaData = getMetaDataBundle();
        if (metaData == null) {
            h_2 log = logger;
            Object[] args = new Object[0];
            log.g(lookup(26751), args);
            return null;
        }
        // getInt returns 0 for a missing key, and 0 is not a valid resource id, so 0 means no
        // config is declared.
        int resourceId = metaData.getInt(lookup(26752));
        if (resourceId == 0) {
            h_2 log = logger;
            Object[] args = new Object[0];
            log.g(lookup(26753), args);
            return null;
        }
        XmlResourceParser xml;
        SplitLanguageConfig readRegistry;
        try {
            xml = context.getResources().getXml(resourceId);
        } catch (Resources.NotFoundException e) {
            h_2 log = logger;
            Object[] args = new Object[0];
            log.g(lookup(26755), args);
            return null;
        }
        readRegistry = new XmlConfigParser(xml).readRegistry();
        // A null from readRegistry is logged and still returned to the caller.
        if (readRegistry == null) {
            h_2 log = logger;
            Object[] args = new Object[0];
            log.g(lookup(26754), args);
        }
        return readRegistry;
    }
}
