package com.lorvatix.mobile.log;

/** An SDK error carrying its error code and the text for it. */
public class CodeException extends Exception {
    public final int code;

    public CodeException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
