package com.megvii.liveness;

/**
 * What the detection session reports to the action screen while it runs: preview size and frames,
 * counted frames, prompts, state and messages.
 */
public interface PreviewListener {
    void onPreviewSize(int width, int height);

    void onVideoCallback(byte[] src, int width, int height);

    void onFrameUpdate(int totalFrames, int validFrames);

    void onDetectPrompt(int promptCode);

    void onDetectState(int state);

    void onDetectMessage(String text);
}
