/*
 * Tracks which output route is in use (speakerphone, speaker or headphones), switches it on
 * request or when a broadcast matching HeadsetPlugIntentFilter arrives, and tells every listener
 * after each switch. The route is read from AudioManager once, at construction. After that,
 * currentSource changes only through this class's own methods, so routing changes made on
 * AudioManager elsewhere go unnoticed. sourceBeforePlug remembers the route to restore when the
 * device is unplugged or the speakerphone is turned off. Plug events arrive only after
 * registerBroadcastReceiver has been called with a Context.
 */
package com.zennotor.vcc.android.components.audio.stateobservers

import android.annotation.TargetApi
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.timber.log.Timber


import strings.StringLookup

@Singleton
class LiveBankAudioSink @Inject constructor(private val audioManager: AudioManager) : BroadcastReceiver(), AudioSink {

    val listeners: MutableList<AudioSink.ChangeListener> = mutableListOf()

    /**
     * Route to go back to after an unplug or turnOffSpeakerphone. It stays null until the first
     * plug event or speakerphone switch.
     */
    private var sourceBeforePlug: OutputSource? = null
    /**
     * Route this class last switched to. isHeadsetActive and isSpeakerphoneOn answer from this
     * value alone, not from AudioManager.
     */
    private var currentSource: OutputSource? = null


    /**
     * Output device types counted as headphones when scanning. These AudioDeviceInfo types need
     * API 23.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private val connectableDevices = arrayListOf(
            AudioDeviceInfo.TYPE_BLUETOOTH_A2DP,
            AudioDeviceInfo.TYPE_BLUETOOTH_SCO,
            AudioDeviceInfo.TYPE_WIRED_HEADPHONES,
            AudioDeviceInfo.TYPE_WIRED_HEADSET
    )

    /**
     * Runs when the singleton is built, so the starting route reflects AudioManager at that
     * moment.
     */
    init {
        setInitialOutputSource()
    }

    private fun setInitialOutputSource() {
        currentSource = getOutputSource()
        when (currentSource) {
            OutputSource.SPEAKERPHONE -> Timber.d(StringLookup.get(18174))
            OutputSource.SPEAKER -> Timber.d(StringLookup.get(18173))
            else -> Timber.d(StringLookup.get(18172))
        }
    }

