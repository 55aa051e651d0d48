package cydavan.example.sdk.callback;

import cydavan.example.sdk.entity.BaseRet;

/**
 * Queue 登录回调
 */
public interface ILoginQueueCallback {

    /**
     * 返回登录Session的结果
     * @param code 结果
     * @param msg 信息
     */
    void onLoginQueue(BaseRet code, String msg);

    /**
     * 排队连接断开
     */
    void onQueueDisconnect();
}
