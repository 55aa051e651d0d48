/*
 * Drives face liveness checking on 480 by 640 camera frames through two native engines held in
 * static fields, and turns their per-frame verdicts into listener callbacks. init must run before
 * the other methods, since it is the only place fd is created; it fills the shared point and box
 * arrays and configures the liveness engine from the movement style and AppConfig values.
 * processFrame is then called once per frame: it keeps counters for no-face and multi-face frames,
 * and a latch so that onReset fires once per live result until determineBrightnessCallback or init
 * clears it. getFaceDetectInfo is a separate verification path that counts consecutive
 * good-quality frames toward onPass, while getFaceImage, cropFace and Image_Detect work on still
 * bitmaps. All state is static, so every instance shares it.
 */
package app.liveness;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.Log;

import app.core.AppConfig;
import app.face.DebugLog;
import app.face.FrameImageStore;

import com.hisign.FaceSDK.FaceLiveDetect;
import com.hisign.facedetectv1small.FaceDetect;
import com.hisign.facedetectv1small.LiveDetect;
import com.hisign.matching.UvcInputAPI;

import java.nio.ByteBuffer;

import strings.StringLookup;

/**
 * 活体检测控制器
 *
 * <p>封装人脸检测（FaceDetect）和活体检测（FaceLiveness）两套底层引擎，
 * 提供统一的活体判定结果回调。
 */
public class LivenessController {

    static {
        // 初始化本类使用的字符串查找
        StringLookup.register(LivenessController.class, 61);
    }

    /** 日志标签 */
    private static final String logTag = null;

    /** 帧计数（活体通过时清零） */
    private static int frameCount = 0;

    /**
     * 连续无人脸计数器。
     * 超过阈值（AppConfig.getPort()）且 AppConfig.isOffline() 为 true 时
     * 触发 NoFaceListener 并清零。
     */
    private static int frameError = 0;

    /**
     * 多人脸累积计数器（NotSingleFace 情况）。
     * 阈值为 AppConfig.getBufferSize()。
     */
    private static int faceNotSingleCount = 0;

    /** 活体通过标志。置位后不再重复触发通过回调 */
    private static boolean frameStatusError = false;

    /** 由 breakOutKey 设置的开关 */
    private static boolean setCheckEnable = false;

    /** 当前检测类型值，由 setSetType 设置 */
    private static int setType = 0;

    /** 人脸检测引擎（库：com.hisign.facedetectv1small.FaceDetect） */
    private static FaceDetect fd;

    /** 活体检测引擎 */
    private static FaceLiveness liveDetector;

    /**
     * 连续人脸质量合格的次数。
     * 达到 AppConfig.getRetryCount() 后触发 passListener 回调。
     */
    static private int countRet = 0;

    /**
     * 降级模式。
     *
     * <p>开启后，在 processFrame 中当 setType 为 0 时不等待活体结果即视为通过。
     */
    private static boolean bFallBack = false;

    /** 活体检测参数数组，首元素为动作类型 */
    private static int[] fdFd = new int[]{0, 1, 2};

    /** 当前检测到的人脸关键点坐标（最多 10 个点） */
    private static PointF[] fdPoint = new PointF[10];

    /** 当前检测到的人脸框位置 */
    private static FaceDetect.b_2[] fdRect = new FaceDetect.b_2[10];

    static FrameImageStore.Listener imageStoreListener = new FrameImageStore.Listener() {};

    // ========== 回调接口定义 ==========

