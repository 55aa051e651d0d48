/*
 * Value object for one client request: a transaction id plus whichever of token, user identity,
 * encrypted password and client random pairs, biometric Signature, business text and envelope
 * bytes that transaction needs. Static factories each fill a Builder with the fields for one
 * transaction type and pass it to the constructor, which copies every field into a final field
 * once; fields a factory does not set stay null. HKEApi.generateRequest passes the finished object
 * to HKENative.handleRequest, and the getters only return the stored values.
 */
package cn.com.lorvatix.sdk.hke;

import cn.com.lorvatix.sdk.hke.data.Token;
import cn.com.lorvatix.sdk.hke.util.PublicApi;

import java.security.Signature;

/**
 * HKE请求参数对象。
 */
@PublicApi
public class HKEApiRequest {
    /**
     * Set by the factory that built the request. Some ids are shared: both sign-application
     * factories use 6004 and both decrypt factories use 6011, and they differ only in which
     * credential fields are set.
     */
    public final int txId;
    /**
     * Set only by newAuthenticateRequest, which is also the only factory that leaves token null.
     */
    public final String userIdentity;
    public final Token token;
    /**
     * The password and client-random fields hold strings that are already encrypted; this class
     * neither encrypts nor validates them.
     */
    public final String encryptedPassword;
    public final String encryptedClientRandom;
    /**
     * The New pair is set only by newChangePasswordRequest; every other factory leaves both fields
     * null.
     */
    public final String encryptedPasswordNew;
    public final String encryptedClientRandomNew;
    /**
     * Set only by the biometric factories; the password-based factories leave it null.
     */
    public final Signature signature;
    public final String businessText;
    /**
     * The array reference is stored as given, so later changes by the caller show through
     * getEnvelopeData.
     */
    public final byte[] envelopeData;

    /**
     * Copies each Builder field by reference; nothing here checks that the set fields match txId.
     */
    public HKEApiRequest(Builder builder) {
        txId = builder.txId;
        userIdentity = builder.userIdentity;
        token = builder.token;
        encryptedPassword = builder.encryptedPassword;
        encryptedClientRandom = builder.encryptedClientRandom;
        encryptedPasswordNew = builder.encryptedPasswordNew;
        encryptedClientRandomNew = builder.encryptedClientRandomNew;
        signature = builder.signature;
        businessText = builder.businessText;
        envelopeData = builder.envelopeData;
    }

    /**
     * 创建申请生物识别签名用的请求对象。
     *
     * @param token     授权令牌
     * @param signature 生物签名对象
     */
    public static HKEApiRequest newApplyForBiometrySignRequest(Token token, Signature signature) {
        // Delegates with a null businessText, which the four-argument factory stores unchanged.
        return newApplyForBiometrySignRequest(token, signature, null);
    }

    /**
     * 创建申请签名用的请求对象。
     *
     * @param token                 授权令牌
     * @param encryptedPassword     加密后的口令
     * @param encryptedClientRandom 加密后的随机源
     */
    public static HKEApiRequest newApplyForSignRequest(Token token, String encryptedPassword,
                                                       String encryptedClientRandom) {
        // Delegates with a null businessText, which the four-argument factory stores unchanged.
        return newApplyForSignRequest(token, encryptedPassword, encryptedClientRandom, null);
    }

    /**
     * 创建申请生物识别签名用的请求对象。
     *
     * @param token        授权令牌
     * @param signature    生物签名对象
     * @param businessText 业务关联文本，允许为空
     */
    public static HKEApiRequest newApplyForBiometrySignRequest(Token token, Signature signature,
                                                               String businessText) {
        Builder builder = new Builder();
        // 6004 with a Signature and no password pair; newApplyForSignRequest uses the same id with
        // the password pair instead.
        builder.txId = 6004;
        builder.token = token;
        builder.signature = signature;
        builder.businessText = businessText;
        return new HKEApiRequest(builder);
    }

    /**
     * 创建申请签名用的请求对象。
     *
     * @param token                 授权令牌
     * @param encryptedPassword     加密后的口令
     * @param encryptedClientRandom 加密后的随机源
     * @param businessText          业务关联文本，允许为空
     */
    public static HKEApiRequest newApplyForSignRequest(Token token, String encryptedPassword,
                                                       String encryptedClientRandom, String businessText) {
        Builder builder = new Builder();
        // Same 6004 as the biometric variant, with the password pair taking the Signature's place.
        builder.txId = 6004;
        builder.token = token;
        builder.encryptedPassword = encryptedPassword;
        builder.encryptedClientRandom = encryptedClientRandom;
        builder.businessText = businessText;
        return new HKEApiRequest(builder);
    }

