@file:JvmName("LiveBankAudioSinkKt")

package com.zennotor.vcc.android.components.audio.stateobservers

import android.content.IntentFilter

import strings.StringLookup

/**
 * Filter the receiver is registered with in registerBroadcastReceiver.
 */
val HeadsetPlugIntentFilter = IntentFilter(StringLookup.get(18486))
