/*
 * Holds the native entry point and flag for reading safety configuration. isSafeEnabled returns
 * true only when sSafeEnabled is set and the stored config for the core's context is locked.
 */
package com.evvemex.csg.lv5.sdk.safe;

import com.megvii.liveness.ContextUtils;
import com.megvii.liveness.DetectConfig2;
import com.megvii.liveness.SdkCore;

import strings2.StringDecoder;

public class NativeSafeDataUtil {
  public static boolean sSafeEnabled = false;

  static {
    StringDecoder.init(NativeSafeDataUtil.class, 1261);
  }

  /**
   * 获取安全信息
   */
  public static native SafeConfigBean decodeNative(String flag1, String flag2,
      boolean flag3);

  /**
   * 是否可以正常获取安全配置数据
   */
  public static boolean isSafeEnabled() {
    DetectConfig2 v = ContextUtils.getConfig(
        SdkCore.InstanceHolder.instance.context);
    return NativeSafeDataUtil.sSafeEnabled && v.locked;
  }
}
