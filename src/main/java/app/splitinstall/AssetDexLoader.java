/*
 * Hands each file in a set to the app's AssetManager through x0_2.d and logs the int it returns.
 * SplitCompat calls it with the split files it has installed.
 */
package app.splitinstall;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import com.google.android.play.core.internal.x0_2;

import app.strings.StringLookup;

import java.io.File;
import java.util.Set;

final class AssetDexLoader {
    private final SplitStorage storage;

    AssetDexLoader(SplitStorage storage) {
        this.storage = storage;
    }

    /**
     * Static and synchronized, so concurrent calls run one at a time. An empty set does nothing.
     */
    static final synchronized void loadDexFiles(Context context, Set<File> files) {
        AssetManager assetManager = context.getAssets();

        for (File file : files) {
            String filePath = file.getPath();
            int cookie =
                    x0_2
                            .d(
                                    assetManager,
                                    StringLookup.lookup(12884),
                                    Integer.class,
                                    String.class,
                                    filePath)
                            .intValue();
            StringBuilder sb = new StringBuilder(39);
            sb.append(StringLookup.lookup(12885));
            sb.append(cookie);
            Log.d(StringLookup.lookup(12886), sb.toString());
        }
    }
}
