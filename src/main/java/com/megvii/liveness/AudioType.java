package com.megvii.liveness;

/**
 * Kinds of voice prompt; AUDIO_TYPE_NONE means no prompt is playing.
 */
public enum AudioType {
    //无当前辅助播报
    AUDIO_TYPE_NONE,
    //请靠近手机
    AUDIO_TYPE_CLOSER,
    //远一点
    AUDIO_TYPE_FARER,
    //请缓慢靠近
    AUDIO_TYPE_SLOWLY_APPROACH,
    //请保持不动
    AUDIO_TYPE_HOLD_ON
}
