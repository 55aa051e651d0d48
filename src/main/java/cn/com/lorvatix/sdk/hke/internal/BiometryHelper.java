/*
 * Helpers around a KeyStore key used for biometric signing and around the device's biometric
 * status. The intended sequence is loadKeyStore, then generateBiometryKey to create an EC signing
 * key that needs user authentication, then initSignature to bind a Signature to the private key,
 * then signData once the user has authenticated. getPublicKeyBase64 exports the matching public
 * key. initSignature and signData delete the key entry on a security error, and every helper logs
 * failures through ErrorLogger and rethrows them as BiometrySecurityException. The nested classes
 * reduce BiometricManager and FingerprintManager results to the codes 0, 2 and 3.
 */
package cn.com.lorvatix.sdk.hke.internal;

import android.annotation.SuppressLint;
import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.hardware.fingerprint.FingerprintManager;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.TextUtils;
import android.util.Base64;

import cn.com.lorvatix.sdk.hke.log.ErrorLogger;
import cn.com.lorvatix.sdk.hke.util.exception.BiometrySecurityException;

import java.security.GeneralSecurityException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.spec.ECGenParameterSpec;

import lombok.SneakyThrows;
import strings2.StringDecoder;

public final class BiometryHelper {

    /**
     * 加载 KeyStore, 失败时返回 null
     */
    public static KeyStore loadKeyStore() {
        // Any failure returns null, so callers must check the result before use.
        try {
            KeyStore keyStore = KeyStore.getInstance(StringDecoder.get(24071));
            // Loading with a null parameter initialises the store; entries cannot be read before
            // load.
            keyStore.load(null);
            return keyStore;
        } catch (final Exception ignore) {
            return null;
        }
    }

    public static String signData(final KeyStore keyStore, final Signature signature, final byte[] signData, final String keyName)
            throws BiometrySecurityException {

        try {
            // The signature must already be set up by initSignature; for a key that needs user
            // authentication, sign fails until the user has authenticated.
            signature.update(signData);
            return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            ErrorLogger.logError(BiometryHelper.class, StringDecoder.get(24069), e);
            try {
                // Deleting the failing key leaves no entry under keyName for later lookups; a
                // failed delete is only logged, and the original error is still thrown.
                keyStore.deleteEntry(keyName);
            } catch (KeyStoreException e1) {
                ErrorLogger.logError(BiometryHelper.class, StringDecoder.get(24070), e1);
            }
            throw new BiometrySecurityException(e);
        } catch (Exception e) {
            ErrorLogger.logError(BiometryHelper.class, StringDecoder.get(24068), e);
            throw new BiometrySecurityException(e);
        }
    }

    public static String toHex(String key) {
        // Null or empty input returns a fixed string instead of hex.
        if (TextUtils.isEmpty(key)) {
            return StringDecoder.get(24065);
        }

        // Encodes with the platform default charset, so a non-ASCII character can become several
        // bytes.
        byte[] bytes = key.getBytes();

        char[] digits = Hex.DIGITS;
        // Two output characters per byte; e.g. a 3-byte input gives 6 characters.
        char[] hexChars = new char[bytes.length * 2];

        int v;
        int l = 0;
        for (int j = 0; j < bytes.length; j++) {
            // Masking makes the index unsigned, so byte -1 becomes 255 and every table index stays
            // within 0..255.
            v = bytes[j] & 0xFF;
            hexChars[l++] = Hex.HIGH_DIGITS[v];
            hexChars[l++] = Hex.LOW_DIGITS[v];
        }

        return new String(hexChars, 0, l);
    }

    public static int getBiometricStatus(final Context context) {
        return BiometricStatus.getBiometricManagerStatus(context);
    }

