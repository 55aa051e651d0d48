/*
 * Single-method interface, so a lambda can implement it; it receives the token as one string.
 */
package cydavan.example.sdk.block;

/**
 * 获取Token的回调
 */
public interface FetchTokenBlock {
    void fetchTokenBlock(String token);
}
