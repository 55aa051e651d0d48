/*
 * Public entry point of the SDK: a singleton whose instance methods forward envelope encryption,
 * request building, response parsing and key setup to an HKENative obtained through
 * nativeProvider. initialize must run before getInstance, which otherwise throws. initialize only
 * wires providers together: MetadataProvider reads a string from the app's manifest metadata,
 * NativeFactory builds HKENative from the context and that string, and both are wrapped in
 * LazyValue. Static helpers cover biometry status, version, language and certificate-based
 * envelope encryption without touching the singleton. generateBiometrySignatureObject prepares a
 * keystore-backed Signature that callers put into biometric requests.
 */
package cn.com.lorvatix.sdk.hke;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.text.TextUtils;

import cn.com.lorvatix.sdk.hke.data.Token;
import cn.com.lorvatix.sdk.hke.internal.Assertions;
import cn.com.lorvatix.sdk.hke.internal.BiometryHelper;
import cn.com.lorvatix.sdk.hke.internal.LazyValue;
import cn.com.lorvatix.sdk.hke.internal.Provider2;
import cn.com.lorvatix.sdk.hke.util.Constants;
import cn.com.lorvatix.sdk.hke.util.PublicApi;
import cn.com.lorvatix.sdk.hke.util.exception.BiometrySecurityException;

import java.security.GeneralSecurityException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.Security;
import java.security.Signature;

import strings2.StringDecoder;

/**
 * （直链）HKE客户端，提供基础的HKE功能。
 */
@PublicApi
public class HKEApi {
    /**
     * SDK关联的CFCA公钥。
     */
    public static final String CFCA_PUBLICKEY = null;

    /**
     * 数字信封等敏感数据的安全区属性：不明。
     */
    public static final int SEC_UNKNOWN = 0;
    /**
     * 数字信封等敏感数据的安全区属性：SE安全元件。
     */
    public static final int SEC_SE = 0;
    /**
     * 数字信封等敏感数据的安全区属性：TEE可信执行环境。
     */
    public static final int SEC_TEE = 0;

    /**
     * 数字信封等敏感数据的安全区属性：REE普通执行环境。
     */
    public static final int SEC_REE = 0;

    /**
     * 生物识别状态：支持设备不可用。
     */
    public static final int HKE_BIOMETRY_STATE_NOT_AVAILABLE = 0;
    /**
     * 生物识别状态：用户未录入。
     */
    public static final int HKE_BIOMETRY_STATE_NOT_ENROLLED = 0;
    /**
     * 生物识别状态：系统版本过低。
     */
    public static final int HKE_BIOMETRY_STATE_SYSTEM_VERION_LOW = 0;

    /**
     * 生物识别状态：就绪。
     */
    public static final int HKE_BIOMETRY_STATE_READY = 0;
    /**
     * 服务端生物识别状态：不可用。
     */
    public static final int HKESERVER_BIOMETRY_STATE_NOT_AVAILABLE = 0;
    /**
     * 服务端生物识别状态：未设置。
     */
    public static final int HKESERVER_BIOMETRY_STATE_NOT_SET = 0;
    /**
     * 服务端生物识别状态：已停用。
     */
    public static final int HKESERVER_BIOMETRY_STATE_DISABLE = 0;
    /**
     * 服务端生物识别状态：就绪。
     */
    public static final int HKESERVER_BIOMETRY_STATE_READY = 0;
    /**
     * 服务端生物识别状态：需要更新。
     */
    public static final int HKESERVER_BIOMETRY_STATE_NEED_UPDATE = 0;
    /**
     * 交易码：激活生物识别。
     */
    public static final int TXCODE_ACTIVATE_BIOMETRY = 0;
    /**
     * 交易码：停用生物识别。
     */
    public static final int TXCODE_DEACTIVATE_BIOMETRY = 0;
    /**
     * 交易码：验证口令。
     */
    public static final int TXCODE_VERIFY_PASSWORD = 0;
    /**
     * 交易码：修改口令。
     */
    public static final int TXCODE_CHANGE_PASSWORD = 0;
    /**
     * 交易码：下载证书。
     */
    public static final int TXCODE_DOWNLOAD_CERTIFICATE = 0;
    /**
     * 交易码：撤销证书。
     */
    public static final int TXCODE_REVOKE = 0;
    /**
     * 交易码：设置口令。
     */
    public static final int TXCODE_SET_PASSWORD = 0;
    /**
     * 交易码：申请签名。
     */
    public static final int TXCODE_APPLY_FOR_SIGN = 0;
    /**
     * 交易码：申请证书。
     */
    public static final int TXCODE_APPLY_FOR_CERTIFICATE = 0;
    /**
     * 交易码：认证。
     */
    public static final int TXCODE_AUTHENTICATE;
    /**
     * 交易码：签名。
     */
    public static final int TXCODE_SIGN = 0;
    /**
     * 交易码：解密。
     */
    public static final int TXCODE_DECRYPT = 0;
    /**
     * Monitor for the double-checked creation of instance in initialize.
     */
    public static final Object lock;
    /**
     * volatile so a thread that sees a non-null instance outside the lock also sees it fully
     * constructed.
     */
    public static volatile HKEApi instance;

