/*
 * Checked exception that carries an integer error code along with either a detail message or a
 * cause, and returns that code from getErrorCode.
 */
package cn.com.lorvatix.sdk.hke.util.exception;

import cn.com.lorvatix.sdk.hke.util.PublicApi;

@PublicApi
public class HKEException extends Exception {
    public final int errorCode;

    public HKEException(int errorCode, String detailMessage) {
        super(detailMessage);
        this.errorCode = errorCode;
    }

    public HKEException(int errorCode, Throwable cause) {
        super(cause);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
