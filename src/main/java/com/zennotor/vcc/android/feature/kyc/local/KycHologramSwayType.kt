/*
 * The two sway directions a hologram model can carry.
 */
package com.zennotor.vcc.android.feature.kyc.local

enum class KycHologramSwayType {
    Horizontal, Vertical
}
