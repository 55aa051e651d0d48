/*
 * Abstract result carrying an int code and a message, both fixed at construction because there are
 * no setters. Subclasses supply factories that map codes to messages, and isSuccess counts only
 * code 0 as success.
 */
package cydavan.example.sdk.entity;

import shell.StringLookup;

/**
 * 返回结果的基类
 */
public abstract class BaseRet {
    private int mCode;
    private String mMsg;

    protected BaseRet(int code, String msg) {
        mCode = code;
        mMsg = msg;
    }

    public int getCode() {
        return mCode;
    }

    public String getMsg() {
        return mMsg;
    }

    public boolean isSuccess() {
        return mCode == 0;
    }

    @Override
    public String toString() {
        return StringLookup.get(23627) + mCode + StringLookup.get(23628) + mMsg + '\'' +
                '}';
    }
}
