/*
 * Wraps the outcome of a native call as a code, a value and an exception that is built up front
 * from the code and message. Code 0 means success with no exception, and getOrThrow then returns
 * the value. On any other code it writes a log line through HKENative and throws the stored
 * exception.
 */
package cn.com.lorvatix.sdk.hke.data;

import androidx.annotation.Keep;

import cn.com.lorvatix.sdk.hke.HKENative;
import cn.com.lorvatix.sdk.hke.util.Constants;
import cn.com.lorvatix.sdk.hke.util.exception.HKEException;
import cn.com.lorvatix.sdk.hke.util.exception.HKERetryException;

import lombok.SneakyThrows;
import strings2.StringDecoder;

/**
 * 定义JNI方法返回值
 *
 * @param <T> 期望的值
 */
public class JniResult<T> {

    public final int code;
    public final T value;
    public final HKEException exception;

    @Keep
    public JniResult(int retCode, T data, String errMsg) {
        code = retCode;
        value = data;
        // Built eagerly, so exception is null exactly when retCode is 0.
        exception = createException(retCode, errMsg);
    }

    /**
     * One specific code yields an HKERetryException, two others yield an HKEException whose text
     * comes from Constants.getErrorMessage and ignores msg, and every other non-zero code yields
     * an HKEException carrying the formatted code plus msg.
     */
    public static HKEException createException(int retCode, String msg) {
        if (0 == retCode) {
            return null;
        }
        String separator = StringDecoder.get(62486);
        String hexPrefix = StringDecoder.get(62487);
        if (269549576 == retCode) {
            StringBuilder errBuilder = new StringBuilder();

            // Formats the code the same way as the default path below.
            if (retCode >= 0 && retCode < 268435456) {
                errBuilder.append(retCode);
            } else {
                errBuilder.append(hexPrefix).append(Integer.toHexString(retCode));
            }
            return new HKERetryException(retCode, errBuilder.append(separator).append(msg)
                    .toString());
        } else if (269561871 == retCode || 269564673 == retCode) {
            String desc = Constants.getErrorMessage(retCode);

            return new HKEException(retCode, desc);
        }
        StringBuilder errBuilder = new StringBuilder();

        // Codes 0..268435455 print in decimal, and anything else prints as the prefix plus
        // lowercase hex; e.g. 42 prints as 42, and -1 prints as the prefix followed by ffffffff.
        if (retCode >= 0 && retCode < 268435456) {
            errBuilder.append(retCode);
        } else {
            errBuilder.append(hexPrefix).append(Integer.toHexString(retCode));
        }
        // The final message is the formatted code, then the separator, then msg.
        return new HKEException(retCode, errBuilder.append(separator).append(msg).toString());
    }

    /**
     * 返回JNI方法返回的 {@link #value}, 若 {@link #code} != 0 抛出异常.
     *
     * @return T
     */
    @SneakyThrows
    public final T getOrThrow() {
        // A non-zero code guarantees exception is non-null, because the constructor built it from
        // the same code.
        if (0 != code) {
            StringBuilder sb = new StringBuilder(StringDecoder.get(62488)).append(exception.getLocalizedMessage());
            String tag = StringDecoder.get(62489) + StringDecoder.get(62490);

            // Logs before throwing, so the failure is recorded even if the caller swallows the
            // exception.
            HKENative._1e7b05019f6eeda307a9d6520a9576f450a23f16(true,
                    new StringBuilder(StringDecoder.get(62491)).append(tag).append(StringDecoder.get(62492)).append(sb).toString());
            // @SneakyThrows lets the stored exception leave without a throws clause.
            throw exception;
        }
        return value;
    }
}