    /** 质量良好回调：人脸质量合格 */
    static public interface QualityGoodListener { public void onQuality_Good(); }
    /** 质量不佳回调：人脸质量差 */
    static public interface QualityBadListener { public void onQuality_Bad(); }
    /** 3D 结构异常 */
    static public interface Bad3DListener { public void on3D_Bad(); }
    /** 颜色异常 */
    static public interface BadColorListener { public void onColor_Bad(); }
    /** 动作不连续 */
    static public interface BadContinuityListener { public void onContinuity_Bad(); }
    /** 人脸检测出错、动作类型错误或活体检测出错 */
    static public interface BadMovementListener { public void onMatch_Bad(); }
    /** 活体通过回调（帧计数清零后触发） */
    static public interface ResetListener { public void onReset(); }
    /** 无人脸回调 */
    static public interface NoFaceListener { public void onNoFace(); }
    static public interface PendingListener { }
    /** 检测到多张人脸回调（必须是单人） */
    static public interface NotSingleFaceListener { public void onNotSingleFace(); }
    static public interface IdleListener { }
    /** 不匹配回调（未检测到人脸、动作不连续或人脸位置不匹配） */
    static public interface MismatchListener { public void onMismatch(); }
    /** 通过回调（连续 AppConfig.getRetryCount() 次质量合格后触发） */
    static public interface PassListener { public void onPass(); }
    static public interface FrameListener { }

    // 各回调接口的实例引用
    private static QualityGoodListener qualityGoodListener;
    private static QualityBadListener qualityBadListener;
    private static Bad3DListener bad3DListener;
    private static BadColorListener badColorListener;
    private static BadContinuityListener badContinuityListener;
    private static BadMovementListener badMovementListener;
    private static ResetListener resetListener;
    private static NoFaceListener noFaceListener;
    private static PendingListener pendingListener;
    private static NotSingleFaceListener notSingleFaceListener;
    private static IdleListener idleListener;
    private static MismatchListener mismatchListener;
    private static PassListener passListener;

    // ========== 公开接口 — Setters for Listeners ==========

    /** 设置活体检测引擎实例（未设置时由 init() 创建） */
    public static void setLiveDetector(FaceLiveness liveDetector2) {
        // init calls init and setMethod on whatever instance is stored here, so a detector set
        // after init has not been configured by this class.
        liveDetector = liveDetector2;
    }

    /**
     * Although these setters are instance methods, each one writes a static field, so the latest
     * call on any instance replaces the listener for all of them. Callers skip a callback whose
     * listener is null.
     */
    public void setQualityGoodListener(QualityGoodListener l) { qualityGoodListener = l; }
    public void setQualityBadListener(QualityBadListener l) { qualityBadListener = l; }
    public void setBad3DListener(Bad3DListener l) { bad3DListener = l; }
    public void setBadColorListener(BadColorListener l) { badColorListener = l; }
    public void setBadContinuityListener(BadContinuityListener l) { badContinuityListener = l; }
    public void setBadMovementListener(BadMovementListener l) { badMovementListener = l; }
    public void setResetListener(ResetListener l) { resetListener = l; }
    public void setNoFaceListener(NoFaceListener l) { noFaceListener = l; }
    public void setPendingListener(PendingListener l) { pendingListener = l; }
    public void setNotSingleFaceListener(NotSingleFaceListener l) { notSingleFaceListener = l; }
    public void setIdleListener(IdleListener l) { idleListener = l; }
    public void setMismatchListener(MismatchListener l) { mismatchListener = l; }
    public void setPassListener(PassListener l) { passListener = l; }

    /**
     * 获取当前帧计数。
     * @return 帧计数
     */
    public static int getFrameCount() {
        return frameCount;
    }

    /**
     * 获取活体检测引擎实例，供上层读取状态或手动控制。
     * @return 当前 liveDetector 实例
     */
    public static FaceLiveness getLiveDetector() {
        return liveDetector;
    }

