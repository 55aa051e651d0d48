package cydavan.example.sdk;

import cydavan.example.sdk.bean.VideoStartInfoBean;
import cydavan.example.sdk.block.FetchTokenBlock;

/** Gets the token of the queue login: the one the video session was started with. */
public class TokenHelper {
    public static void fetchQueueLoginToken(FetchTokenBlock tokenBlock) {
        tokenBlock.fetchTokenBlock(VideoStartInfoBean.getInstances().getToken());
    }
}
