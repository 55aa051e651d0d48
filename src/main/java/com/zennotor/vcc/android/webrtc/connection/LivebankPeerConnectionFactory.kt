/*
 * Builds the process's WebRTC PeerConnectionFactory. getInstance first pushes the configured
 * OpenSL ES blacklist flag into WebRtcAudioManager, then runs the global
 * PeerConnectionFactory.initialize with an error-level logger, and only then builds the factory.
 * That order means the audio flag and the initialization are both in place before the factory is
 * created. The video encoder and decoder share the EGL context held by the given WebRtcObject.
 */
package com.zennotor.vcc.android.webrtc.connection

import android.content.Context
import com.gartenix.timber.log.Timber
import com.zennotor.vcc.android.webrtc.LivebankWebRtcLogger
import com.zennotor.vcc.android.webrtc.WebRtcObject
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import org.webrtc.DefaultVideoDecoderFactory
import org.webrtc.DefaultVideoEncoderFactory
import org.webrtc.Logging
import org.webrtc.PeerConnectionFactory
import org.webrtc.voiceengine.WebRtcAudioManager
import strings.StringLookup

object LivebankPeerConnectionFactory {

    /**
     * Builds the InitializationOptions and, through also, passes them to
     * PeerConnectionFactory.initialize before returning them, so the caller logs the options that
     * were actually applied. Only messages at LS_ERROR or above reach LivebankWebRtcLogger.
     */
    private fun initializePeerConnectionFactory(context: Context): PeerConnectionFactory.InitializationOptions =
        PeerConnectionFactory
            .InitializationOptions
            .builder(context)
            .setInjectableLogger(LivebankWebRtcLogger(), Logging.Severity.LS_ERROR)
            .createInitializationOptions()
            .also(PeerConnectionFactory::initialize)


    private fun setWebrtcAudioManagerParameters(
        provider: IClientApplicationConfigurationProvider,
    ) {
        val isMobileAndroidIsWebrtcBlackListedOpenSLES =
            provider.isMobileAndroidIsWebrtcBlackListedOpenSLES
        Timber.d(StringLookup.get(8213) + isMobileAndroidIsWebrtcBlackListedOpenSLES + StringLookup.get(8214))
        // This is a static setting, so it applies to every audio module created in the process
        // afterwards, not only to the factory built here.
        WebRtcAudioManager.setBlacklistDeviceForOpenSLESUsage(isMobileAndroidIsWebrtcBlackListedOpenSLES)
    }

    fun getInstance(
        context: Context,
        clientAppConfigProvider: IClientApplicationConfigurationProvider,
        webRtcObject: WebRtcObject
    ): PeerConnectionFactory {
        Timber.d(StringLookup.get(8218))
        setWebrtcAudioManagerParameters(clientAppConfigProvider)
        val initializationOptions = initializePeerConnectionFactory(context)

        val options = PeerConnectionFactory.Options().apply {
            // A mask of 0 excludes no network adapter type from use.
            networkIgnoreMask = 0
        }
        Timber.d(StringLookup.get(8219) + initializationOptions + StringLookup.get(8220) + options)

        return PeerConnectionFactory.builder()
            .setOptions(options)
            .setVideoDecoderFactory(DefaultVideoDecoderFactory(webRtcObject.localEglBaseContext))
            .setVideoEncoderFactory(
                DefaultVideoEncoderFactory(webRtcObject.localEglBaseContext, true, true)
            )
            .createPeerConnectionFactory()
    }

}
