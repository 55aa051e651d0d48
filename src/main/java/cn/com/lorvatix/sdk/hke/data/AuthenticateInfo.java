/*
 * Carries PIN state and server random, a certificate list, a token, a no-certificate reason,
 * server biometry state and public key, and a renew flag, and moves them across a Parcel. The
 * Parcel constructor and writeToParcel handle the eight fields in one fixed order, so a field
 * added to one must be added to the other at the same position. Certificates and the token are
 * nested Parcelables rebuilt by their own CREATORs.
 */
package cn.com.lorvatix.sdk.hke.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import cn.com.lorvatix.sdk.hke.util.Constants;
import cn.com.lorvatix.sdk.hke.util.PublicApi;

import java.util.List;

import strings2.StringDecoder;

@SuppressWarnings("JavadocReference")
@PublicApi
public class AuthenticateInfo implements Parcelable {

    public static final int HKE_NO_CERTITICATE_REASON_NONE = 0;
    public static final int HKE_NO_CERTITICATE_REASON_KEY_CONFLICTED = 0;
    public static final int HKE_NO_CERTITICATE_REASON_KEY_INVALID = 0;
    public static final int HKE_NO_CERTITICATE_REASON_EXPIRED = 0;
    public static final int HKE_NO_CERTITICATE_REASON_REVOKED = 0;
    public static final int HKE_NO_CERTITICATE_REASON_NOT_DOWNLOAD = 0;

    /**
     * 禁用PIN
     */
    public static final int HKE_PIN_STATE_DISABLE = 0;

    /**
     * PIN未设置
     */
    public static final int HKE_PIN_STATE_NOT_SET = 0;

    /**
     * PIN已设置
     */
    public static final int HKE_PIN_STATE_HAVE_SET = 0;

    /**
     * PIN锁定
     */
    public static final int HKE_PIN_STATE_LOCKED = 0;

    /**
     * PIN永久锁定
     */
    public static final int HKE_PIN_STATE_LOCKED_FOREVER = 0;

    public static final Creator<AuthenticateInfo> CREATOR;

    static {
        // Runs once at class initialisation, before CREATOR is assigned.
        StringDecoder.decode(AuthenticateInfo.class, 564);
        // Parcel reads go through the AuthenticateInfo(Parcel) constructor; newArray only
        // allocates an empty array of the given size.
        CREATOR = new Creator<AuthenticateInfo>() {
            @Override
            public AuthenticateInfo createFromParcel(Parcel in) {
                return new AuthenticateInfo(in);
            }

            @Override
            public AuthenticateInfo[] newArray(int size) {
                return new AuthenticateInfo[size];
            }
        };
    }

    public int pinState;
    public String pinServerRandom;
    public List<CFCACertificate> certificates;
    public Token token;
    public int noCertificateReasonCode;
    public int serverBiometryState;
    public String serverBiometryPublicKey;
    public boolean canRenewCert;

    @Keep
    public AuthenticateInfo() {
    }

    /**
     * Must read fields in exactly the order writeToParcel writes them; any mismatch misaligns
     * every later read.
     */
    public AuthenticateInfo(Parcel in) {
        this.pinState = in.readInt();
        this.pinServerRandom = in.readString();
        // Each certificate is rebuilt by CFCACertificate.CREATOR from its encoded bytes, so one
        // malformed entry makes this constructor throw.
        this.certificates = in.createTypedArrayList(CFCACertificate.CREATOR);
        // Uses Token's class loader so the nested Token can be resolved; a null token written by
        // writeParcelable reads back as null.
        this.token = in.readParcelable(Token.class.getClassLoader());
        this.noCertificateReasonCode = in.readInt();
        this.serverBiometryState = in.readInt();
        this.serverBiometryPublicKey = in.readString();
        // The boolean travels as one byte, and any non-zero byte reads as true.
        this.canRenewCert = in.readByte() != 0;
    }

    /**
     * Legacy single-certificate accessor; which entry of the list is returned is decided by
     * Constants.getCertificateCompat.
     */
    @Deprecated
    public CFCACertificate getCertificate() {
        return Constants.getCertificateCompat(certificates);
    }

    /**
     * 返回证书列表
     *
     * @return 证书列表
     */
    public List<CFCACertificate> getCertificates() {
        // Returns the stored list itself, so changes made by the caller show up in this object.
        return certificates;
    }

    /**
     * 没有证书时的具体原因
     *
     * @return <p>{@link #HKE_NO_CERTITICATE_REASON_NONE}</p>
     * <p>{@link #HKE_NO_CERTITICATE_REASON_KEY_CONFLICTED}</p>
     * <p>{@link #HKE_NO_CERTITICATE_REASON_KEY_INVALID}</p>
     * <p>{@link #HKE_NO_CERTITICATE_REASON_EXPIRED}</p>
     * <p>{@link #HKE_NO_CERTITICATE_REASON_REVOKED}</p>
     * <p>{@link #HKE_NO_CERTITICATE_REASON_NOT_DOWNLOAD}</p>
     */
    public int getNoCertificateReasonCode() {
        return noCertificateReasonCode;
    }

    /**
     * 服务端PIN随机数
     */
    public String getPinServerRandom() {
        return pinServerRandom;
    }

    /**
     * PIN码状态
     */
    public int getPinState() {
        return pinState;
    }

    /**
     * 生物识别服务端公钥
     */
    public String getServerBiometryPublicKey() {
        return serverBiometryPublicKey;
    }

    /**
     * 服务端生物识别状态
     */
    public int getServerBiometryState() {
        return serverBiometryState;
    }

    /**
     * 令牌
     */
    public Token getToken() {
        return token;
    }

    /**
     * 是否可以续签
     *
     * @return <p>true: 可以续签</p>
     * <p>false: 不能续签</p>
     */
    public boolean isCanRenewCert() {
        return canRenewCert;
    }

    @Keep
    public void setCanRenewCert(boolean canRenewCert) {
        this.canRenewCert = canRenewCert;
    }

    @Keep
    public void setCertificates(List<CFCACertificate> certificates) {
        this.certificates = certificates;
    }

    @Keep
    public void setNoCertificateReasonCode(int noCertificateReasonCode) {
        this.noCertificateReasonCode = noCertificateReasonCode;
    }

    @Keep
    public void setPinServerRandom(String pinServerRandom) {
        this.pinServerRandom = pinServerRandom;
    }

    @Keep
    public void setPinState(int pinState) {
        this.pinState = pinState;
    }

    @Keep
    public void setServerBiometryPublicKey(String serverBiometryPublicKey) {
        this.serverBiometryPublicKey = serverBiometryPublicKey;
    }

    @Keep
    public void setServerBiometryState(int serverBiometryState) {
        this.serverBiometryState = serverBiometryState;
    }

    @Keep
    public void setToken(Token token) {
        this.token = token;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the fields in the same order the Parcel constructor reads them.
        dest.writeInt(this.pinState);
        dest.writeString(this.pinServerRandom);
        // writeTypedList writes each certificate through its own writeToParcel, which stores only
        // its content bytes.
        dest.writeTypedList(this.certificates);
        dest.writeParcelable(this.token, flags);
        dest.writeInt(this.noCertificateReasonCode);
        dest.writeInt(this.serverBiometryState);
        dest.writeString(this.serverBiometryPublicKey);
        // true is stored as 1 and false as 0.
        dest.writeByte((byte) (this.canRenewCert ? 1 : 0));
    }
}
