package com.zennotor.vcc.android.feature.onlinelegitimationprocess.common

/**
 * Determines in which mode the sender should be configured.
 */
enum class SenderMode {
    /**
     * Mode used when no special sender configuration applies.
     */
    DEFAULT,

    OLP,

    KYC,

    SCREENSHARING,
}
