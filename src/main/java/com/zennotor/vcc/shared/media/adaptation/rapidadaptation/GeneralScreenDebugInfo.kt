/*
 * Contract for screen debug info: implementers supply message lines, change type and direction id.
 */
package com.zennotor.vcc.shared.media.adaptation.rapidadaptation

import com.zennotor.vcc.android.helpers.DeviceInfoHelper

/**
 * General Screen Debug data representation.
 */
interface GeneralScreenDebugInfo {
    fun messages(): List<String>
    /**
     * Queries network diagnostics on every call; nothing is cached.
     */
    fun connectionType() = DeviceInfoHelper.getNetworkDiagnosticResults().getClientMediaEngine().toString()
    val lastDownlinkChangeType: LastDownlinkChangeType
    val directionId: String
}