    /**
     * 初始化活体检测引擎。
     *
     * @param context 应用上下文
     * @param pLiveFlags 活体检测参数数组
     * @return 活体检测引擎初始化的返回值
     */
    public static int init(Context context, int[] pLiveFlags) {
        // The caller's array is kept by reference, so later changes to it show through fdFd. Only
        // its first element is used below, so it must hold at least one.
        fdFd = pLiveFlags;
        for (int i = 0; i < fdFd.length; i++) {
            DebugLog.log(logTag, new StringBuilder(StringLookup.lookup(12951)).append(i).append(StringLookup.lookup(12952)).append(fdFd[i]).toString());
        }
        // 预分配关键点数组和人脸框数组
        for (int i2 = 0; i2 < fdPoint.length; i2++) {
            // A repeat init replaces every entry with a fresh object.
            fdPoint[i2] = new PointF();
        }
        for (int i3 = 0; i3 < 10; i3++) {
            fdRect[i3] = new FaceDetect.b_2();
        }
        // Both engines are created only while null, so a repeat init reuses them.
        // liveDetector.init and setMethod still run again on each call.
        if (fd == null) {
            fd = new FaceDetect();
            fd.e();
        }
        if (liveDetector == null) {
            liveDetector = new FaceLiveness();
        }
        // 配置活体检测引擎的帧尺寸和参数
        FaceLiveness.FrameConfig config = new FaceLiveness.FrameConfig();
        // The rest of the class assumes the same 480 by 640 size: cropFace clamps to it, and
        // getFaceDetectInfo builds a 307200-byte buffer from it.
        config.width = 480;
        config.height = 640;
        config.minY = AppConfig.getQueueSize();
        config.minX = AppConfig.getThreadCount();
        int[] MovementStyleArray = new int[1];
        MovementStyleArray[0] = fdFd[0];
        DebugLog.log(logTag, StringLookup.lookup(12950) + MovementStyleArray[0]);
        // Clearing the latch lets the next live result in processFrame fire onReset again.
        frameStatusError = false;
        int ret = liveDetector.init(context, config, MovementStyleArray);
        // 设置活体检测的参数组
        int[] iParam = new int[10];
        iParam[0] = MovementStyleArray[0];        // 动作类型
        iParam[1] = AppConfig.getBatchSize();
        iParam[2] = AppConfig.getIntervalSeconds();
        iParam[3] = AppConfig.getSampleRate();
        iParam[4] = AppConfig.getPriority();
        // Slot 5 is fixed at 10, and slots 6 to 9 stay 0.
        iParam[5] = 10;
        liveDetector.setMethod(iParam);
        return ret;
    }

