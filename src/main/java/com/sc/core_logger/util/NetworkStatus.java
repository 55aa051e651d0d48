/*
 * Checks connectivity by asking the system ConnectivityManager, reached through the context from
 * AppContext.get(), for the capabilities of the active network. It is stateless and needs no
 * instance.
 */
package com.sc.core_logger.util;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.core.content.ContextCompat;

public abstract class NetworkStatus {
    // True only when the active network has internet access that the system has validated.
    public static final boolean isOnline() {
        ConnectivityManager connectivityManager = ContextCompat.getSystemService(AppContext.get(), ConnectivityManager.class);
        // When the service lookup returns null, the method skips straight to the final false and
        // reports offline.
        if (connectivityManager != null) {
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            Boolean hasValidatedInternet;
            // Null capabilities, for example when there is no active network, leave the Boolean
            // null, so the check below fails and false is returned.
            if (networkCapabilities != null) {
                hasValidatedInternet = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            } else {
                hasValidatedInternet = null;
            }
            if (hasValidatedInternet != null) {
                return hasValidatedInternet;
            }
        }
        return false;
    }
}
