package cydavan.example.sdk.callback;

import com.zego.zegoliveroom.entity.ZegoStreamInfo;

/**
 * 登录房间的回调
 */
public interface ILoginRoomCallback extends ILoginQueueCallback {
    /**
     * @param result 房间登录结果
     * @param streamList 流列表
     */
    void onLoginCompletion(int result, ZegoStreamInfo[] streamList);
}
