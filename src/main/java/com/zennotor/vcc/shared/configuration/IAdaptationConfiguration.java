/*
 * Read-only tuning values for two subsystems, grouped by region comments: bandwidth adaptation of
 * HTTP video, and audio/video stream monitoring. Implementations decide where the numbers come
 * from.
 */
package com.zennotor.vcc.shared.configuration;

/**
 * Each numeric setting is a plain int whose unit is carried only by its name suffix (Ms, Kbps,
 * Percent). The interface enforces no range, so implementations and callers must agree on valid
 * values.
 */
public interface IAdaptationConfiguration {
    //region HttpVideoBandwidthAdaptation
    int getConsecutiveDowngradeTimeOutMs();
    int getDowngradeDecisionMaximumWaitMs();
    int getClientVideoStreamDowngradeTimeWindowMs();
    int getClientVideoStreamFpsCutoffPercentage();
    int getBandwidthDowngradeReservePercent();
    int getMovingTimeAverageWindowMs();
    int getUpgradeProbingInitialBandwidthStepKbps();
    int getUpgradeProbingStepFactorPercent();
    int getUpgradeProbingStabilizingPeriodLengthMs();
    int getUpgradeProbingShyPeriodLengthMs();
    int getUpgradeProbingCoolDownTimeMs();
    int getUpgradeProbingVerifyingPeriodLengthMs();
    int getUpgradeProbingAcceptabilityLevelPercent();
    /**
     * Returns a boolean despite its get prefix, alongside the separate isEnabled switches below.
     */
    boolean getUpgradeEnableProbingToRaiseVideo();
    int getUpgradeProbingMinStableBwKbps();
    int getUpgradeProbingVerificationAttemptsToPass();
    int getUpgradeProbingBwEpsilonKbps();
    boolean isEnabledBandwidthDowngrade();
    boolean isEnabledBandwidthUpgrade();
    boolean isEnabledHttpVideoBandwidthAdaptation();
    int getUpgradeStepSizeFactorPercent();
    int getBandwidthApproximationWindowSize();
    int getUpgradeUpperLimitKbps();
    int getUpgradeInitialStepKbps();
    int getUpgradeProbingSleepingTimeBeforeProbingMs();
    int getUpgradeStepTimeDeltaMs();
    int getUpgradeStartTimeSinceLastCongestionMs();
    //endregion
    //region AVStreamMonitoring
    boolean isEnabledAudioVideoStreamMonitoring();
    /**
     * Audio and video have their own cutoff percentages, while the window size and the consecutive
     * cutoff timeout are shared by both.
     */
    int getAVStreamMonitorWindowSizeMilliseconds();
    int getAVStreamMonitorCutoffThresholdPercentVideo();
    int getAVStreamMonitorCutoffThresholdPercentAudio();
    int getAVStreamMonitorConsecutiveCutoffTimeOutMs();
    int getBandwidthStableChangeRateMarginKbps();
    //endregion
}
