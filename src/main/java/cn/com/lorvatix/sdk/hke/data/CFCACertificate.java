/*
 * Base for certificate objects that a native parser builds from X.509 DER bytes and that travel
 * through a Parcel as those same bytes. fromX509Der hands the bytes to HKENative and gets back a
 * JniResult, whose getOrThrow yields the parsed certificate or throws. writeToParcel stores
 * getContent(), and CREATOR feeds those bytes back into fromX509Der, so getContent must return
 * bytes the parser accepts. toString and getContentBase64 only format values from the abstract
 * accessors.
 */
package cn.com.lorvatix.sdk.hke.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import androidx.annotation.Keep;

import cn.com.lorvatix.sdk.hke.HKENative;
import cn.com.lorvatix.sdk.hke.util.PublicApi;
import cn.com.lorvatix.sdk.hke.util.exception.HKEException;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import strings2.StringDecoder;

@Keep
@PublicApi
public abstract class CFCACertificate implements CFCACertificateBase, Parcelable {

    public static final Creator<CFCACertificate> CREATOR = new Creator<CFCACertificate>() {
        @Override
        public CFCACertificate createFromParcel(Parcel in) {
            try {
                // Reads the byte array written by writeToParcel and reparses it into a new
                // instance.
                return fromX509Der(in.createByteArray());
            } catch (Exception e) {
                // fromX509Der 以未声明的方式抛出 HKEException
                if (e instanceof HKEException) {
                    // createFromParcel declares no checked exceptions, so an HKEException is
                    // wrapped in a RuntimeException that keeps it as the cause; any other
                    // exception is rethrown unchanged.
                    RuntimeException runtimeException = new RuntimeException(e);
                    throw runtimeException;
                }
                throw e;
            }
        }

        @Override
        public CFCACertificate[] newArray(int size) {
            return new CFCACertificate[size];
        }
    };

    public static CFCACertificate fromX509Der(byte[] x509Der) {
        JniResult<?> result = HKENative._0b632bdea663fdd9162defcf7b4d873400b7dc80(x509Der);
        // The cast is reached only on success, because on a non-zero code getOrThrow throws first.
        return (CFCACertificate) result.getOrThrow();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getContentBase64() {
        // Single-line Base64 of the content bytes, with no line breaks.
        return Base64.encodeToString(getContent(), Base64.NO_WRAP);
    }

    @Override
    public String toString() {
        // A fresh formatter per call keeps toString usable from several threads, as
        // SimpleDateFormat instances must not be shared; Locale.CHINA makes the output independent
        // of the device locale.
        final DateFormat format = new SimpleDateFormat(StringDecoder.get(47958), Locale.CHINA);

        // Labels and values alternate; the dates go through the formatter and the public key is
        // Base64-encoded without wrapping.
        return new StringBuilder(StringDecoder.get(47959))
                .append(getSerialNumber())
                .append(StringDecoder.get(47960))
                .append(getIssuerDN())
                .append(StringDecoder.get(47961))
                .append(getSubjectDN())
                .append(StringDecoder.get(47962))
                .append(getSubjectCN())
                .append(StringDecoder.get(47963))
                .append(format.format(getNotBefore()))
                .append(StringDecoder.get(47964))
                .append(format.format(getNotAfter()))
                .append(StringDecoder.get(47965))
                .append(getCert())
                .append(StringDecoder.get(47966))
                .append(Base64.encodeToString(getPublicKey(), Base64.NO_WRAP))
                .append(StringDecoder.get(47967))
                .toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the content bytes are written; every other property comes back when CREATOR
        // reparses them.
        byte[] bytes = getContent();
        dest.writeByteArray(bytes);
    }
}