    /**
     * 创建激活生物识别用的请求对象。
     *
     * @param token         授权令牌
     * @param rsaSignObject 生物签名对象
     */
    public static HKEApiRequest newActivateBiometryRequest(Token token, Signature rsaSignObject) {
        Builder builder = new Builder();
        // 6009 carries token and Signature; its opposite, 6010 in newDeactivateBiometryRequest,
        // carries only the token.
        builder.txId = 6009;
        builder.token = token;
        builder.signature = rsaSignObject;
        return new HKEApiRequest(builder);
    }

    /**
     * 创建申请证书用的请求对象。
     *
     * @param token 授权令牌
     */
    public static HKEApiRequest newApplyForCertificateRequest(Token token) {
        Builder builder = new Builder();
        // 6002 carries only the token.
        builder.txId = 6002;
        builder.token = token;
        return new HKEApiRequest(builder);
    }

    /**
     * 创建认证用的请求对象。
     *
     * @param userIdentity 用户身份标识
     */
    public static HKEApiRequest newAuthenticateRequest(String userIdentity) {
        Builder builder = new Builder();
        // 6001 carries only the user identity, with no token.
        builder.txId = 6001;
        builder.userIdentity = userIdentity;
        return new HKEApiRequest(builder);
    }

    /**
     * 使用生物识别解密数字信封。
     *
     * @param token         授权令牌
     * @param envelope      待解密的数字信封
     * @param rsaSignObject 生物签名对象
     */
    public static HKEApiRequest newBiometryDecryptRequest(Token token, byte[] envelope,
                                                          Signature rsaSignObject) {
        Builder builder = new Builder();
        // 6011 is shared with newDecryptRequest; here the Signature takes the place of the
        // password pair.
        builder.txId = 6011;
        builder.token = token;
        builder.envelopeData = envelope;
        builder.signature = rsaSignObject;
        return new HKEApiRequest(builder);
    }

    /**
     * 创建修改口令用的请求对象。
     *
     * @param token                    授权令牌
     * @param oldEncryptedPassword     加密后的旧口令
     * @param oldEncryptedClientRandom 加密后的旧随机源
     * @param newEncryptedPassword     加密后的新口令
     * @param newEncryptedClientRandom 加密后的新随机源
     */
    public static HKEApiRequest newChangePasswordRequest(Token token, String oldEncryptedPassword,
                                                         String oldEncryptedClientRandom,
                                                         String newEncryptedPassword,
                                                         String newEncryptedClientRandom) {
        Builder builder = new Builder();
        // 6007: the old values go into the plain password fields and the new values into the New
        // fields.
        builder.txId = 6007;
        builder.token = token;
        builder.encryptedPassword = oldEncryptedPassword;
        builder.encryptedClientRandom = oldEncryptedClientRandom;
        builder.encryptedPasswordNew = newEncryptedPassword;
        builder.encryptedClientRandomNew = newEncryptedClientRandom;
        return new HKEApiRequest(builder);
    }

    /**
     * 停用生物识别用的请求对象。
     *
     * @param token 授权令牌
     */
    public static HKEApiRequest newDeactivateBiometryRequest(Token token) {
        Builder builder = new Builder();
        // 6010 carries only the token.
        builder.txId = 6010;
        builder.token = token;
        return new HKEApiRequest(builder);
    }

    /**
     * 使用口令解密数字信封。
     *
     * @param token          授权令牌
     * @param envelope       待解密的数字信封
     * @param userPwd        加密后的口令
     * @param randomSourceIn 加密后的随机源
     */
    public static HKEApiRequest newDecryptRequest(Token token, byte[] envelope,
                                                  String userPwd, String randomSourceIn) {
        Builder builder = new Builder();
        // 6011 with the password pair in place of a Signature.
        builder.txId = 6011;
        builder.token = token;
        builder.envelopeData = envelope;
        builder.encryptedPassword = userPwd;
        builder.encryptedClientRandom = randomSourceIn;
        return new HKEApiRequest(builder);
    }

    /**
     * 创建下载证书用的请求对象。
     *
     * @param token 授权令牌
     */
    public static HKEApiRequest newDownloadCertificateRequest(Token token) {
        Builder builder = new Builder();
        // 6003 carries only the token.
        builder.txId = 6003;
        builder.token = token;
        return new HKEApiRequest(builder);
    }

