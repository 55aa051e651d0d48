/*
 * Holds process-wide TLS settings as static fields. All three flags start false, and only
 * setForceTls12 actually changes its flag. The getters log each flag value as they read it. No
 * code in this class assigns the trust-all verifier, trust managers or SSL context, so their
 * getters return null.
 */
package com.zennotor.vcc.android.helpers;

import com.gartenix.timber.log.Timber;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import strings.StringLookup;

public class SecurityHelper {
    private static Boolean allowTrustAllCerts = false;
    private static Boolean forceTls12 = false;
    private static Boolean sslPinningEnabled = false;
    private static HostnameVerifier allowTrustAllCertsHostnameVerifier = null;
    private static TrustManager[] allowTrustAllCertsTrustManager = null;
    private static SSLContext allowTrustAllCertsSslContext = null;

    public static Boolean getAllowTrustAllCerts() {
        Timber.d(StringLookup.get(30523), allowTrustAllCerts);
        return allowTrustAllCerts;
    }

    public static HostnameVerifier getAllowTrustAllCertsHostnameVerifier() {
        return allowTrustAllCertsHostnameVerifier;
    }

    public static SSLContext getAllowTrustAllCertsSllContext() {
        return allowTrustAllCertsSslContext;
    }

    public static TrustManager[] getAllowTrustAllCertsTrustManager() {
        return allowTrustAllCertsTrustManager;
    }

    /**
     * Auto-unboxes the stored Boolean into the primitive result.
     */
    public static boolean getForceTls12() {
        Timber.d(StringLookup.get(30524), forceTls12);
        return forceTls12;
    }

    public static boolean getIsSslPinningEnabled() {
        Timber.d(StringLookup.get(30525), sslPinningEnabled);
        return sslPinningEnabled;
    }

    // Only logs the request; the setting stays disabled.
    public static void setAllowTrustAllCerts(Boolean allowTrustAllCerts) {
        Timber.d(StringLookup.get(30526), SecurityHelper.allowTrustAllCerts, false);
    }

    /**
     * Logs the previous and the new value, then stores the new one. This is the only flag in this
     * class that callers can change.
     */
    public static void setForceTls12(boolean forceTls12) {
        Timber.d(StringLookup.get(30527), SecurityHelper.forceTls12, forceTls12);
        SecurityHelper.forceTls12 = forceTls12;
    }

    // Only logs the request; the setting stays disabled.
    public static void setSslPinning(Boolean sslPinning) {
        Timber.d(StringLookup.get(30528), sslPinningEnabled, false);
    }
}
