package cn.com.lorvatix.sdk.hke.util.exception;

/** An HKEException whose operation may be retried. */
public class HKERetryException extends HKEException {
    public HKERetryException(int errorCode, String detailMessage) {
        super(errorCode, detailMessage);
    }
}
