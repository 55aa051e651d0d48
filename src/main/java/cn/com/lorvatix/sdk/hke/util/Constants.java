/*
 * Holds the SDK's shared constants and helpers: key-usage and certificate-type enums, integer
 * result codes, a process-wide language setting and a table that maps error codes to message
 * pairs. getErrorMessage reads the language through the filter and uses it to pick one message
 * from a pair. The static initializer sets up StringDecoder before it decodes any message text.
 * getCertificateCompat uses the enums to pick one certificate from a list, and isEquals compares
 * two values that may be null.
 */
package cn.com.lorvatix.sdk.hke.util;

import android.util.SparseArray;

import cn.com.lorvatix.sdk.hke.data.CFCACertificate;

import java.util.List;

import strings2.StringDecoder;

@PublicApi
public final class Constants {

    @PublicApi
    public enum KEY_USAGE {
        /**
         * 无
         */
        USAGE_NONE,
        /**
         * 签名
         */
        USAGE_SIGN,
        /**
         * 加密
         */
        USAGE_ENCRYPT,
        /**
         * 签名和加密
         */
        USAGE_SIGN_AND_ENCRYPT
    }

    @PublicApi
    public enum CERT {
        /**
         * 未知
         */
        UNKNOWN,
        /**
         * RSA
         */
        RSA,
        /**
         * 国密
         */
        SM2
    }

    public static final int HKE_OK = 0;

    public static final int LANGUAGE_ZH_CN = 0;
    public static final int LANGUAGE_EN_US = 1;

    public static final int HKE_ERROR_KEYSTORE = 0;
    public static final int HKE_ERROR_PARAMETER_REQUEST = 0;
    public static final int HKE_ERROR_PARAMETER_RESPONSE = 0;
    public static final int HKE_ERROR_PARAMETER_RESPONSE_MESSAGE = 0;
    public static final int HKE_ERROR_PARAMETER_RAW_DATA = 0;
    public static final int HKE_ERROR_PARAMETER_ENVELOPE_DATA = 0;
    public static final int HKE_ERROR_PARAMETER_TOKEN = 0;
    public static final int HKE_ERROR_PARAMETER_SIGNATURE = 0;
    public static final int HKE_ERROR_PARAMETER_TOKEN_EXPIRED = 0;
    public static final int HKE_ERROR_PARAMETER_USERID_NOT_MATCH_TOKEN = 0;
    public static final int HKE_ERROR_PARAMETER_USER_IDENTITY = 0;
    public static final int HKE_ERROR_PARAMETER_ENCRYPTED_CLIENT_RANDOM = 0;
    public static final int HKE_ERROR_PARAMETER_ENCRYPTED_PASSWORD = 0;
    public static final int HKE_ERROR_PARAMETER_ALIAS = 0;
    public static final int HKE_ERROR_PARAMETER_ENCRYPTED_PASSWORD_NEW = 0;
    public static final int HKE_ERROR_PARAMETER_ENCRYPTED_CLIENT_RANDOM_NEW = 0;
    public static final int HKE_ERROR_BUSINESS_RUNNING_NO = 0;
    public static final int HKE_ERROR_BIOMETRY_SECURITY = 0;
    public static final int HKE_ERROR_BIOMETRY_AUTH_INFO_INVALID = 0;
    public static final int HKE_ERROR_SHIELD_NOT_AVAILABLE = 0;
    public static final int HKE_ERROR_SHIELD_OPERATION_NOT_AVAILABLE = 0;

    /**
     * Public and writable, so it can hold any int. Readers go through getLanguage, which filters
     * it back to 0 or 1 before it is used as an array index.
     */
    public static int language;

    public static void setLanguage(final int languageCode) {
        language = filterLanguage(languageCode);
    }

    /**
     * Maps LANGUAGE_ZH_CN (0) to itself and every other value, negatives included, to
     * LANGUAGE_EN_US (1), so the result is always a valid index into the two-element message
     * arrays.
     */
    public static int filterLanguage(final int languageCode) {
        if (languageCode == LANGUAGE_ZH_CN) {
            return LANGUAGE_ZH_CN;
        } else {
            return LANGUAGE_EN_US;
        }
    }

    public static int getLanguage() {
        return filterLanguage(language);
    }

    /**
     * Returns title, then a decoded separator, then the message. Example: code 5 has no table
     * entry, so the result is "5", the separator and defaultMessages[language]. Code 269561857 is
     * at or above 0x10000000, so its title is a decoded prefix followed by "10113001".
     */
    public static String getErrorMessage(final int error_code) {
        final int language = getLanguage();
        String title = "";
        // Codes below 0x10000000, negative codes included, are written in decimal. Larger codes
        // are written in hex after a prefix.
        if (error_code < 0x10000000) {
            title += error_code;
        } else {
            title += StringDecoder.decode(6333);
            title += Integer.toHexString(error_code);
        }

        // An unknown code falls back to the default pair, so it still gets a message instead of a
        // null lookup.
        String message = errorMessages.get(error_code) != null
                ? errorMessages.get(error_code)[language]
                : defaultMessages[language];

        return title + StringDecoder.decode(6334) + message;
    }

