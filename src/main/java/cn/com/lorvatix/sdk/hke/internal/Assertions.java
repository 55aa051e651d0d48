/*
 * Throws an HKEException when a state check fails or a value is null, using the given code and the
 * message that Constants.getErrorMessage returns for it. @SneakyThrows lets callers use these
 * checks without declaring the exception.
 */
package cn.com.lorvatix.sdk.hke.internal;

import cn.com.lorvatix.sdk.hke.util.Constants;
import cn.com.lorvatix.sdk.hke.util.exception.HKEException;

import lombok.SneakyThrows;

public final class Assertions {

    @SneakyThrows
    public static void checkState(final boolean expression, final int code) {
        if (!expression) {

            throw new HKEException(code, Constants.getErrorMessage(code));
        }
    }

    @SneakyThrows
    public static <T> void checkNotNull(final T obj, final int code) {
        if (obj == null) {

            throw new HKEException(code, Constants.getErrorMessage(code));
        }
    }

}