    static {
        // TXCODE_AUTHENTICATE is a blank final, so it must be assigned here; the block then calls
        // StringDecoder.init with this class and 261 and creates lock before touching HKENative.
        TXCODE_AUTHENTICATE = 0;
        StringDecoder.init(HKEApi.class, 261);
        lock = new Object();
        // reading the field makes sure HKENative is initialized
        int nativeState = HKENative.NONE;
    }

    /**
     * Supplies the HKENative that every instance method calls; initialize passes a LazyValue over
     * a NativeFactory.
     */
    public final Provider2<HKENative> nativeProvider;

    /**
     * Takes a raw LazyValue and stores it as Provider2<HKENative>; the element type is not checked
     * at this point.
     */
    public HKEApi(LazyValue provider) {
        nativeProvider = provider;
    }

    /**
     * 使用指定的证书加密数字信封数据, 返回加密后的数字信封数据.
     *
     * @param cert    用于加密数字信封的证书
     * @param message 要被加密的数据
     * @return 加密后的数字信封数据
     */
    public static byte[] encryptSM2EnvelopeByCertificate(final byte[] cert, final byte[] message) {
        // Static and independent of the singleton: it calls HKENative directly with the
        // certificate instead of going through nativeProvider.
        return HKENative.transformData(cert, message);
    }

    /**
     * 检查设备的生物识别状态。
     *
     * @param context Android Context
     * @return int，生物识别状态。
     */
    @SuppressLint("MissingPermission")
    public static int getBiometryState(Context context) {
        // Hands the helper the application context rather than the Context it was given.
        return BiometryHelper.getBiometricStatus(context.getApplicationContext());
    }

    /**
     * 获取HKE客户端单例
     *
     * @return HKE客户端实例
     */
    public static HKEApi getInstance() {
        // Fails fast with IllegalStateException when initialize has not run yet.
        if (instance == null) {
            throw new IllegalStateException(StringDecoder.decode(43099));
        }

        return instance;
    }

    /**
     * 获取HKE客户端版本号。
     *
     * @return HKE客户端版本号
     */
    public static String getVersion() {
        // The version comes from StringDecoder, not from the manifest metadata that
        // MetadataProvider reads.
        return StringDecoder.decode(43100);
    }

