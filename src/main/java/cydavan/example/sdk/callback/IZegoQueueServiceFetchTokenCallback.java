package cydavan.example.sdk.callback;

import cydavan.example.sdk.block.FetchTokenBlock;

/**
 * 获取 Token 的回调
 */
public interface IZegoQueueServiceFetchTokenCallback {
    /**
     * 获取 Token
     * @param tokenBlock 回调
     */
    void fetchLoginQueueToke(FetchTokenBlock tokenBlock);
}
