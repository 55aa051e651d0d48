/*
 * Runs a native movement-liveness check over a stream of camera frames, copying each frame into
 * one of two alternating buffers and doing the native work on background DetectThread instances.
 * init configures the native channel and must come before process, and setMethod or setType change
 * the required movement. Each process call first joins the threads of the previous call, copies
 * the fields those threads wrote (resultCode, colorState, stateCode, lastLiveState, liveDone) into
 * the caller's LivenessResult, then starts new threads. Reported results therefore trail the
 * frames by one call.
 */
package app.liveness;

import android.content.Context;
import android.graphics.PointF;
import android.util.Log;

import com.hisign.FaceSDK.FaceLiveDetect;
import com.hisign.facedetectv1small.FaceDetect;
import com.hisign.facedetectv1small.LiveDetect;

import java.nio.ByteBuffer;

import app.strings.StringLookup;

public class FaceLiveness {

    public static final String[] labels = new String[]{StringLookup.get(12970), StringLookup.get(12971), StringLookup.get(12972), StringLookup.get(12973),
            StringLookup.get(12974), StringLookup.get(12975), StringLookup.get(12976), StringLookup.get(12977),
            StringLookup.get(12978), StringLookup.get(12979), StringLookup.get(12980), StringLookup.get(12981),
            StringLookup.get(12982)};

    Context context;
    private final String TAG = StringLookup.get(12983);
    private int frameWidth = 0;
    private int frameHeight = 0;

    private byte[] frameBufferA = null;
    private byte[] frameBufferB = null;
    private int frameSize = 0;

    /**
     * Set by process and cleared when a DetectThread finishes; while true, process returns at
     * once, dropping the frame and leaving the LivenessResult unchanged.
     */
    volatile boolean processing = false;

    private DetectThread[] threads = new DetectThread[2];
    /**
     * Counts accepted frames; its parity picks the buffer for the next frame, and zero means there
     * are no earlier results to report.
     */
    private int frameIndex = 0;
    /**
     * joinThreads walks this many entries and skips null ones, so the first frame's single thread
     * is handled even though this is already two.
     */
    int threadCount = 0;

    LiveDetect liveDetect = new LiveDetect();
    int stage = 0;
    LiveDetect.b_2[] slots = new LiveDetect.b_2[20];
    float[] scores = new float[2];
    LiveDetect.THIDMovementType movementType = LiveDetect.THIDMovementType.KeepStill;
    LiveDetect.THIDMovementLiveState[] liveStates = new LiveDetect.THIDMovementLiveState[2];
    private int[] resultCodes = new int[1];
    float score = -1;
    int warmup = 0;
    int lastCode = 0;
    int colorState = 0;
    int stateCode = 0;
    int resultCode = 0;
    private LiveDetect.THIDMovementLiveState lastLiveState = LiveDetect.THIDMovementLiveState.NoError;
    private int checkLevel = 10;
    private PointF[] points = new PointF[10];
    private FaceDetect.b_2[] faces = new FaceDetect.b_2[10];
    private boolean liveDone = false;
    private int delayMs = 0;
    private int shakeCount = 0;