    public static void generateBiometryKey(final KeyPairGenerator keyPairGenerator,
                                           final String keyName) throws BiometrySecurityException {
        String tag = StringDecoder.get(24072);
        try {
            // Creates a sign-only key under keyName with the digest and EC curve given by the two
            // string constants; because user authentication is required, the private key cannot
            // sign until the user authenticates.
            keyPairGenerator.initialize(new KeyGenParameterSpec.Builder(keyName, KeyProperties.PURPOSE_SIGN)
                    .setDigests(StringDecoder.get(24073))
                    .setAlgorithmParameterSpec(new ECGenParameterSpec(StringDecoder.get(24074)))
                    .setUserAuthenticationRequired(true)
                    .build());
            // initialize must come before generateKeyPair; the returned pair is not kept here, and
            // later steps find the key by keyName.
            keyPairGenerator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            ErrorLogger.logError(BiometryHelper.class, tag, e);
            throw new BiometrySecurityException(e);
        } catch (Exception e) {
            ErrorLogger.logError(BiometryHelper.class, tag, e);
            throw new BiometrySecurityException(e);
        }
    }

    public static void initSignature(final KeyStore keyStore,
                                     final Signature signature,
                                     final String keyName) throws BiometrySecurityException {
        String tag = StringDecoder.get(24075);
        try {
            // Reads the private key by name without a password.
            PrivateKey key = (PrivateKey) keyStore.getKey(keyName, null);
            signature.initSign(key);
        } catch (GeneralSecurityException e) {
            ErrorLogger.logError(BiometryHelper.class, tag, e);
            // A security error deletes the entry, so the next attempt finds no key under keyName;
            // a failed delete is only logged.
            try {
                keyStore.deleteEntry(keyName);
            } catch (KeyStoreException e1) {
                ErrorLogger.logError(BiometryHelper.class, StringDecoder.get(24076), e1);
            }
            throw new BiometrySecurityException(e);
        } catch (Exception e) {
            ErrorLogger.logError(BiometryHelper.class, tag, e);
            throw new BiometrySecurityException(e);
        }
    }

    @SneakyThrows
    public static String getPublicKeyBase64(final KeyStore keyStore,
                                            final String keyName) {
        String tag = StringDecoder.get(24066);
        try {
            Certificate certificate = keyStore.getCertificate(keyName);

            // Returns a fixed fallback string instead of throwing when keyName has no certificate
            // or public key.
            if (null == certificate || null == certificate.getPublicKey()) {
                return StringDecoder.get(24067);
            }
            // Exports the encoded public key as single-line Base64.
            return Base64.encodeToString(certificate.getPublicKey().getEncoded(), Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            ErrorLogger.logError(BiometryHelper.class, tag, e);
            throw new BiometrySecurityException(e);
        } catch (Exception e) {
            ErrorLogger.logError(BiometryHelper.class, tag, e);
            throw new BiometrySecurityException(e);
        }
    }

    @SuppressLint("MissingPermission")
    public static final class BiometricStatus {

        public static int getBiometricManagerStatus(final Context context) {

            // A missing system service counts as status 2.
            BiometricManager manager = (BiometricManager) context.getSystemService(StringDecoder.get(48657));

            if (null == manager) {
                return 2;
            }

            // The result is reduced to 0 on success or 3 when nothing is enrolled.
            int code = manager.canAuthenticate();
            switch (code) {

                case BiometricManager.BIOMETRIC_SUCCESS:
                    return 0;

                case BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED:
                    // 未录入生物特征
                    return 3;

                // Only BIOMETRIC_ERROR_NONE_ENROLLED maps to 3. Hardware and other errors fall through to 2.
                default:
                    return 2;
            }

        }

    }

    @SuppressLint("MissingPermission")
    public static final class FingerprintStatus {

        /**
         * The checks run in order and the first failure decides: no manager or no hardware gives
         * 2, no secure lock screen or no enrolled fingerprint gives 3, otherwise 0; e.g. a device
         * without a sensor returns 2 even when it has no lock screen.
         */
        public static int getFingerprintStatus(final Context context) {

            FingerprintManager fingerprintManager = (FingerprintManager) context.getSystemService(StringDecoder.get(48643));
            if (null == fingerprintManager) {
                return 2;
            }

            if (!fingerprintManager.isHardwareDetected()) {
                return 2;
            }
            KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(StringDecoder.get(48644));
            // A missing KeyguardManager is treated like an unsecured device.
            if (null == keyguardManager || !keyguardManager.isDeviceSecure()) {
                // 未设置锁屏密码
                return 3;
            }

            if (!fingerprintManager.hasEnrolledFingerprints()) {
                return 3;
            }

            return 0;
        }

    }

}