    /**
     * 核心活体检测方法（每帧调用一次）。
     *
     * <ol>
     *   <li>NoFace → 无人脸，累积计数超过阈值则触发 NoFaceListener</li>
     *   <li>NotSingleFace → 多人脸，累积计数超过阈值则触发 NotSingleFaceListener</li>
     *   <li>单张人脸 → 重置计数器，进入正常处理</li>
     *   <li>IsLive（或降级模式下 setType 为 0）→ 活体通过，触发 ResetListener（只触发一次）</li>
     *   <li>其他状态 → 触发对应的拒绝回调</li>
     * </ol>
     *
     * @param data 摄像头帧数据
     * @param frameListener 帧回调（当前未使用）
     */
    public static void processFrame(byte[] data, FrameListener frameListener) {
        FaceLiveness.LivenessResult r = new FaceLiveness.LivenessResult();
        if (liveDetector == null) {
            Log.d(logTag, StringLookup.lookup(12933));
        }
        // The engine receives fdRect and fdPoint, the same arrays that getFaceDetectInfo may later
        // replace with a 20-entry box array.
        liveDetector.process(data, r, fdRect, fdPoint);
        // The type is read before any branch, so setSetType(10) in the live branch only affects
        // later frames.
        int s = getSetType();
        String tag = StringLookup.lookup(12934);
        if (LiveDetect.THIDMovementLiveState.NoFace == r.movementState) {
            // NotSingleFace frames do not reset this counter. Only a single-face frame or the
            // firing itself does. With a threshold of 5, the sixth such frame fires the listener
            // even if other frames came in between.
            frameError++;
            // While isOffline is false the counter keeps growing and never fires.
            if (frameError > AppConfig.getPort() && AppConfig.isOffline()) {
                Log.e(tag, StringLookup.lookup(12935));
                if (noFaceListener != null) {
                    noFaceListener.onNoFace();
                }
                frameError = 0;
            }
        } else if (LiveDetect.THIDMovementLiveState.NotSingleFace == r.movementState) {
            faceNotSingleCount++;
            // This works the same way as the no-face counter, but is gated by isTrackingEnabled
            // instead of isOffline.
            if (faceNotSingleCount > AppConfig.getBufferSize() && AppConfig.isTrackingEnabled()) {
                Log.e(tag, StringLookup.lookup(12936));
                if (notSingleFaceListener != null) {
                    notSingleFaceListener.onNotSingleFace();
                }
                faceNotSingleCount = 0;
            }
        } else if (1 == r.detectCount) {
            frameError = 0;
            faceNotSingleCount = 0;
            // In fallback mode with type 0, any single-face frame counts as live, whatever its
            // movement state.
            if (LiveDetect.THIDMovementLiveState.IsLive == r.movementState || (s == 0 && bFallBack)) {
                // The latch stays set until determineBrightnessCallback or init clears it, so
                // later live frames produce no further onReset.
                if (!frameStatusError) {
                    frameStatusError = true;
                    Log.e(tag, StringLookup.lookup(12941));
                    Log.e(StringLookup.lookup(12944), StringLookup.lookup(12942) + bFallBack + StringLookup.lookup(12943) + 0);
                    frameCount = 0;
                    // Writing 10 makes s non-zero on later frames, so fallback stops applying
                    // until setSetType or determineBrightnessCallback stores 0 again.
                    setSetType(10);
                    FrameImageStore.setFrameCount(0);
                    if (resetListener != null) {
                        resetListener.onReset();
                    }
                }
            } else if (LiveDetect.THIDMovementLiveState.Bad3DStructure == r.movementState) {
                Log.e(tag, StringLookup.lookup(12937));
                if (bad3DListener != null) {
                    bad3DListener.on3D_Bad();
                }
            } else if (LiveDetect.THIDMovementLiveState.BadColor == r.movementState) {
                Log.e(tag, StringLookup.lookup(12938));
                if (badColorListener != null) {
                    badColorListener.onColor_Bad();
                }
            } else if (LiveDetect.THIDMovementLiveState.BadContinuity == r.movementState) {
                Log.e(tag, StringLookup.lookup(12939));
                if (badContinuityListener != null) {
                    badContinuityListener.onContinuity_Bad();
                }
            } else if (LiveDetect.THIDMovementLiveState.FaceDetectError == r.movementState || LiveDetect.THIDMovementLiveState.BadMovementType == r.movementState || LiveDetect.THIDMovementLiveState.LiveDetectError == r.movementState) {
                Log.e(tag, StringLookup.lookup(12940) + r.movementState.ordinal());
                if (badMovementListener != null) {
                    badMovementListener.onMatch_Bad();
                }
            }
        }
    }

    private static byte[] convertBitmapToGrayImage(Bitmap bitmap, int iWidth, int iHeight) {
        // The buffer is sized for 4 bytes per pixel, as in ARGB_8888. Bitmap.copyPixelsToBuffer
        // throws if the buffer is smaller than the bitmap's pixel data.
        int size = iWidth * iHeight;
        ByteBuffer buffer = ByteBuffer.allocate(size * 4);
        bitmap.copyPixelsToBuffer(buffer);
        byte[] bits = buffer.array();
        // The result holds one byte per pixel, for example 307200 bytes for a 480 by 640 bitmap.
        byte[] chunk = new byte[size];
        fd.a(bits, chunk, iWidth, iHeight);
        System.gc();
        return chunk;
    }

