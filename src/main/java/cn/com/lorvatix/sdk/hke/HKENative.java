/*
 * Bridges Java callers to a native library that is loaded when the class initializes: it builds
 * request strings by transaction id, parses server responses, encrypts or transforms byte data,
 * reads certificate fields from a native certificate reference, and builds Android Keystore
 * key-generation specs. The constructor runs initialize, which passes the context and user id to
 * native code before any instance native method is used. handleRequest checks the request fields
 * with Assertions, replaces null token parts with a decoded default, and calls one native builder
 * per id. Its biometric paths sign a native-produced challenge with a Keystore key whose alias is
 * the hex form of token.firstPart. Native results arrive wrapped in JniResult, and getOrThrow
 * turns a failed result into an exception.
 */
package cn.com.lorvatix.sdk.hke;

import android.content.Context;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.lorvatix.sdk.hke.core.CFCACertificateNativeRef;
import cn.com.lorvatix.sdk.hke.data.AuthenticateInfo;
import cn.com.lorvatix.sdk.hke.data.CFCACertificate;
import cn.com.lorvatix.sdk.hke.data.JniResult;
import cn.com.lorvatix.sdk.hke.data.Token;
import cn.com.lorvatix.sdk.hke.internal.Assertions;
import cn.com.lorvatix.sdk.hke.internal.BiometryHelper;
import cn.com.lorvatix.sdk.hke.log.ErrorLogger;
import cn.com.lorvatix.sdk.hke.util.Constants;
import cn.com.lorvatix.sdk.hke.util.exception.HKEException;

import java.math.BigInteger;
import java.security.KeyStore;
import java.security.Signature;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.RSAKeyGenParameterSpec;
import java.util.Calendar;
import java.util.Date;

import javax.security.auth.x500.X500Principal;

import strings2.StringDecoder;

public final class HKENative {

    /**
     * Assigned in the static block rather than inline, so it is not a compile-time constant and is
     * read from this class at run time instead of being copied into callers.
     */
    public static final int NONE;

    static {
        NONE = 0;
        // Runs once, on first use of the class; if loading fails the UnsatisfiedLinkError aborts
        // class initialization and every later use of the class throws NoClassDefFoundError.
        System.loadLibrary(StringDecoder.decode(28701));
    }

    /**
     * Needs a non-null token and non-empty data; the token parts go to native code as they are,
     * with no null-to-default substitution as handleRequest does, and a failed native result is
     * thrown by getOrThrow.
     */
    public final byte[] encryptData(Token token, byte[] data) {
        Assertions.checkNotNull(token, 269561858);
        Assertions.checkState(data != null && data.length != 0, 269561870);
        return _d94a30a6d627c34a5d6c4b14495e69a9e68a17af(token.firstPart, token.secondPart, data).getOrThrow();
    }

    /**
     * Only the key is checked for being non-empty; data is handed to native code unchecked, so
     * null or empty input reaches the native side.
     */
    public static byte[] transformData(byte[] data, byte[] secretKey) {
        Assertions.checkState(secretKey != null && secretKey.length != 0, 269561870);
        JniResult<byte[]> result = _6fea7de83f2a3e96d1e540727038ba4e6b573f23(data, secretKey);
        return result.getOrThrow();
    }

    /**
     * Forwards the raw native handle with no Java-side validation; whoever holds the handle
     * decides when this is called.
     */
    public static void release(long nativeRef) {
        _26d72949c4(nativeRef);
    }

