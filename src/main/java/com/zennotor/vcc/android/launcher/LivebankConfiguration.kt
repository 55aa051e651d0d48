/*
 * Groups server addresses, interaction mode, per-transport broken flags, TLS and pinning switches,
 * optional session data, and UI and permission toggles into one value object with no behaviour of
 * its own.
 */
package com.zennotor.vcc.android.launcher

import com.zennotor.vcc.android.encryption.IEncryption
import com.zennotor.vcc.android.rest.InteractionType

/**
 * As a data class, its equals, hashCode, toString and copy are generated from every constructor
 * property, so adding a field changes all four. No property has a default, so callers must pass
 * each one, even nullable ones as null. Since cookieHashMap is a mutable HashMap, changing its
 * entries after construction changes this object's equality and hash.
 */
data class LivebankConfiguration(
    val libVersion: String,
    val serverAddress: String,
    val serverWebSocketAddress: String,
    val interactionType: InteractionType,
    val enableNoWaitingChat: Boolean,
    val enableContinuousChat: Boolean,
    val entryType: String,
    val subjectId: String,
    val initParams: String?,
    val onlyTests: Boolean,
    val tryTcp: Boolean,
    val cvcSessionKey: String,
    val brokenTcp: Boolean,
    val brokenWebSocket: Boolean,
    val brokenHttpPolling: Boolean,
    val brokenWebrtcUdp: Boolean,
    val brokenWebrtcTls: Boolean,
    val brokenWebrtcTcp: Boolean,
    val cookieHashMap: HashMap<String, String>?,
    val encryption: IEncryption?,
    val userHash: String?,
    val allowNotification: Boolean?,
    val externalInteractionToken: String?,
    val notificationConfiguration: NotificationConfiguration?,
    val webId: String?,
    val isAllowTrustAllCerts: Boolean,
    val isForceTls12: Boolean,
    val isSslPinningEnabled: Boolean,
    val estimatedWaitingTime: Long,
    val marketingAgreementFlag: Boolean,
    val webRtcDisabledManually: Boolean,
    val useContinuousChatModel: Boolean,
    val aliveSessionServiceActive: Boolean,
    val protectedBroadcasts: Boolean,
    val overrideServerLogFlag: Boolean,
    val logTraceEnabledFlag: Boolean,
    val isBackButtonVisible: Boolean,
    val overrideToolbarTextValue: String?,
    val overridePdfSigningEnabled: Boolean,
    val askMicrophonePermissionDuringVerification: Boolean,
    val askCameraPermissionDuringVerification: Boolean,
    val disableFlavorVerification: Boolean
)
