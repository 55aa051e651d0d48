/*
 * Holds the application Context for the providers and hands out the shared
 * SplitInstallBroadcastReceiver built from it.
 */
package app.splitinstall2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.io.File;

import static strings.StringLookup.lookup;

public final class SplitInstallContext {
    private final Context context;

    SplitInstallContext(Context context) {
        this.context = context;
    }

    /**
     * Returns a File in the app's external files directory, named by the lookup(12280) metadata
     * string. It returns null if the package, its metadata or that key is missing. If
     * getExternalFilesDir returns null, the File treats the name as a relative path.
     */
    static File getMetadataFile(Context context) {
        Bundle metaData;
        try {
            metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        if (metaData == null) {
            return null;
        }
        String fileName = metaData.getString(lookup(12280));
        if (fileName == null) {
            return null;
        }
        return new File(context.getExternalFilesDir(null), fileName);
    }

    final SplitInstallBroadcastReceiver getSplitInstallReceiver() {
        return SplitInstallBroadcastReceiver.getInstance(this.context);
    }

    final Context getContext() {
        return this.context;
    }
}
