/*
 * Decides for each install request whether to answer locally or forward it to SplitInstallClient.
 * Language requests are refused below API level 21. Requested languages are compared with those
 * SplitCompatibilityInfo reports. Requests for modules already installed get a local status
 * through ReportStatusRunnable. deferredInstall records names in the SharedPrefsStringSet, and
 * startInstall later consults it so those modules still go to the service.
 */
package app.splitinstall2;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.splitinstall.SplitInstallException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import tasks.Task;
import tasks.Tasks;

final class SplitInstallManagerImpl implements SplitInstallManager {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final SplitInstallClient manager;
    final SplitInstallBroadcastReceiver receiver;
    private final SplitCompatibilityInfo compatibility;
    private final SharedPrefsStringSet languageStore;

    SplitInstallManagerImpl(SplitInstallClient splitInstallClient, SplitInstallBroadcastReceiver splitInstallBroadcastReceiver, SplitCompatibilityInfo splitCompatibilityInfo, SharedPrefsStringSet sharedPrefsStringSet) {
        this.manager = splitInstallClient;
        this.receiver = splitInstallBroadcastReceiver;
        this.compatibility = splitCompatibilityInfo;
        this.languageStore = sharedPrefsStringSet;
    }

    /**
     * Below API level 21 every locale is skipped, so the result is empty. The list is sized to the
     * input but may be shorter.
     */
    static List<String> toLanguageNames(List<Locale> languages) {
        List<String> result = new ArrayList(languages.size());
        for (Locale locale : languages) {
            if (Build.VERSION.SDK_INT >= 21) {
                result.add(locale.toLanguageTag());
            }
        }
        return result;
    }

    @Override
    public final Task<Integer> startInstall(SplitInstallRequest splitInstallRequest) {
        // Language requests fail with -5 below API level 21, where toLanguageNames cannot convert
        // locales.
        if (!splitInstallRequest.getLanguages().isEmpty() && Build.VERSION.SDK_INT < 21) {
            return Tasks.forException(new SplitInstallException(-5));
        }
        List<Locale> languages = splitInstallRequest.getLanguages();
        Set<String> availableLanguages = this.compatibility.getAvailableLanguages();
        // A null set skips this check. Only each locale's language code is compared, so a Locale
        // for en-US contributes "en". If any requested language is missing, the request goes
        // straight to the service.
        if (availableLanguages != null) {
            Set<String> requestedLanguages = new HashSet();
            for (Locale language : languages) {
                requestedLanguages.add(language.getLanguage());
            }
            if (!availableLanguages.containsAll(requestedLanguages)) {
                return this.manager.startInstall(splitInstallRequest.getModuleNames(), toLanguageNames(splitInstallRequest.getLanguages()));
            }
        }
        List<String> moduleNames = splitInstallRequest.getModuleNames();
        // Answered locally only if every module is installed and, on API level 21 or later, none
        // was saved by deferredInstall. An empty module list passes both tests, so a language-only
        // request whose languages are available returns 0.
        if (getInstalledModules().containsAll(moduleNames) && (Build.VERSION.SDK_INT < 21 || Collections.disjoint(splitInstallRequest.getModuleNames(), this.languageStore.load()))) {
            // The synthetic status is posted to the main looper instead of being delivered inside
            // this call.
            this.handler.post(new ReportStatusRunnable(this, splitInstallRequest));
            return Tasks.forResult(0);
        }
        return this.manager.startInstall(splitInstallRequest.getModuleNames(), toLanguageNames(splitInstallRequest.getLanguages()));
    }

    @Override
    public final Task<Void> deferredInstall(List<String> list) {
        // Names are saved before the request is sent and never removed here, so later startInstall
        // calls send them to the service even if they are installed.
        this.languageStore.saveAll(list);
        return this.manager.deferInstall(list);
    }

    @Override
    public final Set<String> getInstalledModules() {
        return this.compatibility.getNonIgnoredSplits();
    }

    @Override
    public final synchronized void registerListener(SplitInstallStateListener splitInstallStateListener) {
        this.receiver.registerListener(splitInstallStateListener);
    }

    @Override
    public final synchronized void unregisterListener(SplitInstallStateListener splitInstallStateListener) {
        this.receiver.unregisterListener(splitInstallStateListener);
    }
}
