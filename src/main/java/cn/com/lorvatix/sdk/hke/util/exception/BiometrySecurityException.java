package cn.com.lorvatix.sdk.hke.util.exception;

/** A key store or signature failure while preparing biometric signing. */
public class BiometrySecurityException extends Exception {
    public BiometrySecurityException(Throwable cause) {
        super(cause);
    }
}
