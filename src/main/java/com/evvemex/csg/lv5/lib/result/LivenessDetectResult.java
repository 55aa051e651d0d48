/*
 * Carries the state and outcome of one liveness-detection pass as a plain serializable bean.
 * Producers write each value through its setter and consumers read it back through the matching
 * getter, with no validation, derivation or coupling between fields. No call order is required. A
 * value never set reads as the Java default (0, 0.0f, false or null), except the step counter,
 * which starts at -1. toString reports ten of the fields in one line for logging.
 */
package com.evvemex.csg.lv5.lib.result;

import java.io.Serializable;

import strings2.StringDecoder;

/**
 * Default Java serialization writes every field, including the four that toString leaves out, so a
 * serialized copy keeps more than the printed text shows.
 */
public class LivenessDetectResult implements Serializable
{

    /**
     * -1 tells "no step reported yet" apart from step 0. setCurrentSetp stores any int without
     * checks, so a caller can write -1 back to mean unset again.
     */
    private int currentSetp = -1;
    /**
     * Stored exactly as given: no range or clamping is applied here, so a caller that needs a 0 to
     * 1 or 0 to 100 scale must keep it itself.
     */
    private float progress;
    private int currentActionIndex;
    //表示当前动作是哪个动作
    private int seletedAction;
    private long actionTimeout;
    private int actionCount;
    private long detectTime;
    private int detectResult;
    private int actionFailType;
    private int qualityResult;

    //动作活体过程中进度控制
    private float  moveProgress;
    //是否需要进行动作视频录制
    private boolean doActionVideoRecord;
    //检测失败时人脸质量不过关的具体失败信息
    private String failedFaceQualityInfo;
    //单个动作具体信息
    private String actionStepDetailInfo;

    /**
     * 动作步骤个数
     */
    public int getActionCount()
    {
        return actionCount;
    }

    /**
     * 动作失败原因
     */
    public int getActionFailType()
    {
        return actionFailType;
    }

    public String getActionStepDetailInfo()
    {
        return actionStepDetailInfo;
    }

    /**
     * 动作超时时间
     */
    public long getActionTimeout()
    {
        return actionTimeout;
    }

    /**
     * 当前正在做第几个动作
     */
    public int getCurrentActionIndex()
    {
        return currentActionIndex;
    }

    /**
     * 表示当前第几步流程
     * <p/>
     * 未设置时为 -1
     */
    public int getCurrentSetp()
    {
        return currentSetp;
    }


    /**
     * 获取动作检测结果
     */
    public int getDetectResult()
    {
        return detectResult;
    }


    /**
     * 此次动作检测所消耗的时间
     */
    public long getDetectTime()
    {
        return detectTime;
    }

    /**
     * 获取人脸质量信息的具体错误信息（可为空）
     */
    public String getFailedFaceQualityInfo()
    {
        return failedFaceQualityInfo;
    }

    /**
     * 获取动作的间隔运动进度
     */
    public float getMoveProgress()
    {
        return moveProgress;
    }


    public float getProgress()
    {
        return progress;
    }

    /**
     * 照片质量检测结果
     */
    public int getQualityResult()
    {
        return qualityResult;
    }

    /**
     * 获取本次活体检测的动作编号ID
     */
    public int getSeletedAction()
    {
        return seletedAction;
    }

    public boolean isDoActionVideoRecord()
    {
        return doActionVideoRecord;
    }

    public void setActionCount(int actionCount)
    {
        this.actionCount = actionCount;
    }

    public void setActionFailType(int actionFailType)
    {
        this.actionFailType = actionFailType;
    }

    public void setActionStepDetailInfo(String actionStepDetailInfo)
    {
        this.actionStepDetailInfo = actionStepDetailInfo;
    }

    public void setActionTimeout(long actionTimeout)
    {
        this.actionTimeout = actionTimeout;
    }

    public void setCurrentActionIndex(
            int currentActionIndex)
    {
        this.currentActionIndex = currentActionIndex;
    }

    public void setCurrentSetp(int currentSetp)
    {
        this.currentSetp = currentSetp;
    }

    public void setDetectResult(int detectResult)
    {
        this.detectResult = detectResult;
    }

    public void setDetectTime(long detectTime)
    {
        this.detectTime = detectTime;
    }

    public void setDoActionVideoRecord(boolean doActionVideoRecord)
    {
        this.doActionVideoRecord = doActionVideoRecord;
    }

    public void setFailedFaceQualityInfo(String failedFaceQualityInfo)
    {
        this.failedFaceQualityInfo = failedFaceQualityInfo;
    }

    public void setMoveProgress(float moveProgress)
    {
        this.moveProgress = moveProgress;
    }

    public void setProgress(float progress)
    {
        this.progress = progress;
    }

    public void setQualityResult(int qualityResult)
    {
        this.qualityResult = qualityResult;
    }

    public void setSeletedAction(int seletedAction)
    {
        this.seletedAction = seletedAction;
    }

    @Override
    public String toString()
    {
        // Joins a decoded label and a value in this fixed order: step, quality, action index,
        // selected action, timeout, action count, detect time, detect result, fail type, progress,
        // then a closing brace. moveProgress, doActionVideoRecord, failedFaceQualityInfo and
        // actionStepDetailInfo are not printed, so they can only be seen through their getters or
        // serialized form.
        return StringDecoder.decode(3143) + currentSetp +
                StringDecoder.decode(3144) + qualityResult +
                StringDecoder.decode(3145) + currentActionIndex +
                StringDecoder.decode(3146) + seletedAction +
                StringDecoder.decode(3147) + actionTimeout +
                StringDecoder.decode(3148) + actionCount +
                StringDecoder.decode(3149) + detectTime +
                StringDecoder.decode(3150) + detectResult +
                StringDecoder.decode(3151) + actionFailType +
                StringDecoder.decode(3152) + progress +
                '}';
    }
}