    /**
     * The speakerphone takes priority over any attached device. Otherwise a single matching output
     * device is enough for HEADPHONES.
     */
    private fun getOutputSource(): OutputSource {
        if (audioManager.isSpeakerphoneOn)
            return OutputSource.SPEAKERPHONE

        // Check devices
        return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            // Reached only above M, so API 23 itself uses the older flag checks below.
            val devices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)
            var connectedDevice = false
            for (device in devices) {
                if (connectableDevices.contains(device.type)) {
                    connectedDevice = true
                    break
                }
            }
            if (connectedDevice) {
                OutputSource.HEADPHONES
            } else {
                OutputSource.SPEAKER
            }
        } else {
            // In this older fallback, a wired headset or A2DP Bluetooth counts as headphones; SCO
            // is not checked.
            if (audioManager.isWiredHeadsetOn || audioManager.isBluetoothA2dpOn) {
                OutputSource.HEADPHONES
            } else {
                OutputSource.SPEAKER
            }
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        Timber.d(StringLookup.get(18177) + intent)
        // A null intent gives a null value, which is not 0, so it is handled as a plug.
        val plugged = intent?.getIntExtra(StringLookup.get(18178), 0)

        // Any nonzero value counts as plugged in, and the current route is saved first. For
        // example, speaker then plug gives sourceBeforePlug SPEAKER and currentSource HEADPHONES.
        if (plugged != 0) {
            sourceBeforePlug = currentSource
            changeToHeadphones()
        } else {
            // Unplugging while on speakerphone keeps speakerphone and remembers the speaker as
            // the route to return to.
            if (currentSource == OutputSource.SPEAKERPHONE) {
                sourceBeforePlug = OutputSource.SPEAKER
                return
            }

            // For example, with the speakerphone on, a plug sets sourceBeforePlug to SPEAKERPHONE
            // and the route to HEADPHONES. The following unplug turns the speakerphone back on.
            if (sourceBeforePlug == OutputSource.SPEAKERPHONE) {
                turnOnSpeakerphone()
            } else {
                changeToSpeaker()
            }
        }
    }

    override fun addChangeListener(audioSinkChangeListener: AudioSink.ChangeListener) {
        Timber.d(StringLookup.get(18176) + audioSinkChangeListener)
        listeners.add(audioSinkChangeListener)
    }

    override fun removeChangeListener(audioSinkChangeListener: AudioSink.ChangeListener) {
        Timber.d(StringLookup.get(18182) + audioSinkChangeListener)
        listeners.remove(audioSinkChangeListener)
    }

    override fun registerBroadcastReceiver(context: Context) {
        Timber.d(StringLookup.get(18180) + context)
        context.registerReceiver(this, HeadsetPlugIntentFilter)
    }

    override fun unregisterBroadcastReceiver(context: Context) {
        Timber.d(StringLookup.get(18186) + context)
        try {
            // Unregistering a receiver that is not registered throws IllegalArgumentException. It
            // is logged and swallowed here, so a second call does not throw.
            context.unregisterReceiver(this)
        } catch (e: IllegalArgumentException) {
            Timber.w(e, StringLookup.get(18187))
        }
    }

    override fun turnOnSpeakerphone() {
        Timber.d(StringLookup.get(18184) + currentSource)
        audioManager.isSpeakerphoneOn = true
        // Saves the prior route so turnOffSpeakerphone can return to headphones if they were in
        // use.
        sourceBeforePlug = currentSource
        currentSource = OutputSource.SPEAKERPHONE
        for (audioSinkChangeListener in listeners) {
            audioSinkChangeListener.onChangedToSpeakerphone()
        }
    }

    override fun turnOffSpeakerphone() {
        Timber.d(StringLookup.get(18183))
        audioManager.isSpeakerphoneOn = false
        // Headphones are chosen if they were the prior route or are the tracked route; otherwise
        // the speaker. After turnOnSpeakerphone, currentSource is SPEAKERPHONE, so isHeadsetActive
        // is false and sourceBeforePlug usually decides.
        if (sourceBeforePlug == OutputSource.HEADPHONES || isHeadsetActive()) {
            changeToHeadphones()
        } else {
            changeToSpeaker()
        }
    }

    private fun changeToSpeaker() {
        Timber.d(StringLookup.get(18170))
        // The speakerphone is cleared only when leaving it. Other switches change just the tracked
        // value and notify listeners.
        if (currentSource == OutputSource.SPEAKERPHONE) {
            audioManager.isSpeakerphoneOn = false
        }
        currentSource = OutputSource.SPEAKER
        for (audioSinkChangeListener in listeners) {
            audioSinkChangeListener.onChangedToSpeaker()
        }
    }

    private fun changeToHeadphones() {
        Timber.d(StringLookup.get(18169))
        if (currentSource == OutputSource.SPEAKERPHONE) {
            audioManager.isSpeakerphoneOn = false
        }
        currentSource = OutputSource.HEADPHONES
        for (audioSinkChangeListener in listeners) {
            audioSinkChangeListener.onChangedToHeadphones()
        }
    }

    override fun isHeadsetActive(): Boolean {
        // Reflects the tracked route only, so a headset attached while the speakerphone is on
        // still answers false.
        return currentSource == OutputSource.HEADPHONES
    }

    override fun isSpeakerphoneOn(): Boolean {
        return currentSource == OutputSource.SPEAKERPHONE
    }

    private enum class OutputSource {
        SPEAKERPHONE,
        SPEAKER,
        HEADPHONES
    }
}

/**
 * Top-level filter used by registerBroadcastReceiver; onReceive reads an int plug-state extra from
 * each matching intent.
 */
val HeadsetPlugIntentFilter = IntentFilter(StringLookup.get(18486))