    /**
     * Blocks until the threads from the previous process call end, so the outer fields they write
     * are complete before process reads them.
     */
    private void joinThreads() {
        for (int i = 0; i < threadCount; i++) {
            if (threads[i] != null && threads[i].isAlive()) {
                try {
                    threads[i].join();
                    threads[i] = null;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static class FrameConfig {
        public int width = 640;
        public int height = 480;
        public int faceSize = 80;
        public int threshold = 100;
    }

    public static class LivenessResult {
        public boolean finished;
        public int resultCode;
        public LiveDetect.THIDMovementLiveState movementState;
        public int detectCount;
        public int liveStateIndex;
        public int colorIndex;
    }

    /**
     * Sizes the two frame buffers and packs the config into a four-int array for the native side.
     * Returns the first nonzero native status, otherwise the result of THIDSetMethod. methods must
     * be non-empty and methods[0] must be a THIDMovementType ordinal, or indexing throws.
     */
    public int init(Context context, FrameConfig frameConfig, int[] methods) {
        this.context = context;
        this.frameWidth = frameConfig.width;
        this.frameHeight = frameConfig.height;
        // Size of a 4:2:0 YUV frame: full-size luma plus half as much again for chroma, e.g.
        // 640×480 gives 307200 + 153600 = 460800 bytes.
        this.frameSize = this.frameWidth * this.frameHeight * 3 / 2;
        this.frameBufferA = new byte[this.frameSize + 4];
        this.frameBufferB = new byte[this.frameSize + 4];

        int threadCount = 1;
        // The defaults are overwritten from frameConfig; the order is width, height, face size,
        // threshold.
        int[] ints = {640, 480, 80, 100};
        ints[0] = frameConfig.width;
        ints[1] = frameConfig.height;
        ints[2] = frameConfig.faceSize;
        ints[3] = frameConfig.threshold;

        for (int i = 0; i < slots.length; ++i) {
            slots[i] = new LiveDetect.b_2();
        }

        int result = FaceLiveDetect.a(threadCount, 80, ints);
        if (result != 0) return result;

        result = FaceLiveDetect.THIDInitLiveDetectChannel(0, ints);
        if (result != 0) return result;

        String initTag = StringLookup.get(12984);
        Log.i(initTag, "" + methods[0]);
        for (int j = 0; j < methods.length; ++j) {
            Log.i(initTag, StringLookup.get(12985) + j + StringLookup.get(12986) + methods[j]);
        }
        movementType = LiveDetect.THIDMovementType.values()[methods[0]];
        return FaceLiveDetect.THIDSetMethod(0, methods, methods.length);
    }

    /**
     * Unlike setType, this also pushes the methods to the native channel, and it resets frameIndex
     * so the next process call reports nothing and starts only the slot-1 thread.
     */
    public int setMethod(int[] methods) {
        int result = FaceLiveDetect.THIDSetMethod(0, methods, methods.length);
        movementType = LiveDetect.THIDMovementType.values()[methods[0]];
        this.frameIndex = 0;
        return result;
    }

    /**
     * Changes only the movement type sent with each native call; the native method list stays as
     * it was.
     */
    public int setType(int[] methods) {
        movementType = LiveDetect.THIDMovementType.values()[methods[0]];
        return 0;
    }

    public void process(byte[] frame, LivenessResult livenessResult, FaceDetect.b_2[] faces, PointF[] points) {
        // Stored even when the frame is then dropped, so threads started later write face boxes
        // into the latest caller arrays.
        this.faces = faces;
        this.points = points;
        if (this.processing) return;
        byte[][] frameArray = new byte[][]{frameBufferA, frameBufferB};
        this.processing = true;

        ByteBuffer bb = ByteBuffer.wrap(frame);
        joinThreads();

        if (frameIndex > 0) {
            livenessResult.finished = this.liveDone;
            livenessResult.resultCode = this.resultCode;
            // stateCode is used as a THIDMovementLiveState ordinal; a value outside that enum
            // throws here.
            livenessResult.movementState = LiveDetect.THIDMovementLiveState.values()[this.stateCode];
            livenessResult.detectCount = this.resultCodes[0];
            livenessResult.liveStateIndex = this.lastLiveState.ordinal();
            livenessResult.colorIndex = colorState;
        }
        // Copies exactly frameSize bytes, so a shorter frame makes ByteBuffer.get throw
        // BufferUnderflowException.
        bb.get(frameArray[frameIndex % 2], 0, frameSize);
        // The spare byte after the image tags the buffer with frameIndex mod 100, e.g. frame 137
        // writes 37.
        frameArray[frameIndex % 2][frameSize] = (byte) (frameIndex % 100);
        threadCount = 2;
        for (int i = 0; i < threadCount; i++) {
            threads[i] = new DetectThread();
            // Thread 0 gets slot 1 and the frame just copied. Thread 1 gets slot 2 and the other
            // buffer, which holds the previous frame: at frameIndex 3, slot 1 reads buffer B and
            // slot 2 reads buffer A, filled at frameIndex 2.
            threads[i].setFrame(frameArray[(frameIndex + i) % 2], i + threadCount - 1);
            threads[i].start();
            // On the first frame no previous frame exists, so only the slot-1 thread starts.
            if (frameIndex == 0) {
                break;
            }
        }
        frameIndex++;
    }

    class DetectThread extends Thread {
        private int slot = 0;
        private byte[] frameData = null;
        /**
         * In/out array for the native call: three header ints go in and results come back. At
         * three header ints plus six per face, it has room for five face records.
         */
        int[] state = new int[34];

        int detect(byte[] buffer, int width, int height, int level, int[] results, FaceDetect.b_2[] faces, PointF[] points) {
            int result = 0;

            state[0] = slot;
            state[1] = 3;
            state[2] = movementType.ordinal();

            result = FaceLiveDetect.b(buffer, state);
            String tag = StringLookup.get(5553);
            if (0 != result) {
                Log.e(tag, StringLookup.get(5554) + result);
                return result;
            }
            // state[2] now holds the face count, and each face spans six ints from index 3. The x
            // values are mirrored around frameWidth and swapped, e.g. width 640 with raw 100 at
            // offset 0 and 200 at offset 2 gives a=440 and c=540.
            if (slot == 0 || 1 == slot) {
                results[0] = state[2];
                for (int k = 0; k < results[0]; k++) {
                    if (faces != null) {
                        faces[k].a = frameWidth - state[3 + k * 6 + 2];
                        faces[k].b = state[3 + k * 6 + 1];
                        faces[k].c = frameWidth - state[3 + k * 6 + 0];
                        faces[k].d = state[3 + k * 6 + 3];
                    }
                }
            }

            // For slot 2 the first three ints come back as result code, colorState and state code;
            // lastLiveState starts at NotLive before any second check.
            if (slot == 0 || 2 == slot) {
                resultCode = state[0];
                colorState = state[1];
                stateCode = state[2];
                lastLiveState = LiveDetect.THIDMovementLiveState.NotLive;
                // A colorState equal to BadColor's ordinal overrides the native result with code 4
                // and reports that state.
                if (colorState == LiveDetect.THIDMovementLiveState.BadColor.ordinal()) {
                    Log.d(tag, StringLookup.get(5555));
                    resultCode = 4;
                    stateCode = colorState;
                }
                // The second check runs only for shake or nod, and only on every second pass that
                // returns code 2; any other code or movement returns right after the fields are
                // updated.
                if (resultCode == 2 && (movementType == LiveDetect.THIDMovementType.ShakeHead || movementType == LiveDetect.THIDMovementType.NodHead)) {
                    shakeCount++;
                    if (shakeCount >= 2) {
                        shakeCount = 0;
                        // A single pass: reaching continue ends the loop with lastLiveState at
                        // NoError, which the check below turns into code 4 with Bad3DStructure.
                        for (int j = 0; j < 1; j++) {
                            state[0] = slot;
                            // A second native call on the same buffer with header value 6;
                            // state[3] then holds a THIDMovementLiveState ordinal.
                            state[1] = 6;
                            state[2] = movementType.ordinal();
                            result = FaceLiveDetect.b(buffer, state);
                            lastLiveState = LiveDetect.THIDMovementLiveState.values()[state[3]];
                            String checkTag = StringLookup.get(5556);

                            if (lastLiveState == LiveDetect.THIDMovementLiveState.Bad3DStructure) { //如果结果是静态攻击的话，直接跳出
                                Log.e(checkTag, StringLookup.get(5557));
                                resultCode = 4;
                                stateCode = LiveDetect.THIDMovementLiveState.Bad3DStructure.ordinal();
                                break;
                            } else if (lastLiveState != LiveDetect.THIDMovementLiveState.IsLive) {
                                Log.e(checkTag, StringLookup.get(5560));
                                lastLiveState = LiveDetect.THIDMovementLiveState.NoError;
                                try {
                                    Thread.sleep(500);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                continue;
                            }
                            Log.e(checkTag, StringLookup.get(5558));
                            break;
                        }
                        if (LiveDetect.THIDMovementLiveState.NoError == lastLiveState) {
                            resultCode = 4;
                            Log.e(tag, StringLookup.get(5559));
                            stateCode = LiveDetect.THIDMovementLiveState.Bad3DStructure.ordinal();
                        }
                    }
                } else {
                    return result;
                }
            }
            return result;
        }

        public void setFrame(byte[] frame, int slot) {
            this.frameData = frame;
            this.slot = slot;
        }

        @Override
        public void run() {
            int width = frameWidth;
            int height = frameHeight;

            // delayMs scales colorState to milliseconds, e.g. 2 gives 2000. A result code of 2 or
            // 11 sets liveDone, which process reports as finished on its next call.
            if (frameData != null) {
                detect(frameData, width, height, checkLevel, resultCodes, faces, points);
                delayMs = colorState * 1000;

                if (2 == resultCode || 11 == resultCode) {
                    liveDone = true;
                }
            }
            // Cleared whenever a thread ends, even when frameData was null, which lets the next
            // process call proceed.
            processing = false;
        }
    }
}