    /**
     * Dispatches on the request's transaction id; each case asserts its required fields and calls
     * exactly one native builder, and the resulting string is unwrapped at the end. Every
     * throwable, including the HKEException for an unknown id and failed assertions, is rethrown
     * unchanged through sneakyThrow, so checked exceptions escape without being declared.
     */
    public final String handleRequest(@NonNull HKEApiRequest request) {
        try {
            Assertions.checkNotNull(request, 269561864);

            final int txId = request.getTxId();
            Token token;
            String userId;
            String tokenId;
            JniResult<String> response;
            String requestData;
            switch (txId) {
                // The only case that needs a user identity instead of a token.
                case 6001:
                    userId = request.getUserIdentity();
                    Assertions.checkNotNull(userId, 269561857);
                    response = _c00bf59ffbaae1050a7c388f7b1222b0641bb069(userId);
                    break;
                case 6002:
                    token = request.getToken();
                    Assertions.checkNotNull(token, 269561858);
                    // Null token parts are swapped for one shared decoded default so native code
                    // never receives null here.
                    userId = token.firstPart == null ? StringDecoder.decode(28712) : token.firstPart;
                    tokenId = token.secondPart == null ? StringDecoder.decode(28712) : token.secondPart;
                    response = _497d433a99a7f787bba9dcd97591b011e6fa0c89(userId, tokenId);
                    break;
                case 6003:
                    token = request.getToken();
                    Assertions.checkNotNull(token, 269561858);
                    userId = token.firstPart == null ? StringDecoder.decode(28712) : token.firstPart;
                    tokenId = token.secondPart == null ? StringDecoder.decode(28712) : token.secondPart;
                    response = _adacfc909ff991d711545d5a942ed82e645c50e6(userId, tokenId);
                    break;
                case 6004: {
                    // A present Signature selects the biometric path; otherwise the encrypted
                    // password and client random are used.
                    Signature signature = request.getSignature();
                    if (signature != null) {
                        token = request.getToken();
                        signature = request.getSignature();
                        requestData = request.getBusinessText();

                        Assertions.checkNotNull(token, 269561858);
                        Assertions.checkNotNull(signature, 269561859);

                        // The Keystore alias is derived from token.firstPart, and an empty alias
                        // fails the assertion before any native call.
                        String keyAlias = BiometryHelper.toHex(token.firstPart);
                        Assertions.checkState(!TextUtils.isEmpty(keyAlias), 269561867);
                        tokenId = token.secondPart;
                        // The challenge comes from native code for this token id; an empty
                        // challenge stops the request before anything is signed.
                        String challenge = _943fbab8f223d2efb798562bd6d9485755ac5f2a(
                                tokenId == null ? StringDecoder.decode(28712) : tokenId);
                        Assertions.checkState(!TextUtils.isEmpty(challenge), 269564416);

                        KeyStore keyStore = BiometryHelper.loadKeyStore();
                        Assertions.checkNotNull(keyStore, 269561868);
                        // challenge.getBytes() uses the platform default charset, so the bytes
                        // signed depend on that setting.
                        String signatureHex = BiometryHelper.signData(keyStore, signature, challenge.getBytes(), keyAlias);

                        userId = token.firstPart == null ? StringDecoder.decode(28712) : token.firstPart;
                        tokenId = token.secondPart == null ? StringDecoder.decode(28712) : token.secondPart;
                        String biometrySignature = signatureHex == null ? StringDecoder.decode(28712) : signatureHex;
                        String businessText = requestData == null ? StringDecoder.decode(28712) : requestData;
                        // Both paths call the same native builder: here two decoded fixed strings
                        // fill the password and random slots, while the password path fills the
                        // signature slot with another decoded fixed string.
                        response = _5370484a3ea38fb9ac524d99e629bd89f289075e(userId, tokenId,
                                StringDecoder.decode(28717), StringDecoder.decode(28718), biometrySignature, businessText);
                    } else {
                        token = request.getToken();
                        // Unlike 6006, the password and random are not asserted here; a null value
                        // is replaced with the default before the native call.
                        String eppStr = request.getEncryptedPassword();
                        String kRandomStr = request.getEncryptedClientRandom();
                        requestData = request.getBusinessText();

                        Assertions.checkNotNull(token, 269561858);

                        userId = token.firstPart == null ? StringDecoder.decode(28712) : token.firstPart;
                        tokenId = token.secondPart == null ? StringDecoder.decode(28712) : token.secondPart;
                        String businessText = requestData == null ? StringDecoder.decode(28712) : requestData;
                        eppStr = eppStr == null ? StringDecoder.decode(28712) : eppStr;
                        kRandomStr = kRandomStr == null ? StringDecoder.decode(28712) : kRandomStr;
                        response = _5370484a3ea38fb9ac524d99e629bd89f289075e(userId, tokenId,
                                eppStr, kRandomStr, StringDecoder.decode(28719), businessText);
                    }
                }
                    break;
                case 6005:
                    token = request.getToken();
                    Assertions.checkNotNull(token, 269561858);
                    userId = token.firstPart == null ? StringDecoder.decode(28712) : token.firstPart;
                    tokenId = token.secondPart == null ? StringDecoder.decode(28712) : token.secondPart;
                    response = _9575dd1989eb0b758b19501f90f33adaf004b215(userId, tokenId);
                    break;
                // Both the encrypted password and the client random are required, each with its
                // own assertion code.
                case 6006: {
                    token = request.getToken();
                    String eppStr = request.getEncryptedPassword();
                    String kRandomStr = request.getEncryptedClientRandom();
                    Assertions.checkNotNull(token, 269561858);
                    Assertions.checkNotNull(eppStr, 269561860);
                    Assertions.checkNotNull(kRandomStr, 269561861);

                    userId = token.firstPart == null ? StringDecoder.decode(28712) : token.firstPart;
                    tokenId = token.secondPart == null ? StringDecoder.decode(28712) : token.secondPart;
                    response = _4db0083e0e40e6b068683a3227ee0f2c8ee2a45f(userId, tokenId, eppStr, kRandomStr);
                    break;
                }
                // Needs the old and the new password/random pairs; each of the five fields is
                // asserted separately, so the failure code tells which one is missing.
                case 6007: {
                    token = request.getToken();
                    String eppOld = request.getEncryptedPassword();
                    String kRandomOld = request.getEncryptedClientRandom();
                    String eppNew = request.getEncryptedPasswordNew();
                    String kRandomNew = request.getEncryptedClientRandomNew();

                    Assertions.checkNotNull(token, 269561858);
                    Assertions.checkNotNull(eppOld, 269561860);
                    Assertions.checkNotNull(kRandomOld, 269561861);
                    Assertions.checkNotNull(eppNew, 269561862);
                    Assertions.checkNotNull(kRandomNew, 269561863);

                    userId = token.firstPart == null ? StringDecoder.decode(28712) : token.firstPart;
                    tokenId = token.secondPart == null ? StringDecoder.decode(28712) : token.secondPart;
                    response = _ae68f73219dcb3e6705a13816d45a4de418c6eab(userId, tokenId, eppOld, kRandomOld, eppNew,
                            kRandomNew);
                }
                    break;
                // Same checks as 6006, but the request is built by a different native method.
                case 6008: {
                    token = request.getToken();
                    String eppStr = request.getEncryptedPassword();
                    String kRandomStr = request.getEncryptedClientRandom();

                    Assertions.checkNotNull(token, 269561858);
                    Assertions.checkNotNull(eppStr, 269561860);
                    Assertions.checkNotNull(kRandomStr, 269561861);

                    userId = token.firstPart == null ? StringDecoder.decode(28712) : token.firstPart;
                    tokenId = token.secondPart == null ? StringDecoder.decode(28712) : token.secondPart;
                    response = _eecc9ae2c56426bafb9104009f47453c8162e57f(userId, tokenId, eppStr, kRandomStr);
                }
                    break;
                // The signature is mandatory here, unlike 6004 and 6011, and the public key is
                // read before the challenge so it can be sent next to the signature.
                case 6009: {
                    token = request.getToken();
                    Signature signature = request.getSignature();

                    Assertions.checkNotNull(token, 269561858);
                    Assertions.checkNotNull(signature, 269561859);

                    KeyStore keyStore = BiometryHelper.loadKeyStore();
                    Assertions.checkNotNull(keyStore, 269561868);
                    String keyAlias = BiometryHelper.toHex(token.firstPart);
                    Assertions.checkState(!TextUtils.isEmpty(keyAlias), 269561867);
                    // A null public key is replaced by the default when the native builder is
                    // called.
                    String publicKey = BiometryHelper.getPublicKeyBase64(keyStore, keyAlias);

                    tokenId = token.secondPart;
                    String challenge = _943fbab8f223d2efb798562bd6d9485755ac5f2a(
                            tokenId == null ? StringDecoder.decode(28712) : tokenId);
                    Assertions.checkState(!TextUtils.isEmpty(challenge), 269564416);

                    // The Keystore is loaded a second time; the second instance is used for
                    // signing and is checked again for null.
                    keyStore = BiometryHelper.loadKeyStore();
                    Assertions.checkNotNull(keyStore, 269561868);
                    String signatureHex = BiometryHelper.signData(keyStore, signature, challenge.getBytes(), keyAlias);

                    userId = token.firstPart == null ? StringDecoder.decode(28712) : token.firstPart;
                    tokenId = token.secondPart == null ? StringDecoder.decode(28712) : token.secondPart;
                    String biometrySignature = signatureHex == null ? StringDecoder.decode(28712) : signatureHex;
                    response = _c06b50b259d695616bdd610902840119b5c1d9fc(userId, tokenId, biometrySignature,
                            publicKey == null ? StringDecoder.decode(28712) : publicKey);
                }
                    break;
                case 6010:
                    token = request.getToken();
                    Assertions.checkNotNull(token, 269561858);
                    userId = token.firstPart == null ? StringDecoder.decode(28712) : token.firstPart;
                    tokenId = token.secondPart == null ? StringDecoder.decode(28712) : token.secondPart;
                    response = _56848be21dac5ec4116e497c4bdf7775cad5ea59(userId, tokenId);
                    break;
                // A non-empty envelope is required on both paths; token parts and signatureHex are
                // passed without null substitution, unlike the other cases.
                case 6011: {
                    Signature signature = request.getSignature();
                    if (signature != null) {
                        token = request.getToken();
                        byte[] envelopeData = request.getEnvelopeData();
                        signature = request.getSignature();

                        Assertions.checkNotNull(token, 269561858);
                        Assertions.checkState(envelopeData != null && envelopeData.length != 0, 269561869);
                        Assertions.checkNotNull(signature, 269561859);

                        String keyAlias = BiometryHelper.toHex(token.firstPart);
                        Assertions.checkState(!TextUtils.isEmpty(keyAlias), 269561867);
                        tokenId = token.secondPart;
                        String challenge = _943fbab8f223d2efb798562bd6d9485755ac5f2a(
                                tokenId == null ? StringDecoder.decode(28712) : tokenId);
                        Assertions.checkState(!TextUtils.isEmpty(challenge), 269564416);

                        KeyStore keyStore = BiometryHelper.loadKeyStore();
                        Assertions.checkNotNull(keyStore, 269561868);
                        String signatureHex = BiometryHelper.signData(keyStore, signature, challenge.getBytes(), keyAlias);

                        // The biometric path puts two decoded fixed strings in the password and
                        // random slots, mirroring 6004.
                        response = _0423f4ac2c57014ef0cd09372cfd64f4d43714c9(token.firstPart, token.secondPart,
                                envelopeData, StringDecoder.decode(28714), StringDecoder.decode(28715), signatureHex);
                    } else {
                        token = request.getToken();
                        byte[] envelopeData = request.getEnvelopeData();
                        String eppStr = request.getEncryptedPassword();
                        String kRandomStr = request.getEncryptedClientRandom();

                        Assertions.checkNotNull(token, 269561858);
                        Assertions.checkState(envelopeData != null && envelopeData.length != 0, 269561869);

                        // The password and random may be null here, since this path neither
                        // asserts nor replaces them.
                        response = _0423f4ac2c57014ef0cd09372cfd64f4d43714c9(token.firstPart, token.secondPart,
                                envelopeData, eppStr, kRandomStr, StringDecoder.decode(28716));
                    }
                    break;
                }
                // Token parts go to native code raw, so a null part reaches the native side.
                case 6012:
                    token = request.getToken();
                    Assertions.checkNotNull(token, 269561858);
                    response = _b0da0f3a4ae00a10837d3987764a26de6973d92f(token.firstPart, token.secondPart);
                    break;
                default:
                    throw new HKEException(-1, StringDecoder.decode(28713));
            }
            // Every case either assigns response or throws, so response is set by the time this
            // line runs.
            return response.getOrThrow();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Forwards the ref to native code; no check is done in Java.
     */
    public static byte[] getCertificateBytes(CFCACertificateNativeRef ref) {
        return _cf85073ed8(ref);
    }

    /**
     * Always passes false as the third native argument, whatever the build type.
     */
    public final void initialize(@NonNull Context context, @Nullable String userId) {
        _5140ba6e988247e6303aa61f4fc146c4bbfaaf15(context, userId, false);
    }

    /**
     * Asserts the response, user identity and data, and if a token is present its firstPart must
     * equal the user identity. A missing token id is replaced with a decoded default that uses a
     * different id from the one in handleRequest.
     */
    public final HKEApiResult processResponse(@NonNull HKEApiResponse response) {
        Assertions.checkNotNull(response, 269561865);

        String userId = response.getUserIdentity();
        Assertions.checkNotNull(userId, 269561857);
        String data = response.getResponse();
        Assertions.checkNotNull(data, 269561866);

        String tokenId = null;
        if (response.getToken() != null) {
            Assertions.checkState(Constants.isEquals(response.getToken().firstPart, response.getUserIdentity()),
                    269561872);
            tokenId = response.getToken().secondPart;
        }
        if (tokenId == null) tokenId = StringDecoder.decode(28711);

        // A failed native parse is thrown here, before any biometry work.
        HKEApiResult result = _0aa705a60233828a652dc46e6e12f914e1a29abe(userId, tokenId, data).getOrThrow();
        // Only transaction 6001 is post-processed, and only when a Keystore loads; otherwise the
        // server state is left as returned.
        if (result.getTxId() == 6001) {
            KeyStore keyStore = BiometryHelper.loadKeyStore();
            if (keyStore != null) {
                String keyAlias = BiometryHelper.toHex(response.getUserIdentity());
                String userIdentity = response.getUserIdentity();
                AuthenticateInfo authenticateInfo = result.getAuthenticateInfo();
                int serverBiometryState = authenticateInfo.getServerBiometryState();
                // Map the server's biometry state to the one reported to the caller
                int clientBiometryState;
                // Mapping: 1 stays 1, 3 becomes 4, any unknown value becomes 0, and 2 becomes 3
                // only when a non-empty local public key equals the server's. Example: server
                // state 2 with matching Base64 keys gives 3, while an empty local key gives 2.
                switch (serverBiometryState) {
                    case 1:
                        clientBiometryState = 1;
                        break;
                    case 2:
                        String serverBiometryPublicKey = authenticateInfo.getServerBiometryPublicKey();
                        String clientPublicKey = BiometryHelper.getPublicKeyBase64(keyStore, keyAlias);
                        if (!TextUtils.isEmpty(clientPublicKey) && Constants.isEquals(clientPublicKey, serverBiometryPublicKey)) {
                            clientBiometryState = 3;
                        } else {
                            clientBiometryState = 2;
                        }
                        break;
                    case 3:
                        clientBiometryState = 4;
                        break;
                    default:
                        clientBiometryState = 0;
                        break;
                }
                if (clientBiometryState == 3) {
                    // A matching key that cannot produce a signature object falls back to state 2
                    try {
                        if (HKEApi.getInstance().generateBiometrySignatureObject(userIdentity, false) == null) {
                            clientBiometryState = 2;
                        }
                    } catch (Exception ignore) {
                        // Any Exception from building the signature object, not only a null
                        // return, also lowers the state to 2.
                        clientBiometryState = 2;
                    }
                }
                // Overwrites the server field in place, so callers reading getServerBiometryState
                // see the client-mapped value.
                authenticateInfo.setServerBiometryState(clientBiometryState);
            }
        }
        return result;
    }

    /**
     * Every instance runs initialize, so the native side is set up before any instance native
     * method is called.
     */
    public HKENative(Context context, String userId) {
        initialize(context, userId);
    }

    /**
     * Each native method that returns JniResult is unwrapped by its caller with getOrThrow; the
     * parameter names show which request fields each one receives.
     */
    private native JniResult<String> _0423f4ac2c57014ef0cd09372cfd64f4d43714c9(String userId, String tokenId,
            byte[] envelopeData, String eppStr, String kRandomStr, String base64BiometrySignature);

    private native JniResult<HKEApiResult> _0aa705a60233828a652dc46e6e12f914e1a29abe(String userId, String tokenId,
            String message);

    /**
     * Public and returns a JniResult that this class never unwraps, so a caller must handle a
     * failed result itself.
     */
    public static native JniResult<CFCACertificate> _0b632bdea663fdd9162defcf7b4d873400b7dc80(byte[] certificateBytes);

    public static native void _1e7b05019f6eeda307a9d6520a9576f450a23f16(boolean enable, String filename);

    private static native void _26d72949c4(long nativeRef);

    /**
     * This and the other static natives taking a certificate ref are exposed through the public
     * getCertificate accessors further down.
     */
    private static native byte[] _2f4bca00f9(CFCACertificateNativeRef ref);

    private static native String _2fb7654ce5(CFCACertificateNativeRef ref);

    private native JniResult<String> _497d433a99a7f787bba9dcd97591b011e6fa0c89(String userId, String tokenId);

    private native JniResult<String> _4db0083e0e40e6b068683a3227ee0f2c8ee2a45f(String userId, String tokenId,
            String eppStr, String kRandomStr);

    private static native int _509f39dc46(CFCACertificateNativeRef ref);

    private native void _5140ba6e988247e6303aa61f4fc146c4bbfaaf15(Context context, String userId, boolean debuggable);

    private native JniResult<String> _5370484a3ea38fb9ac524d99e629bd89f289075e(String userId, String tokenId,
            String eppStr, String kRandomStr, String biometrySignature, String businessText);

    private native JniResult<String> _56848be21dac5ec4116e497c4bdf7775cad5ea59(String userId, String tokenId);

    private static native JniResult<byte[]> _6fea7de83f2a3e96d1e540727038ba4e6b573f23(byte[] data, byte[] key);

    private static native String _7523c275c2(CFCACertificateNativeRef ref);

    private static native String _7559d48798(CFCACertificateNativeRef ref);

    private static native long _770532b37d(CFCACertificateNativeRef ref);

    /**
     * Public native method with no Java wrapper; it takes only a Context.
     */
    public static native String _7eccb844b6c600866a5d4510be0656fa83cf8a49(Context context);

    private native String _943fbab8f223d2efb798562bd6d9485755ac5f2a(String tokenId);

    private native JniResult<String> _9575dd1989eb0b758b19501f90f33adaf004b215(String userId, String tokenId);

    private native JniResult<String> _adacfc909ff991d711545d5a942ed82e645c50e6(String userId, String tokenId);

    private native JniResult<String> _ae68f73219dcb3e6705a13816d45a4de418c6eab(String userId, String tokenId,
            String eppOld, String kRandomOld, String eppNew, String kRandomNew);

    private native JniResult<String> _b0da0f3a4ae00a10837d3987764a26de6973d92f(String userId, String tokenId);

    private native JniResult<String> _c00bf59ffbaae1050a7c388f7b1222b0641bb069(String userId);

    private native JniResult<String> _c06b50b259d695616bdd610902840119b5c1d9fc(String userId, String tokenId,
            String signatureHex, String publicKeyBase64);

    private static native int _cd2ec0b92a(CFCACertificateNativeRef ref);

    private static native byte[] _cf85073ed8(CFCACertificateNativeRef ref);

    private static native long _d3ff1aad3e(CFCACertificateNativeRef ref);

    private native JniResult<byte[]> _d94a30a6d627c34a5d6c4b14495e69a9e68a17af(String userId, String tokenId,
            byte[] data);

    private static native String _e9ab160464(CFCACertificateNativeRef ref);

    private native JniResult<String> _eecc9ae2c56426bafb9104009f47453c8162e57f(String userId, String tokenId,
            String eppStr, String kRandomStr);

    /**
     * Public native method taking an int level, exposed with no Java-side range check.
     */
    public static native void _fa3c9b7fe7d5da7d55bb04b5f9698b018579d1be(int level);

    @Keep
    @Nullable
    public static AlgorithmParameterSpec aesGcmKeyGeneratorSpec(@NonNull Context context, @NonNull String keyAlias, boolean useHardware) {
        try {
            KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(keyAlias,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(StringDecoder.decode(28702))
                    .setEncryptionPaddings(StringDecoder.decode(28703))
                    .setKeySize(256);
            // Because of short-circuiting, the system feature is queried only when useHardware is
            // true; otherwise StrongBox is explicitly turned off.
            builder.setIsStrongBoxBacked(useHardware &&
                    context.getPackageManager().hasSystemFeature(StringDecoder.decode(28704)));
            return builder.build();
        } catch (Exception e) {
            ErrorLogger.logError(HKENative.class, e.getLocalizedMessage(), e);
            return null;
        }
    }

    /**
     * Each getCertificate accessor forwards the ref to its own native reader without Java-side
     * checks, so a null or released ref is handled only by native code.
     */
    public static String getCertificateIssuer(CFCACertificateNativeRef ref) {
        return _2fb7654ce5(ref);
    }

    public static int getCertificateVersion(CFCACertificateNativeRef ref) {
        return _509f39dc46(ref);
    }

    /**
     * Returns the native long unchanged; this class does no unit conversion.
     */
    public static long getCertificateNotBefore(CFCACertificateNativeRef ref) {
        return _d3ff1aad3e(ref);
    }

    public static long getCertificateNotAfter(CFCACertificateNativeRef ref) {
        return _770532b37d(ref);
    }

    /**
     * Builds a sign/verify spec with four digests and a named curve; the curve spec, not an
     * explicit key size, fixes the key length. Any exception is logged and yields null.
     */
    @Keep
    @Nullable
    public static AlgorithmParameterSpec ecKeyGenParameterSpec(@NonNull String keyAlias) {
        try {
            return new KeyGenParameterSpec.Builder(keyAlias, KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_VERIFY)
                    .setDigests(
                            StringDecoder.decode(28705),
                            StringDecoder.decode(28706),
                            StringDecoder.decode(28707),
                            StringDecoder.decode(28708))
                    .setAlgorithmParameterSpec(new ECGenParameterSpec(StringDecoder.decode(28709)))
                    .build();
        } catch (Exception e) {
            ErrorLogger.logError(HKENative.class, e.getLocalizedMessage(), e);
            return null;
        }
    }

    public static byte[] getCertificatePublicKey(CFCACertificateNativeRef ref) {
        return _2f4bca00f9(ref);
    }

    public static String getCertificateSubject(CFCACertificateNativeRef ref) {
        return _e9ab160464(ref);
    }

    public static String getCertificateSerialNumber(CFCACertificateNativeRef ref) {
        return _7559d48798(ref);
    }

    public static String getCertificateSignAlgorithm(CFCACertificateNativeRef ref) {
        return _7523c275c2(ref);
    }

    public static int getCertificateKeyUsage(CFCACertificateNativeRef ref) {
        return _cd2ec0b92a(ref);
    }

    /**
     * Uses the older KeyPairGeneratorSpec builder with serial number 1 and a decoded subject; any
     * exception is logged and yields null.
     */
    @Keep
    @Nullable
    public static AlgorithmParameterSpec rsaKeyPairGeneratorSpec(@NonNull Context context, @NonNull String keyAlias) {
        try {
            // The key is 2048-bit and uses the public exponent F4, which is 65537.
            int keySize = 2048;
            Date startTime = new Date();
            Calendar calendar = Calendar.getInstance();
            // clear() resets all fields before setTime, so the end date is the start instant moved
            // exactly 20 calendar years, e.g. 29 February becomes 28 February because add clamps
            // the day.
            calendar.clear();
            calendar.setTime(startTime);
            calendar.add(Calendar.YEAR, 20);
            Date endTime = calendar.getTime();
            KeyPairGeneratorSpec.Builder builder = new KeyPairGeneratorSpec.Builder(context)
                    .setAlias(keyAlias)
                    .setSubject(new X500Principal(StringDecoder.decode(28710)))
                    .setSerialNumber(BigInteger.ONE)
                    .setStartDate(startTime)
                    .setEndDate(endTime);
            // The same keySize value feeds both setKeySize and the RSA parameter spec, so the two
            // always agree.
            builder.setKeySize(keySize);
            builder.setAlgorithmParameterSpec(new RSAKeyGenParameterSpec(keySize, RSAKeyGenParameterSpec.F4));
            return builder.build();
        } catch (Exception e) {
            ErrorLogger.logError(HKENative.class, e.getLocalizedMessage(), e);
            return null;
        }
    }

    /**
     * Public native method that returns a boolean for a scope string; it has no Java wrapper.
     */
    public native boolean _1b96f6a29fc0fa106b7dd42e511380abe9e94fd0(String scope);

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