    /**
     * Two entries indexed by language, used for any code without its own table entry.
     */
    public static final String[] defaultMessages;

    /**
     * Keyed by error code. Each value is a two-element array indexed by language, and the table is
     * filled once in the static block.
     */
    public static final SparseArray<String[]> errorMessages;

    /**
     * Returns null for a null or empty list and the only element of a one-element list. Otherwise
     * it returns the first SM2 certificate whose usage includes signing, and if none matches, the
     * first element.
     */
    public static CFCACertificate getCertificateCompat(List<CFCACertificate> certificates) {
        if (certificates == null || certificates.isEmpty()) {
            return null;
        }

        if (certificates.size() == 1) {
            return certificates.get(0);
        }

        for (int i = 0; i < certificates.size(); i++) {
            final CFCACertificate certificate = certificates.get(i);
            if (certificate.getCert() != CERT.SM2) {
                continue;
            }

            if (certificate.getKeyUsage() == KEY_USAGE.USAGE_SIGN ||
                    certificate.getKeyUsage() == KEY_USAGE.USAGE_SIGN_AND_ENCRYPT) {
                return certificate;
            }
        }

        return certificates.get(0);
    }

    /**
     * 比较两个对象是否相等，分别处理两个对象为空的可能性
     */
    public static <T> boolean isEquals(T t1, T t2) {
        // equals is called only when both values are non-null, so a single null makes the result
        // false.
        if (t1 == null && t2 == null) {
            return true;
        } else return (t1 != null && t2 != null) && t1.equals(t2);
    }

    static {
        // Runs before every decode call in this block, including the ones that fill
        // defaultMessages.
        StringDecoder.init(Constants.class, 181);
        errorMessages = new SparseArray<>();
        defaultMessages = new String[]{StringDecoder.decode(6291), StringDecoder.decode(6292)};
        // The language starts as LANGUAGE_ZH_CN.
        language = 0;

        // error code -> messages indexed by language
        errorMessages.put(269561857, new String[]{StringDecoder.decode(6293), StringDecoder.decode(6294)});
        errorMessages.put(269561858, new String[]{StringDecoder.decode(6295), StringDecoder.decode(6296)});
        errorMessages.put(269561859, new String[]{StringDecoder.decode(6297), StringDecoder.decode(6298)});
        errorMessages.put(269561860, new String[]{StringDecoder.decode(6299), StringDecoder.decode(6300)});
        errorMessages.put(269561861, new String[]{StringDecoder.decode(6301), StringDecoder.decode(6302)});
        errorMessages.put(269561862, new String[]{StringDecoder.decode(6303), StringDecoder.decode(6304)});
        errorMessages.put(269561863, new String[]{StringDecoder.decode(6305), StringDecoder.decode(6306)});
        errorMessages.put(269561864, new String[]{StringDecoder.decode(6307), StringDecoder.decode(6308)});
        errorMessages.put(269561865, new String[]{StringDecoder.decode(6309), StringDecoder.decode(6310)});
        errorMessages.put(269561866, new String[]{StringDecoder.decode(6311), StringDecoder.decode(6312)});
        errorMessages.put(269561867, new String[]{StringDecoder.decode(6313), StringDecoder.decode(6314)});
        errorMessages.put(269561868, new String[]{StringDecoder.decode(6315), StringDecoder.decode(6316)});
        // SparseArray looks entries up by key, so adding these out of numeric order does not
        // change any lookup.
        errorMessages.put(269564416, new String[]{StringDecoder.decode(6317), StringDecoder.decode(6318)});
        errorMessages.put(269564417, new String[]{StringDecoder.decode(6319), StringDecoder.decode(6320)});
        errorMessages.put(269564418, new String[]{StringDecoder.decode(6321), StringDecoder.decode(6322)});
        errorMessages.put(269561869, new String[]{StringDecoder.decode(6323), StringDecoder.decode(6324)});
        errorMessages.put(269561870, new String[]{StringDecoder.decode(6325), StringDecoder.decode(6326)});
        errorMessages.put(269561871, new String[]{StringDecoder.decode(6327), StringDecoder.decode(6328)});
        errorMessages.put(269561872, new String[]{StringDecoder.decode(6329), StringDecoder.decode(6330)});
        errorMessages.put(269564673, new String[]{StringDecoder.decode(6331), StringDecoder.decode(6332)});
    }
}
