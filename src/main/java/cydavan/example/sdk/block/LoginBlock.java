/*
 * Single-method interface taking a BaseRet result and a wait number passed as a string.
 */
package cydavan.example.sdk.block;

import cydavan.example.sdk.entity.BaseRet;

/**
 * 排队登录的回调
 */
public interface LoginBlock {
    void onLogin(BaseRet ret, String waitNumber);
}
