package com.zennotor.vcc.testing

import com.zennotor.vcc.android.launcher.LivebankConfiguration
import com.zennotor.vcc.android.rest.InteractionType

/** The SDK's launch configuration as the launcher builds it: every transport marked working, no extras. */
fun launchConfiguration(
    serverAddress: String = "http://127.0.0.1/", serverWebSocketAddress: String = "ws://127.0.0.1/",
    interactionType: InteractionType = InteractionType.Chat, entryType: String = "e", userHash: String? = null
) = LivebankConfiguration(
    libVersion = "1", serverAddress = serverAddress, serverWebSocketAddress = serverWebSocketAddress,
    interactionType = interactionType, enableNoWaitingChat = false, enableContinuousChat = false,
    entryType = entryType, subjectId = "s", initParams = null, onlyTests = false, tryTcp = false, cvcSessionKey = "k",
    brokenTcp = false, brokenWebSocket = false, brokenHttpPolling = false, brokenWebrtcUdp = false,
    brokenWebrtcTls = false, brokenWebrtcTcp = false, cookieHashMap = null, encryption = null, userHash = userHash,
    allowNotification = null, externalInteractionToken = null, notificationConfiguration = null, webId = null,
    isAllowTrustAllCerts = false, isForceTls12 = false, isSslPinningEnabled = false, estimatedWaitingTime = 0L,
    marketingAgreementFlag = false, webRtcDisabledManually = false, useContinuousChatModel = false,
    aliveSessionServiceActive = false, protectedBroadcasts = false, overrideServerLogFlag = false,
    logTraceEnabledFlag = false, isBackButtonVisible = false, overrideToolbarTextValue = null,
    overridePdfSigningEnabled = false, askMicrophonePermissionDuringVerification = false,
    askCameraPermissionDuringVerification = false, disableFlavorVerification = false)