    /**
     * Returns false when the first detection entry is all zeros. Otherwise it saves the cropped
     * region of the first entry to destPath and returns true.
     */
    public static boolean getFaceImage(Bitmap bmp, String destPath) {
        ByteBuffer buffer = ByteBuffer.allocate(bmp.getWidth() * bmp.getHeight() * 4);
        bmp.copyPixelsToBuffer(buffer);
        byte[] bits = buffer.array();
        byte[] temp = new byte[(bmp.getWidth() * bmp.getHeight())];
        fd.a(bits, temp, bmp.getWidth(), bmp.getHeight());
        Rect rect = new Rect();
        rect.left = 0;
        rect.top = 0;
        rect.right = bmp.getWidth();
        rect.bottom = bmp.getHeight();
        int[] fs = {bmp.getWidth()};
        int[] fn = new int[1];
        // fn starts at 20, which is the capacity of fRect.
        fn[0] = 20;
        FaceDetect.b_2[] fRect = new FaceDetect.b_2[20];
        for (int i = 0; i < fRect.length; i++) {
            fRect[i] = new FaceDetect.b_2();
        }
        fd.b(1, temp, bmp.getWidth(), bmp.getHeight(), rect, 40, fs[0], fRect, fn);
        // Only the first entry is examined, and an entry with all four fields zero is treated as
        // no result.
        if (fRect[0].a == 0 && fRect[0].b == 0 && fRect[0].c == 0 && fRect[0].d == 0) {
            return false;
        }
        int iFaceRetNum = fRect[0].a;
        FrameImageStore.saveBitmap(cropFace(bmp, fRect[0]), 6, destPath);
        System.gc();
        return true;
    }

    public static int getSetType() {
        return setType;
    }

    /**
     * The four fields are read as left, top, right and bottom, and the box is widened and then
     * clamped to a 480 by 640 frame. Example: a box of 100, 200, 300, 400 gives cropW 240 and
     * cropH 300, margins 20 and 50, and a final region at x 80, y 140, 240 wide and 300 high.
     */
    private static Bitmap cropFace(Bitmap bitmap, FaceDetect.b_2 mR) {
        if (bitmap == null || mR == null) {
            return null;
        }
        int left = mR.a;
        int top = mR.b;
        int right = mR.c;
        int bottom = mR.d;
        String info = StringLookup.lookup(12945) + top + StringLookup.lookup(12946) + bottom + StringLookup.lookup(12947) + left + StringLookup.lookup(12948) + right;
        DebugLog.log(StringLookup.lookup(12949), info);
        int faceW = right - left;
        int faceH = bottom - top;
        // The crop is 1.2 times the face width and 1.5 times its height. Each margin below is half
        // of the extra amount, split evenly between the two sides.
        int cropW = (int) (((double) faceW) * 1.2d);
        int cropH = (int) (((double) faceH) * 1.5d);
        // 上下扩展量，整体上移 10 像素
        int marginY = (cropH - faceH) / 2;
        // Both edges move up 10 pixels, so the height stays at faceH plus twice the margin.
        int top2 = top - marginY - 10;
        int bottom2 = bottom + marginY - 10;
        int marginX = (cropW - faceW) / 2;
        int left2 = left - marginX;
        int right2 = right + marginX;
        int cropX = 0;
        // Example: with top 30 and a margin of 50, top2 would be -30, so the region is pinned to 0
        // and its bottom to cropH, which keeps the full crop height.
        if (top2 < 0) {
            top2 = 0;
            bottom2 = cropH;
        }
        // If cropH exceeds 640, top is held at 0 and the height becomes 640.
        if (bottom2 > 640) {
            top2 = 640 - cropH;
            if (top2 < 0) {
                top2 = 0;
            }
            bottom2 = 640;
        }
        if (left2 < 0) {
            left2 = 0;
            right2 = cropW;
        }
        // cropX falls back to 0 when the crop is wider than 480. In that case the width is 480
        // minus cropX.
        if (right2 > 480) {
            int shiftedLeft = 480 - cropW;
            if (shiftedLeft >= 0) {
                cropX = shiftedLeft;
            }
            right2 = 480;
        } else {
            cropX = left2;
        }
        // Bitmap.createBitmap throws IllegalArgumentException if the region runs past the source,
        // so the bitmap must be at least as large as the 480 by 640 bounds used above.
        return Bitmap.createBitmap(bitmap, cropX, top2, right2 - cropX, bottom2 - top2);
    }