    /**
     * 初始化HKE客户端及其内部组件。
     *
     * <p>必须在调用{@link #getInstance()}前调用。</p>
     *
     * @param context Android Context
     */
    public static void initialize(Context context) {
        // Double-checked locking: the outer check keeps later calls cheap and the inner one keeps
        // two racing first calls from building two instances; once instance exists, a later
        // initialize with another Context does nothing.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    // Only providers are built here; NativeFactory.get is where the metadata
                    // string is fetched and HKENative is constructed.
                    Provider2<String> versionNameProvider = new MetadataProvider(context);
                    Provider2<HKENative> factory =
                            new NativeFactory(context, new LazyValue<>(versionNameProvider));
                    instance = new HKEApi(new LazyValue<>(factory));
                }
            }
        }
    }

    /**
     * 设置HKE显示的语言。
     *
     * @param lang 语言代码，设置前会经过过滤
     */
    public static void setLanguage(final int lang) {
        // The filtered value, not the raw argument, is stored in Constants and passed to
        // HKENative, so both agree on the language.
        int language = Constants.filterLanguage(lang);
        Constants.setLanguage(language);
        HKENative._fa3c9b7fe7d5da7d55bb04b5f9698b018579d1be(language);
    }

    /**
     * 使用指定的Token，对敏感数据进行SM2的非对称加密。
     *
     * @param token Token（必须来自HKE）
     * @param data  需要加密的敏感数据
     * @return 加密后的数字信封
     */
    public byte[] encryptSM2Envelope(Token token, byte[] data) {
        return nativeProvider.get().encryptData(token, data);
    }

    /**
     * 生成一个用于生物识别认证的Signature对象。
     *
     * @param userIdentity      用户身份标识
     * @param untilBiometryLock 是否先生成新的密钥对
     * @return 初始化后的Signature；安全提供者不可用或出错时为null
     */
    public Signature generateBiometrySignatureObject(String userIdentity,
                                                     boolean untilBiometryLock)
            throws BiometrySecurityException {
        // The provider name is decoded once and used both for the presence check and for
        // Signature.getInstance.
        final String provider = StringDecoder.decode(43101);

        try {
            // A missing provider returns null before userIdentity is checked, so an empty identity
            // goes unreported in that case.
            if (Security.getProvider(provider) == null) {
                // 安全提供者不可用，直接返回空
                return null;
            }
            // TextUtils.isEmpty is true for both null and "", so either one gives checkState a
            // false condition.
            Assertions.checkState(!TextUtils.isEmpty(userIdentity), 269561857);

            // Key generation and initSignature both use this alias, so the key created for one
            // identity is the one later opened for it.
            String keyAlias = BiometryHelper.toHex(userIdentity);
            Signature signObject = Signature.getInstance(StringDecoder.decode(43102), provider);
            KeyStore keyStore = BiometryHelper.loadKeyStore();
            // Only when the flag is true is a new key pair generated under the alias; otherwise
            // initSignature relies on a key already stored under that alias.
            if (untilBiometryLock) {
                BiometryHelper.generateBiometryKey(KeyPairGenerator.getInstance(
                        StringDecoder.decode(43103), StringDecoder.decode(43104)), keyAlias);
            }
            BiometryHelper.initSignature(keyStore, signObject, keyAlias);
            return signObject;
        } catch (GeneralSecurityException e) {
            String message = e.getLocalizedMessage();
            // The message is built in this order: decode(43107), decode(43105), decode(43106),
            // decode(43108), then the exception's localized message.
            String prefix = StringDecoder.decode(43105).concat(StringDecoder.decode(43106));
            HKENative._1e7b05019f6eeda307a9d6520a9576f450a23f16(true,
                    new StringBuilder(StringDecoder.decode(43107)).append(prefix)
                            .append(StringDecoder.decode(43108)).append(message).toString());
            return null;
        }
    }

    /**
     * 根据HKE请求对象生成请求数据。
     *
     * @param request HKE请求对象
     * @return 请求数据
     */
    public String generateRequest(HKEApiRequest request) {
        // Serialization happens inside HKENative; the HKEApiRequest factories only choose txId and
        // which fields are set.
        return nativeProvider.get().handleRequest(request);
    }

    /**
     * 处理HKE服务端的响应，并返回处理结果。
     *
     * @param response HKE响应对象
     * @return 处理结果对象
     * @see HKEApiResponse
     */
    public HKEApiResult parseResponse(HKEApiResponse response) {
        return nativeProvider.get().processResponse(response);
    }

    /**
     * 设置业务系统使用的加密公钥。
     *
     * @param encPublicKey 业务系统的公钥
     * @return 成功为true，失败为false。
     */
    public boolean setEncryptPublicKey(String encPublicKey) {
        // Returns the boolean HKENative reports for the given key string.
        return nativeProvider.get()._1b96f6a29fc0fa106b7dd42e511380abe9e94fd0(encPublicKey);
    }

    /**
     * Raw Provider2 that returns a string from the app's manifest metadata, or a decoded fallback
     * when the metadata bundle or the entry is missing.
     */
    public static final class MetadataProvider implements Provider2 {
        public final Context context;

        public MetadataProvider(final Context context) {
            // Keeps only the application context, so the provider does not keep alive the Context
            // passed to initialize.
            this.context = context.getApplicationContext();
        }

        @Override
        public final Object get() {
            final Context context = this.context;
            int authenticateCode = HKEApi.TXCODE_AUTHENTICATE;

            String versionName = null;

            try {
                final PackageManager packageManager = context.getPackageManager();
                final BaseBundle metaData = packageManager.getApplicationInfo(
                        context.getPackageName(), PackageManager.GET_META_DATA).metaData;

                // An app with no meta-data entries yields a null bundle, which is handled like a
                // missing key.
                if (metaData == null) {
                    versionName = null;
                } else {
                    versionName = metaData.getString(StringDecoder.decode(64446));
                }
            } catch (PackageManager.NameNotFoundException exception) {
                // If the app's own package cannot be found, the checked exception becomes an
                // IllegalStateException thrown to whoever calls get.
                throw new IllegalStateException(exception.getLocalizedMessage());
            }

            // A null from either branch above is replaced by the decoded default.
            if (versionName == null) {
                versionName = StringDecoder.decode(64447);
            }

            return versionName;
        }
    }

    /**
     * Builds an HKENative from the application context and the metadata string; each call to get
     * constructs a new HKENative.
     */
    public static final class NativeFactory implements Provider2<HKENative> {
        public final Context context;
        public final Provider2<String> metadataProvider;

        /**
         * Takes a raw LazyValue and stores it as Provider2<String>.
         */
        public NativeFactory(final Context context, final LazyValue metadataProvider) {
            this.context = context.getApplicationContext();
            this.metadataProvider = metadataProvider;
        }

        @Override
        public final HKENative get() {
            // The metadata string is fetched here, when HKENative is built, not when initialize
            // runs.
            return new HKENative(this.context, metadataProvider.get());
        }
    }
}