    /**
     * 撤销证书的请求对象。
     *
     * @param token 授权令牌
     */
    public static HKEApiRequest newRevokeRequest(Token token) {
        Builder builder = new Builder();
        // 6012 carries only the token.
        builder.txId = 6012;
        builder.token = token;
        return new HKEApiRequest(builder);
    }

    /**
     * 创建设置口令用的请求对象。
     *
     * @param token                 授权令牌
     * @param encryptedPassword     加密后的新口令
     * @param encryptedClientRandom 加密后的随机源
     */
    public static HKEApiRequest newSetPasswordRequest(Token token, String encryptedPassword,
                                                      String encryptedClientRandom) {
        Builder builder = new Builder();
        // 6006: the new password is stored in encryptedPassword, not in encryptedPasswordNew.
        builder.txId = 6006;
        builder.token = token;
        builder.encryptedPassword = encryptedPassword;
        builder.encryptedClientRandom = encryptedClientRandom;
        return new HKEApiRequest(builder);
    }

    /**
     * 创建签名用的请求对象。
     *
     * @param token 授权令牌
     * @return 请求对象
     */
    public static HKEApiRequest newSignRequest(Token token) {
        Builder builder = new Builder();
        // 6005 carries only the token, unlike 6004, which also carries a credential and business
        // text.
        builder.txId = 6005;
        builder.token = token;
        return new HKEApiRequest(builder);
    }

    /**
     * 校验口令。
     *
     * @param token                 授权令牌
     * @param encryptedPassword     加密后的口令
     * @param encryptedClientRandom 加密后的随机源
     */
    public static HKEApiRequest newVerifyPasswordRequest(Token token, String encryptedPassword,
                                                         String encryptedClientRandom) {
        Builder builder = new Builder();
        // 6008 sets the same token and password pair as newSetPasswordRequest; only the id
        // differs.
        builder.txId = 6008;
        builder.token = token;
        builder.encryptedPassword = encryptedPassword;
        builder.encryptedClientRandom = encryptedClientRandom;
        return new HKEApiRequest(builder);
    }

    /**
     * 获取请求的业务关联文本，允许为空。
     *
     * @return 业务关联文本
     */
    public String getBusinessText() {
        // Null when the caller passed null or when the factory used does not set business text.
        return businessText;
    }

    /**
     * 获取加密后的随机源。
     *
     * @return 加密后的随机源
     */
    public String getEncryptedClientRandom() {
        return encryptedClientRandom;
    }

    /**
     * 获取加密后的新随机源。
     *
     * @return 加密后的新随机源
     */
    public String getEncryptedClientRandomNew() {
        return encryptedClientRandomNew;
    }

    /**
     * 获取加密后的口令。
     *
     * @return 口令
     */
    public String getEncryptedPassword() {
        return encryptedPassword;
    }

    /**
     * 获取加密后的新口令。
     *
     * @return 新口令
     */
    public String getEncryptedPasswordNew() {
        return encryptedPasswordNew;
    }

    /**
     * 获取数字信封数据。
     *
     * @return 数字信封数据
     */
    public byte[] getEnvelopeData() {
        // Returns the stored array itself, not a copy.
        return envelopeData;
    }

    /**
     * 获取生物识别认证用的签名对象。
     *
     * @return 签名对象
     */
    public Signature getSignature() {
        return signature;
    }

    /**
     * 获取授权令牌（Token）。
     *
     * @return 授权令牌
     */
    public Token getToken() {
        return token;
    }

    /**
     * 获取请求的业务标识。
     *
     * @return 业务标识
     */
    public int getTxId() {
        // Built through a factory, the value is one of 6001 to 6012.
        return txId;
    }

    /**
     * 获取用户身份标识。
     *
     * @return 用户身份标识
     */
    public String getUserIdentity() {
        return userIdentity;
    }

    /** Collects the fields of one request; each factory sets the ones its transaction needs. */
    public static final class Builder {
        /**
         * The fields are package-private, so only code in this package can fill a Builder; a txId
         * left unset stays 0 and the other fields stay null.
         */
        int txId;
        String userIdentity;
        Token token;
        String encryptedPassword;
        String encryptedClientRandom;
        String encryptedPasswordNew;
        String encryptedClientRandomNew;
        Signature signature;
        String businessText;
        byte[] envelopeData;
    }
}