    /**
     * Returns 0 for a null bitmap, and otherwise whatever the native call leaves in the third
     * element of param, which also starts at 0.
     */
    public static int Image_Detect(Bitmap bitmap) {
        if (bitmap == null) {
            return 0;
        }
        int iWidth = bitmap.getWidth();
        int iHeight = bitmap.getHeight();
        byte[] input = convertBitmapToGrayImage(bitmap, iWidth, iHeight);
        Rect rect2 = new Rect();
        rect2.left = 0;
        rect2.top = 0;
        rect2.right = iWidth;
        rect2.bottom = iHeight;
        FaceDetect.b_2[] fRect = new FaceDetect.b_2[20];
        for (int i = 0; i < fRect.length; i++) {
            fRect[i] = new FaceDetect.b_2();
        }
        int[] param = new int[34];
        param[0] = 1;
        param[1] = 0;
        param[2] = 0;
        FaceLiveDetect.jniLiveDetectProcess(input, param);
        return param[2];
    }

    /**
     * param[0] becomes the detection type. A value of 6 sets the live latch, so processFrame will
     * not fire onReset, and any other value clears it and re-arms that callback.
     */
    public static void determineBrightnessCallback(int[] param) {
        DebugLog.log(logTag, StringLookup.lookup(12953) + param[0]);
        if (6 == param[0]) {
            frameStatusError = true;
        } else {
            frameStatusError = false;
        }
        setSetType(param[0]);
        if (liveDetector != null) {
            // The whole array, not just its first element, is forwarded to the engine.
            liveDetector.setType(param);
        } else {
            DebugLog.log(logTag, StringLookup.lookup(12954));
        }
    }

    /**
     * 人脸验证方法（用于人脸比对场景）。
     *
     * <p>与 processFrame 不同，此方法每次都重新进行完整检测：
     * <ol>
     *   <li>UVC 模式下将 YUV 数据转为 RGB 数据</li>
     *   <li>调用人脸检测引擎检测人脸</li>
     *   <li>调用活体检测引擎进行活体判定</li>
     *   <li>通过回调连续判定次数是否达到阈值</li>
     * </ol>
     *
     * @param mR 传入的人脸位置信息
     * @param yuvData 原始 YUV 数据
     * @param checkSwitch 是否进行人脸位置与质量校验
     * @return 人脸检测引擎的详细结果（包含质量分数等），验证失败返回 null
     */
    public static FaceDetect.a_2 getFaceDetectInfo(FaceDetect.b_2 mR, byte[] yuvData, boolean checkSwitch) {
        // 307200 is 480 times 640, one byte per pixel of the fixed frame size.
        byte[] gray = new byte[307200];
        // In this branch the YUV frame is converted to 4-byte RGB pixels first, and the gray image
        // is derived from that.
        if (UvcInputAPI.a) {
            byte[] outBits = FrameImageStore.newFrameBuffer();
            UvcInputAPI.UVCYuvtoRgb(480, 640, yuvData, outBits);
            fd.a(outBits, gray, 480, 640);
        } else {
            // fd.a takes 4-byte pixels, so the YUV frame is not fed to it: a YUV 4:2:0 frame starts
            // with its 480 x 640 luma plane, which is the gray image.
            System.arraycopy(yuvData, 0, gray, 0, gray.length);
        }
        FaceLiveness.LivenessResult r = new FaceLiveness.LivenessResult();
        // The liveness engine always gets the raw yuvData, whichever branch ran. It receives
        // fdRect before that field is replaced below.
        liveDetector.process(yuvData, r, fdRect, fdPoint);
        Rect rect2 = new Rect();
        rect2.left = 0;
        rect2.top = 0;
        rect2.right = 480;
        rect2.bottom = 640;
        int[] fn = {20};
        // This replaces the shared fdRect, which is also used by processFrame, with a fresh
        // 20-entry array on every call. fn[0] is passed to fd.b with the capacity and is read back
        // afterwards.
        fdRect = new FaceDetect.b_2[fn[0]];
        for (int i = 0; i < fdRect.length; i++) {
            fdRect[i] = new FaceDetect.b_2();
        }
        fd.b(1, gray, 480, 640, rect2, 40, 480, fdRect, fn);
        FaceDetect.a_2 pQualityResult = new FaceDetect.a_2();
        // Only the first entry is passed on. It is still read when fn[0] comes back as zero.
        int[] rect = {fdRect[0].a, fdRect[0].b, fdRect[0].c, fdRect[0].d};
        fd.d(gray, rect, pQualityResult, 480, 640);
        // With checks off, the quality result is returned without touching countRet or any
        // listener.
        if (!checkSwitch) {
            return pQualityResult;
        }
        String tag = StringLookup.lookup(12955);
        // Either no detection or a BadContinuity verdict resets the run of good frames and returns
        // null.
        if (fn[0] <= 0 || LiveDetect.THIDMovementLiveState.BadContinuity == r.movementState) {
            countRet = 0;
            Log.e(tag, StringLookup.lookup(12958));
            if (mismatchListener != null) {
                mismatchListener.onMismatch();
            }
            return null;
        } else if (mR.a > 480 - fdRect[0].c || mR.b > fdRect[0].b || mR.c < 480 - fdRect[0].a || mR.d < fdRect[0].d) {
            countRet = 0;
            Log.e(tag, StringLookup.lookup(12957));
            if (mismatchListener != null) {
                mismatchListener.onMismatch();
            }
            return null;
        } else {
            // A positive score extends the run and any other score resets it. Example: with a
            // retry count of 3, three good frames in a row fire onPass and start the run again
            // from 0.
            if (pQualityResult.c > 0.0f) {
                if (qualityGoodListener != null) {
                    qualityGoodListener.onQuality_Good();
                }
                countRet++;
            } else {
                countRet = 0;
                if (qualityBadListener != null) {
                    qualityBadListener.onQuality_Bad();
                }
            }
            if (countRet >= AppConfig.getRetryCount()) {
                countRet = 0;
                Log.e(tag, StringLookup.lookup(12956));
                if (passListener != null) {
                    passListener.onPass();
                }
            }
            return pQualityResult;
        }
    }

    /**
     * 重置连续质量合格计数。
     */
    public static void setCountRet() {
        // After this call, getFaceDetectInfo needs a full new run of AppConfig.getRetryCount()
        // good frames before onPass fires.
        countRet = 0;
    }

    /**
     * 设置降级模式开关。
     * @param bfb true 表示开启降级模式
     */
    public static void setFallBack(boolean bfb) {
        // Fallback only takes effect in processFrame while getSetType() returns 0.
        bFallBack = bfb;
    }

    public static void breakOutKey(boolean bCheck) {
        setCheckEnable = bCheck;
    }

    /**
     * A value of 0 combined with fallback makes the next single-face frame count as live.
     * processFrame writes 10 and determineBrightnessCallback writes param[0].
     */
    public static void setSetType(int setType2) {
        setType = setType2;
    }

    public static void setFrameCount(int frameCount2) {
        // Besides this setter, frameCount is only written by processFrame, which zeroes it on a
        // live result.
        frameCount = frameCount2;
    }

}
